package com.valdero.base2;

/**
 * Integer resource ID for the module's single mipmap entry.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2114781198;
}
