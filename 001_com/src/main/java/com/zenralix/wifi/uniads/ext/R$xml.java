/*
 * One Android XML resource ID, network_security_config, stored as an int constant.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$xml {
    public static final int network_security_config = 2115174401;
    public R$xml() {
    }
}
