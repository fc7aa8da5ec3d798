/*
 * Three Android layout resource IDs as int constants, all named base_*.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$layout {
    public static final int base_fragment_dialog_permission_group = 2114650179;
    public static final int base_frame_container = 2114650180;
    public static final int base_title_bar = 2114650181;
    public R$layout() {
    }
}
