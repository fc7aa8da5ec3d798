package com.valdero.base2;

/**
 * Integer resource IDs for the module's two drawables.
 */
public final class R$drawable {
    public static final int base_ic_back = 2114453568;
    public static final int progress_horizontal_green = 2114453838;
}
