package com.valdero.base2;

/**
 * Resource IDs of the three layouts that DataBinderMapperImpl maps to binding classes. That class
 * keys its tables both by these values and by matching tag strings, so both must stay in step.
 */
public final class R$layout {
    public static final int base_fragment_dialog_permission_group = 2114650179;
    public static final int base_frame_container = 2114650180;
    public static final int base_title_bar = 2114650181;
}
