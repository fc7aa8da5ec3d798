/*
 * Holds a single int constant named for a layout, inlined wherever it is read.
 */
package com.zenralix.uniads.baidu;

public final class R$layout {
    public static final int mobads_cutom_notification_layout = 0x7f0d0174;
}
