/*
 * Two Android drawable resource IDs as int constants.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$drawable {
    public static final int base_ic_back = 2114453568;
    public static final int progress_horizontal_green = 2114453838;
    public R$drawable() {
    }
}
