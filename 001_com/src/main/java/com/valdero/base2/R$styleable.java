package com.valdero.base2;

/**
 * Attribute ID arrays and index constants used to read custom view attributes from a TypedArray.
 * Each index constant is a position in its array, so TitleBar_title_bar_tint = 6 reads titleBar[6]
 * = 2114191428, the value of R$attr.title_bar_tint. The arrays are filled in the static block
 * below.
 */
public final class R$styleable {
    public static final int[] swipeBackLayout;
    public static final int SwipeBackLayout_edge_flag = 0;
    public static final int SwipeBackLayout_edge_size = 1;
    public static final int SwipeBackLayout_shadow_bottom = 2;
    public static final int SwipeBackLayout_shadow_left = 3;
    public static final int SwipeBackLayout_shadow_right = 4;
    public static final int[] titleBar;
    public static final int TitleBar_android_text = 0;
    public static final int TitleBar_title_bar_dark_color = 1;
    public static final int TitleBar_title_bar_dark_mode = 2;
    public static final int TitleBar_title_bar_line_color = 3;
    public static final int TitleBar_title_bar_line_height = 4;
    public static final int TitleBar_title_bar_start_drawable = 5;
    public static final int TitleBar_title_bar_tint = 6;
    public static final int TitleBar_title_bar_title_gravity = 7;
    static {
        // Array order must match the index constants above. Swapping two entries here makes, for
        // example, SwipeBackLayout_edge_size read the attribute stored at position 1 instead.
        swipeBackLayout = new int[]{2114191385, 2114191386, 2114191418, 2114191419, 2114191420};
        titleBar = new int[]{16843087, 2114191423, 2114191424, 2114191425, 2114191426, 2114191427, 2114191428, 2114191429};
    }
}
