/*
 * Holds int IDs for 11 raw resources, which are packaged unchanged and read as byte streams
 * through Resources.openRawResource. They are numbered 2114912256 through 2114912266 in name
 * order.
 */
package com.quanelia.server.ctsaide;

public final class R$raw {
  public static final int ash_ps = 2114912256;
  public static final int ash_tt = 2114912257;
  public static final int ash_ysq = 2114912258;
  public static final int one_optimization_data = 2114912259;
  public static final int phone_drain = 2114912260;
  public static final int rubbish_clear = 2114912261;
  public static final int rubbish_scan = 2114912262;
  public static final int spe_rubbish_clear = 2114912263;
  public static final int speaker_cleaning = 2114912264;
  public static final int wx_clean = 2114912265;
  public static final int wx_scan = 2114912266;
}
