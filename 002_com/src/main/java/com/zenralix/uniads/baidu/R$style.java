/*
 * Holds four int constants named for styles; the values run consecutively, from 0x7f13043e to
 * 0x7f130441.
 */
package com.zenralix.uniads.baidu;

public final class R$style {
    public static final int bd_activity_dialog_theme = 0x7f13043e;
    public static final int bd_custom_notification_text = 0x7f13043f;
    public static final int bd_custom_notification_title = 0x7f130440;
    public static final int bd_custom_progress_bar = 0x7f130441;
}
