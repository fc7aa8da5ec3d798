/*
 * Pairs attribute-id arrays with index constants: each prefixed constant gives the position of an
 * attribute within the array of the same prefix.
 */
package com.zennora.ls;

public final class R$styleable {
    public static final int SwipeBackLayout_edge_flag = 0;
    public static final int SwipeBackLayout_edge_size = 1;
    public static final int SwipeBackLayout_shadow_bottom = 2;
    public static final int SwipeBackLayout_shadow_left = 3;
    public static final int SwipeBackLayout_shadow_right = 4;
    public static final int TitleBar_android_text = 0;
    public static final int TitleBar_title_bar_dark_color = 1;
    public static final int TitleBar_title_bar_dark_mode = 2;
    public static final int TitleBar_title_bar_line_color = 3;
    public static final int TitleBar_title_bar_line_height = 4;
    public static final int TitleBar_title_bar_start_drawable = 5;
    /**
     * Example: TitleBar_title_bar_tint is 6, and TitleBar[6] is 2114191428, the value of
     * R$attr.title_bar_tint, so the array order and these indexes must change together.
     */
    public static final int TitleBar_title_bar_tint = 6;
    public static final int TitleBar_title_bar_title_gravity = 7;
    public static final int[] SwipeBackLayout = new int[]{2114191385, 2114191386, 2114191418, 2114191419, 2114191420};
    /**
     * Element 0, 16843087, is the only entry not among R$attr's values, and it sits at
     * TitleBar_android_text's index.
     */
    public static final int[] TitleBar = new int[]{16843087, 2114191423, 2114191424, 2114191425, 2114191426, 2114191427, 2114191428, 2114191429};

    public R$styleable() {
    }
}
