/*
 * Maps each layout resource name to the int ID that Android layout calls such as
 * LayoutInflater.inflate or Activity.setContentView take, so code names a layout by a constant
 * instead of a string lookup. Only public static final int fields appear, with no methods, so
 * nothing here runs or changes at runtime. Each field is a constant expression, so Java copies its
 * value into every class that reads it when that class compiles. A changed value therefore reaches
 * callers only after they are rebuilt.
 */
package com.quanelia.server.ctsaide;

/**
 * Being final, the class cannot be subclassed, and callers only read its static fields; for
 * example R$layout.activity_main yields 2114650122.
 */
public final class R$layout {
  /**
   * Lowest layout ID. The values rise by exactly one per field in alphabetical name order:
   * accelerate_app_widget is 2114650112, actionbar_title is 2114650113, and the last,
   * wx_clean_item_layout, is 2114650112 + 159 = 2114650271. That gives 160 layout IDs with no gaps
   * and no repeats.
   */
  public static final int accelerate_app_widget = 2114650112;
  public static final int actionbar_title = 2114650113;
  public static final int activity_about = 2114650114;
  public static final int activity_ad_setup = 2114650115;
  public static final int activity_ash_removal = 2114650116;
  public static final int activity_check_phone_result = 2114650117;
  public static final int activity_contributors = 2114650118;
  public static final int activity_customization = 2114650119;
  public static final int activity_faq = 2114650120;
  public static final int activity_license = 2114650121;
  /**
   * Each ID must match the entry that the packaged resource table holds under the same name.
   * Inflating with it returns that layout's view tree, while a value with no matching entry makes
   * Resources throw Resources.NotFoundException.
   */
  public static final int activity_main = 2114650122;
  public static final int activity_manage_blocked_numbers = 2114650123;
  public static final int activity_notification_access_guide = 2114650124;
  public static final int activity_notification_clean = 2114650125;
  public static final int activity_one_optimization_layout = 2114650126;
  public static final int activity_test_module = 2114650127;
  public static final int activity_web = 2114650128;
  public static final int activity_wifi_channel_optimizate = 2114650129;
  /**
   * Three names end in _app_widget: this one, accelerate_app_widget and clean_app_widget. Their
   * places come only from alphabetical sorting, not from any grouping, so these related names are
   * not adjacent.
   */
  public static final int anti_virus_app_widget = 2114650130;
  /**
   * The names beginning app_ run from here to app_wifi_opt_result_view. They take 46 consecutive
   * IDs, 2114650131 through 2114650176.
   */
  public static final int app_accelerate_icon_text_result_view = 2114650131;
  public static final int app_activity_deep = 2114650132;
  public static final int app_activity_duplicate_file = 2114650133;
  public static final int app_activity_duplicate_preview_file = 2114650134;
  public static final int app_activity_exit = 2114650135;
  public static final int app_activity_feedback = 2114650136;
  public static final int app_activity_fm_image_video = 2114650137;
  public static final int app_activity_fm_preview = 2114650138;
  public static final int app_activity_opt_result = 2114650139;
  public static final int app_activity_permission_setting = 2114650140;
  public static final int app_activity_phone_detection = 2114650141;
  public static final int app_activity_phone_detection_detail = 2114650142;
  public static final int app_activity_phone_lighten_layout = 2114650143;
  public static final int app_activity_privacy_policy = 2114650144;
  public static final int app_activity_splash = 2114650145;
  public static final int app_activity_video = 2114650146;
  public static final int app_adapter_ls_item = 2114650147;
  public static final int app_adapter_result_recommend = 2114650148;
  public static final int app_anti_virus_activity = 2114650149;
  public static final int app_antivirus_result_list_item = 2114650150;
  public static final int app_antivirus_result_view = 2114650151;
  public static final int app_clean_activity = 2114650152;
  public static final int app_clean_list_group = 2114650153;
  public static final int app_clean_list_item = 2114650154;
  public static final int app_clean_scan_result_fragment = 2114650155;
  public static final int app_clean_scanning_fragment = 2114650156;
  public static final int app_fragment_anti_virus_layout = 2114650157;
  public static final int app_fragment_dialog_back = 2114650158;
  public static final int app_fragment_dialog_function_style1 = 2114650159;
  public static final int app_fragment_dialog_main_permission = 2114650160;
  public static final int app_fragment_dialog_permission = 2114650161;
  public static final int app_fragment_found = 2114650162;
  public static final int app_fragment_video_clean_result_layout = 2114650163;
  public static final int app_fragment_video_clean_scan_layout = 2114650164;
  public static final int app_fragment_video_cleaning_layout = 2114650165;
  public static final int app_fragment_virus_clean_layout = 2114650166;
  public static final int app_fragment_virus_result_layout = 2114650167;
  public static final int app_fragment_wx_clean_layout = 2114650168;
  public static final int app_fragment_wx_clean_lottie_layout = 2114650169;
  public static final int app_item_anti_virus_result = 2114650170;
  public static final int app_loading_helper = 2114650171;
  public static final int app_one_optimization_icon_text_result_view = 2114650172;
  public static final int app_phone_detection_result_view = 2114650173;
  public static final int app_single_icon_text_result_view = 2114650174;
  public static final int app_video_clean_item_layout = 2114650175;
  public static final int app_wifi_opt_result_view = 2114650176;
  /**
   * apply_ sorts after every app_ name because the underscore after app compares lower than the
   * letter l. That places it at 2114650177, directly after app_wifi_opt_result_view.
   */
  public static final int apply_float_permission_guide = 2114650177;
  public static final int apply_open_background_guide = 2114650178;
  public static final int base_fragment_dialog_permission_group = 2114650179;
  public static final int base_frame_container = 2114650180;
  public static final int base_title_bar = 2114650181;
  public static final int c_dialog_base = 2114650182;
  public static final int clean_app_widget = 2114650183;
  /**
   * The names beginning dialog_ take 41 consecutive IDs, 2114650184 through 2114650224. Sorting by
   * name is why dialog_write_permission_otg directly follows dialog_write_permission.
   */
  public static final int dialog_add_blocked_number = 2114650184;
  public static final int dialog_call_confirmation = 2114650185;
  public static final int dialog_change_date_time_format = 2114650186;
  public static final int dialog_charging_lock_close = 2114650187;
  public static final int dialog_color_picker = 2114650188;
  public static final int dialog_confirm_stop = 2114650189;
  public static final int dialog_create_new_folder = 2114650190;
  public static final int dialog_custom_interval_picker = 2114650191;
  public static final int dialog_delete_confirm_layout = 2114650192;
  public static final int dialog_export_blocked_numbers = 2114650193;
  public static final int dialog_export_settings = 2114650194;
  public static final int dialog_file_conflict = 2114650195;
  public static final int dialog_filepicker = 2114650196;
  public static final int dialog_line_color_picker = 2114650197;
  public static final int dialog_message = 2114650198;
  public static final int dialog_new_apps_icons = 2114650199;
  public static final int dialog_open_perm = 2114650200;
  public static final int dialog_perm_repair = 2114650201;
  public static final int dialog_policy_guide = 2114650202;
  public static final int dialog_privacy_policy = 2114650203;
  public static final int dialog_progress = 2114650204;
  public static final int dialog_properties = 2114650205;
  public static final int dialog_purchase_thank_you = 2114650206;
  public static final int dialog_radio_group = 2114650207;
  public static final int dialog_rate_stars = 2114650208;
  public static final int dialog_rename = 2114650209;
  public static final int dialog_rename_item = 2114650210;
  public static final int dialog_rename_items = 2114650211;
  public static final int dialog_rename_items_pattern = 2114650212;
  public static final int dialog_security = 2114650213;
  public static final int dialog_select_alarm_sound = 2114650214;
  public static final int dialog_textview = 2114650215;
  public static final int dialog_title = 2114650216;
  public static final int dialog_unsubscribe = 2114650217;
  public static final int dialog_unsubscribe_protocol = 2114650218;
  public static final int dialog_upgrade_to_pro = 2114650219;
  public static final int dialog_use_permission = 2114650220;
  public static final int dialog_virus_scan = 2114650221;
  public static final int dialog_whats_new = 2114650222;
  public static final int dialog_write_permission = 2114650223;
  public static final int dialog_write_permission_otg = 2114650224;
  public static final int divider = 2114650225;
  public static final int empty_image_view = 2114650226;
  public static final int fastscroller_popup = 2114650227;
  public static final int fastscroller_track_thumb = 2114650228;
  public static final int filepicker_favorite = 2114650229;
  public static final int fingerprint_dialog_layout = 2114650230;
  public static final int fragment_home = 2114650231;
  public static final int fragment_notification_collect = 2114650232;
  public static final int fragment_notification_guide = 2114650233;
  /**
   * The names beginning item_ take the 20 IDs 2114650234 through 2114650253. A caller must use
   * each constant exactly as spelled here, because any other spelling is a different, undeclared
   * field and fails to compile.
   */
  public static final int item_action_mode = 2114650234;
  public static final int item_action_mode_popup = 2114650235;
  public static final int item_breadcrumb = 2114650236;
  public static final int item_breadcrumb_first = 2114650237;
  public static final int item_contact_with_number = 2114650238;
  public static final int item_contact_without_number = 2114650239;
  public static final int item_dupliate_file_layout = 2114650240;
  public static final int item_duplicate_content = 2114650241;
  public static final int item_duplicate_top_layout = 2114650242;
  public static final int item_faq = 2114650243;
  public static final int item_filepicker_list = 2114650244;
  public static final int item_fm_clean_layout = 2114650245;
  public static final int item_fm_file_preview = 2114650246;
  public static final int item_fm_image_video = 2114650247;
  public static final int item_fm_other_file = 2114650248;
  public static final int item_license = 2114650249;
  public static final int item_manage_blocked_number = 2114650250;
  public static final int item_one_optimization_layout = 2114650251;
  public static final int item_property = 2114650252;
  public static final int item_select_alarm_sound = 2114650253;
  public static final int ls_fragment = 2114650254;
  public static final int ls_new_fragment = 2114650255;
  public static final int ls_top_fragment = 2114650256;
  public static final int notification_collect_item = 2114650257;
  public static final int radio_button = 2114650258;
  public static final int search_bar = 2114650259;
  /**
   * The five spe_ names take 2114650260 through 2114650264. Their IDs come from the s position in
   * the name sort, so they sit next to search_bar.
   */
  public static final int spe_activity_accelerate_layout = 2114650260;
  public static final int spe_dialog_garbage_clean_layout = 2114650261;
  public static final int spe_dialog_virus_kill_layout = 2114650262;
  public static final int spe_fragment_personal_layout = 2114650263;
  public static final int spe_item_hone_function_layout = 2114650264;
  /**
   * The six tab_ names occupy 2114650265 through 2114650270, just before the final entry.
   */
  public static final int tab_biometric_id = 2114650265;
  public static final int tab_fingerprint = 2114650266;
  public static final int tab_pattern = 2114650267;
  public static final int tab_pin = 2114650268;
  public static final int tab_rename_pattern = 2114650269;
  public static final int tab_rename_simple = 2114650270;
  /**
   * Highest layout ID, 2114650271. Any int outside 2114650112 to 2114650271 is not one of the
   * layouts listed in this class.
   */
  public static final int wx_clean_item_layout = 2114650271;
}
