/*
 * Holds int IDs for 24 mipmap resources. Android picks a density-specific version of a mipmap when
 * it is looked up, so one ID covers every screen density. Values start at 2114781184 and rise by
 * one in name order to 2114781207.
 */
package com.quanelia.server.ctsaide;

public final class R$mipmap {
  public static final int app_ic_choose_chosen = 2114781184;
  public static final int app_ic_choose_default = 2114781185;
  public static final int ic_app_launcher = 2114781186;
  public static final int ic_calculator = 2114781187;
  public static final int ic_calendar = 2114781188;
  public static final int ic_camera = 2114781189;
  public static final int ic_clock = 2114781190;
  public static final int ic_contacts = 2114781191;
  public static final int ic_dialer = 2114781192;
  public static final int ic_draw = 2114781193;
  public static final int ic_file_manager = 2114781194;
  public static final int ic_flashlight = 2114781195;
  public static final int ic_gallery = 2114781196;
  public static final int ic_keyboard = 2114781197;
  /**
   * ic_launcher falls between ic_keyboard and ic_music_player only because of name order.
   * ic_app_launcher is a separate entry with its own ID, 2114781186.
   */
  public static final int ic_launcher = 2114781198;
  public static final int ic_music_player = 2114781199;
  public static final int ic_notes = 2114781200;
  public static final int ic_play_minivideo = 2114781201;
  public static final int ic_sms_messenger = 2114781202;
  public static final int ic_thank_you = 2114781203;
  public static final int ic_voice_recorder = 2114781204;
  public static final int widget_boost_done = 2114781205;
  public static final int widget_clean_done = 2114781206;
  public static final int widget_virus_done = 2114781207;
}
