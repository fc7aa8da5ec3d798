/*
 * Android mipmap resource ID for ic_launcher, stored as an int constant.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$mipmap {
    public static final int ic_launcher = 2114781198;
    public R$mipmap() {
    }
}
