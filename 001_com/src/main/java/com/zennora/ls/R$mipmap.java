/*
 * Holds a single mipmap resource id, ic_launcher, as an int constant for resource lookups.
 */
package com.zennora.ls;

public final class R$mipmap {
    public static final int ic_launcher = 2114781198;

    public R$mipmap() {
    }
}
