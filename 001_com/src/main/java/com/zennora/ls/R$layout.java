/*
 * Holds six layout resource ids; the three ls_ names match the layouts that DataBinderMapperImpl
 * maps to bindings.
 */
package com.zennora.ls;

public final class R$layout {
    public static final int base_fragment_dialog_permission_group = 2114650179;
    public static final int base_frame_container = 2114650180;
    public static final int base_title_bar = 2114650181;
    public static final int ls_fragment = 2114650254;
    public static final int ls_new_fragment = 2114650255;
    public static final int ls_top_fragment = 2114650256;

    public R$layout() {
    }
}
