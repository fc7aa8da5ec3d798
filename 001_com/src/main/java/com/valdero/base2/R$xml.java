package com.valdero.base2;

/**
 * Integer resource ID for the module's single XML resource.
 */
public final class R$xml {
    public static final int network_security_config = 2115174401;
}
