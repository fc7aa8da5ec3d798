package com.valdero.base2;

/**
 * Integer IDs assigned to views and other named items in the module's resources. Code passes them
 * to lookups such as findViewById, which gives null when no view in the searched tree has the ID.
 * Entries are in name order, and their values rise strictly with that order, with gaps between
 * them.
 */
public final class R$id {
    public static final int all = 2114519108;
    public static final int app_icon = 2114519110;
    public static final int base_bottom_line = 2114519134;
    /**
     * base_container and base_fl_container differ by only one. Using one in place of the other
     * finds a different view or none at all, and nothing in the types catches the mistake.
     */
    public static final int base_container = 2114519135;
    public static final int base_fl_container = 2114519136;
    public static final int base_iv_start = 2114519137;
    public static final int base_status_bar = 2114519138;
    public static final int base_title_container = 2114519139;
    public static final int base_tv_title = 2114519140;
    public static final int bottom = 2114519149;
    public static final int center = 2114519173;
    public static final int container = 2114519227;
    public static final int end = 2114519416;
    public static final int fragment_container = 2114519469;
    public static final int horizontal = 2114519478;
    public static final int img_back = 2114519482;
    public static final int iv_app_icon = 2114519498;
    public static final int iv_bg = 2114519500;
    public static final int iv_close = 2114519503;
    public static final int left = 2114519538;
    public static final int line = 2114519545;
    public static final int line1 = 2114519546;
    /**
     * There is no line2 entry between line1 and line3, so code that builds these names by counting
     * finds no ID for the middle one.
     */
    public static final int line3 = 2114519548;
    public static final int message = 2114519597;
    public static final int parent = 2114519616;
    public static final int progress_bar = 2114519644;
    public static final int right = 2114519687;
    public static final int root_view = 2114519691;
    public static final int scrollable = 2114519697;
    public static final int square = 2114519711;
    public static final int start = 2114519712;
    public static final int text = 2114519718;
    public static final int text_view = 2114519721;
    public static final int title = 2114519723;
    public static final int title_bar = 2114519724;
    public static final int tv_app_name = 2114519739;
    public static final int tv_app_version = 2114519741;
    public static final int tv_cancel = 2114519743;
    public static final int tv_confirm = 2114519753;
    public static final int tv_content = 2114519754;
    public static final int tv_name = 2114519781;
    public static final int tv_permission_hint = 2114519792;
    public static final int tv_title = 2114519810;
    public static final int vertical = 2114519826;
}
