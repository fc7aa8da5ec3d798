/*
 * Attribute ID arrays for two styleable groups, each followed by constants that give the position
 * of every attribute in its array.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$styleable {
    /**
     * The entries equal R$attr edge_flag, edge_size, shadow_bottom, shadow_left and shadow_right
     * in that order, matching indices 0 to 4.
     */
    public static final int[] SwipeBackLayout = { 2114191385, 2114191386, 2114191418, 2114191419, 2114191420 };
    public static final int SwipeBackLayout_edge_flag = 0;
    public static final int SwipeBackLayout_edge_size = 1;
    public static final int SwipeBackLayout_shadow_bottom = 2;
    public static final int SwipeBackLayout_shadow_left = 3;
    public static final int SwipeBackLayout_shadow_right = 4;
    /**
     * Index 0 holds 16843087, which is not an R$attr value. Indices 1 to 7 equal the R$attr
     * title_bar_* IDs; for example, TitleBar[6] is 2114191428, which is R$attr.title_bar_tint.
     */
    public static final int[] TitleBar = { 16843087, 2114191423, 2114191424, 2114191425, 2114191426, 2114191427, 2114191428, 2114191429 };
    public static final int TitleBar_android_text = 0;
    public static final int TitleBar_title_bar_dark_color = 1;
    public static final int TitleBar_title_bar_dark_mode = 2;
    public static final int TitleBar_title_bar_line_color = 3;
    public static final int TitleBar_title_bar_line_height = 4;
    public static final int TitleBar_title_bar_start_drawable = 5;
    public static final int TitleBar_title_bar_tint = 6;
    public static final int TitleBar_title_bar_title_gravity = 7;
    public R$styleable() {
    }
}
