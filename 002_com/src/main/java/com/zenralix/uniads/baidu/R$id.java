/*
 * Holds eight int constants named for view ids; all eight values differ, and since each is a
 * compile-time constant, readers keep copies until recompiled.
 */
package com.zenralix.uniads.baidu;

public final class R$id {
    public static final int btn_action = 0x7f0a0083;
    public static final int content_layout = 0x7f0a00b0;
    public static final int content_status = 0x7f0a00b1;
    public static final int content_text = 0x7f0a00b2;
    public static final int left_icon = 0x7f0a0559;
    public static final int notification_container = 0x7f0a05d8;
    public static final int notification_title = 0x7f0a05db;
    public static final int progress_bar = 0x7f0a05f5;
}
