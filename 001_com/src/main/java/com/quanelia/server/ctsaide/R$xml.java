/*
 * Holds the IDs of two XML resources, 2115174400 and 2115174401.
 */
package com.quanelia.server.ctsaide;

public final class R$xml {
  public static final int fm_path = 2115174400;
  
  public static final int network_security_config = 2115174401;
}
