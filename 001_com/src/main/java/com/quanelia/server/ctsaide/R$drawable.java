package com.quanelia.server.ctsaide;

/**
 * Names for the raw drawable ids (0x7E..) that the code uses as numbers. Like the other R$ tables it stays out of
 * the compile: build-res.sh pins these values for the resources of the same names.
 */
public final class R$drawable {
  public static final int checkbox_selected_icon = 2114453627;
  public static final int checkbox_unselect_bg = 2114453628;
  public static final int notify_background = 2114453511;
  public static final int ic_notify_small = 2114453870;
  // MediaTypeAdapter's previews for audio, documents and other files, as FileItemAdapter shows them
  public static final int ic_music_file_default = 2114453527;
  public static final int ic_pdf_file_default = 2114453526;
  public static final int ic_file_default = 2114453542;
}
