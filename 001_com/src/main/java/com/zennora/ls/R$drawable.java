/*
 * Holds four drawable resource ids as int constants for Android resource lookups; the images
 * themselves live in resources.
 */
package com.zennora.ls;

public final class R$drawable {
    public static final int base_ic_back = 2114453568;
    public static final int ls_bg_def = 2114453831;
    public static final int ls_logo_small_def = 2114453832;
    public static final int progress_horizontal_green = 2114453838;

    public R$drawable() {
    }
}
