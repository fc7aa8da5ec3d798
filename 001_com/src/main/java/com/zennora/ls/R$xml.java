/*
 * Holds one xml resource id, network_security_config, as an int constant.
 */
package com.zennora.ls;

public final class R$xml {
    public static final int network_security_config = 2115174401;

    public R$xml() {
    }
}
