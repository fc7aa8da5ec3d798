/*
 * Holds three int constants named for drawables; as compile-time constants, they are copied into
 * each class that reads them.
 */
package com.zenralix.uniads.baidu;

public final class R$drawable {
    public static final int bd_bg_square_round_corner_blue = 0x7f08005b;
    public static final int bd_progress_bar_horizontal_blue = 0x7f08005c;
    public static final int ic_stat_bd_notif_download = 0x7f0800b0;
}
