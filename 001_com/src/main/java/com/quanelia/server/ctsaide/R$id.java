package com.quanelia.server.ctsaide;

/**
 * Names for the raw id ids (0x7E..) that the code uses as numbers. Like the other R$ tables it stays out of
 * the compile: build-res.sh pins these values for the resources of the same names.
 */
public final class R$id {
    public static final int ad_container = 2114519103;
    public static final int att_clean_bt = 2114519117;
    public static final int att_left_container = 2114519118;
    public static final int att_right_container = 2114519120;
    public static final int att_lottie = 2114519126;
    public static final int att_title_bar = 2114519129;
    public static final int att_content_layout = 2114519130;
    public static final int att_subtitle = 2114519132;
    public static final int bottom_text = 2114519150;
    public static final int label_text = 2114519156;
    public static final int clean_icon = 2114519187;
    public static final int cl_notification_content = 2114519193;
    public static final int cl_notification_header = 2114519200;
    public static final int divider_first = 2114519413;
    public static final int divider_second = 2114519414;
    public static final int et_contacts = 2114519417;
    public static final int et_feedback = 2114519418;
    public static final int tv_spe_opt_dust = 2114519464;
    public static final int tv_spe_opt_water = 2114519465;
    public static final int form_summary_text = 2114519470;
    public static final int form_value_text = 2114519471;
    public static final int switch_icon = 2114519497;
    public static final int iv_back = 2114519499;
    public static final int name_text = 2114519504;
    public static final int iv_garbage_clean = 2114519508;
    public static final int iv_garbage_verify = 2114519509;
    public static final int icon = 2114519514;
    public static final int iv_show_ps = 2114519522;
    public static final int iv_show_tt = 2114519523;
    public static final int iv_show_ysq = 2114519524;
    public static final int iv_wifi_channel = 2114519532;
    public static final int la_garbage_clean = 2114519533;
    public static final int la_garbage_verify = 2114519534;
    public static final int la_wifi_channel = 2114519535;
    public static final int left_panel = 2114519536;
    public static final int setting_layout = 2114519561;
    public static final int switch_layout = 2114519562;
    public static final int ll_policy_content = 2114519565;
    public static final int right_panel = 2114519572;
    public static final int progress_layout = 2114519573;
    public static final int lottie_anim = 2114519575;
    public static final int policy_icon = 2114519642;
    public static final int file_list = 2114519666;
    public static final int recycler_view = 2114519667;
    public static final int tab_layout = 2114519717;
    public static final int setting_text = 2114519735;
    public static final int setting_desc = 2114519736;
    public static final int back_text = 2114519742;
    public static final int tv_click1 = 2114519749;
    public static final int tv_click2 = 2114519750;
    public static final int tv_tip = 2114519751;
    public static final int tv_type = 2114519755;
    public static final int tabs_title_text = 2114519759;
    public static final int primary_text = 2114519760;
    public static final int secondary_text = 2114519761;
    public static final int tabs_subtitle_text = 2114519765;
    public static final int tabs_footer_text = 2114519767;
    public static final int tv_garbage_clean = 2114519768;
    public static final int tv_garbage_verify = 2114519769;
    public static final int footer_text = 2114519775;
    public static final int tv_dust_title = 2114519780;
    public static final int tv_one_localinfo = 2114519789;
    public static final int tv_one_serverinfo = 2114519790;
    public static final int switch_text = 2114519804;
    public static final int tv_water_title = 2114519807;
    public static final int tv_wifi_channel = 2114519816;
    public static final int tabs_content = 2114519827;
    public static final int tabs_divider_top = 2114519829;
    public static final int dust_indicator = 2114519830;
    public static final int water_indicator = 2114519831;
    public static final int tabs_divider_bottom = 2114519832;
}
