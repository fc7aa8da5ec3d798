package com.quanelia.server.ctsaide;

/**
 * Names for the raw id ids (0x7E..) that the code uses as numbers. Like the other R$ tables it stays out of
 * the compile: build-res.sh pins these values for the resources of the same names.
 */
public final class R$id {
  public static final int icon_list = 2114519147;
  public static final int action_list = 2114519555;
}
