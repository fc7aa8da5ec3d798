/*
 * Holds twenty-eight int constants named for drawables, whose values form one consecutive run
 * without gaps or repeats. Being compile-time constants, they are copied into every class that
 * reads them, and such a class sees a changed value only after it is recompiled.
 */
package com.zenralix.uniads.gdt;

public final class R$drawable {
    /**
     * The run starts here and each later field adds one, so the twenty-eighth field is 0x7f080081
     * + 27 = 0x7f08009c.
     */
    public static final int gdt_ic_back = 0x7f080081;
    public static final int gdt_ic_browse = 0x7f080082;
    public static final int gdt_ic_download = 0x7f080083;
    public static final int gdt_ic_enter_fullscreen = 0x7f080084;
    public static final int gdt_ic_exit_fullscreen = 0x7f080085;
    public static final int gdt_ic_express_back_to_port = 0x7f080086;
    public static final int gdt_ic_express_close = 0x7f080087;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f080088;
    public static final int gdt_ic_express_pause = 0x7f080089;
    public static final int gdt_ic_express_play = 0x7f08008a;
    public static final int gdt_ic_express_volume_off = 0x7f08008b;
    public static final int gdt_ic_express_volume_on = 0x7f08008c;
    public static final int gdt_ic_gesture_arrow_down = 0x7f08008d;
    public static final int gdt_ic_gesture_arrow_right = 0x7f08008e;
    public static final int gdt_ic_gesture_hand = 0x7f08008f;
    public static final int gdt_ic_native_back = 0x7f080090;
    public static final int gdt_ic_native_download = 0x7f080091;
    public static final int gdt_ic_native_volume_off = 0x7f080092;
    public static final int gdt_ic_native_volume_on = 0x7f080093;
    public static final int gdt_ic_pause = 0x7f080094;
    public static final int gdt_ic_play = 0x7f080095;
    public static final int gdt_ic_progress_thumb_normal = 0x7f080096;
    public static final int gdt_ic_replay = 0x7f080097;
    public static final int gdt_ic_seekbar_background = 0x7f080098;
    public static final int gdt_ic_seekbar_progress = 0x7f080099;
    public static final int gdt_ic_video_detail_close = 0x7f08009a;
    public static final int gdt_ic_volume_off = 0x7f08009b;
    /**
     * None of the run's values equal the baidu package's drawable constants 0x7f08005b, 0x7f08005c
     * and 0x7f0800b0.
     */
    public static final int gdt_ic_volume_on = 0x7f08009c;
}
