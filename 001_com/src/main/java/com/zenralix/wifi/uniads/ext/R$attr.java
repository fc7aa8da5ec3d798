/*
 * Android attribute resource IDs as int constants, sorted by name. Several values also appear in
 * the R$styleable arrays and must match them.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$attr {
    public static final int SwipeBackLayoutStyle = 2114191360;
    public static final int base2_theme_back_tint = 2114191363;
    /**
     * edge_flag, edge_size and the three shadow_* values are repeated in this order in
     * R$styleable.SwipeBackLayout, so changing one here means changing it there too.
     */
    public static final int edge_flag = 2114191385;
    public static final int edge_size = 2114191386;
    public static final int fastScrollEnabled = 2114191388;
    public static final int shadow_bottom = 2114191418;
    public static final int shadow_left = 2114191419;
    public static final int shadow_right = 2114191420;
    public static final int showAsAction = 2114191421;
    /**
     * The seven title_bar_* values fill positions 1 to 7 of R$styleable.TitleBar in this same
     * order.
     */
    public static final int title_bar_dark_color = 2114191423;
    public static final int title_bar_dark_mode = 2114191424;
    public static final int title_bar_line_color = 2114191425;
    public static final int title_bar_line_height = 2114191426;
    public static final int title_bar_start_drawable = 2114191427;
    public static final int title_bar_tint = 2114191428;
    public static final int title_bar_title_gravity = 2114191429;
    public R$attr() {
    }
}
