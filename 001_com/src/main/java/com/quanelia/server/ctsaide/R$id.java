package com.quanelia.server.ctsaide;

/**
 * Names for the raw id ids (0x7E..) that the code uses as numbers. Like the other R$ tables it stays out of
 * the compile: build-res.sh pins these values for the resources of the same names.
 */
public final class R$id {
  public static final int icon_list = 2114519147;
  public static final int action_list = 2114519555;
    public static final int first_text = 2114519091;
    public static final int repair_button = 2114519092;
    public static final int action_button = 2114519093;
    public static final int second_text = 2114519094;
    public static final int virus_button = 2114519097;
    public static final int agreement_text = 2114519100;
    public static final int app_layout = 2114519111;
    public static final int app_name = 2114519113;
    public static final int app_version = 2114519114;
    public static final int list_container = 2114519151;
    public static final int content_layout = 2114519199;
    public static final int icon_image = 2114519201;
    public static final int image_view = 2114519479;
    public static final int logo_image = 2114519480;
    public static final int close_image = 2114519483;
    public static final int check_image = 2114519501;
    public static final int cover_image = 2114519505;
    public static final int guide_image = 2114519506;
    public static final int thumbnail = 2114519507;
    public static final int icon = 2114519514;
    public static final int line_view = 2114519552;
    public static final int lottie_anim = 2114519575;
    public static final int lottie_image = 2114519576;
    public static final int header_text = 2114519611;
    public static final int title_text = 2114519614;
    public static final int subtitle_text = 2114519615;
    public static final int message_text = 2114519622;
    public static final int list_recycler = 2114519665;
    public static final int guide_title_text = 2114519686;
    public static final int third_text = 2114519713;
    public static final int dialog_content_text = 2114519719;
    public static final int dialog_title_text = 2114519720;
    public static final int virus_tip_text = 2114519725;
    public static final int lottie_title = 2114519730;
    public static final int lottie_subtitle = 2114519731;
    public static final int confirm_view = 2114519733;
    public static final int video_first_text = 2114519737;
    public static final int select_button = 2114519747;
    public static final int list_footer_text = 2114519748;
    public static final int count_text = 2114519757;
    public static final int primary_text = 2114519760;
    public static final int count_label = 2114519762;
    public static final int select_count_text = 2114519764;
    public static final int folder_name_text = 2114519766;
    public static final int modified_text = 2114519776;
    public static final int empty_text = 2114519785;
    public static final int path_text = 2114519791;
    public static final int tip_text = 2114519797;
    public static final int size_text = 2114519805;
    public static final int file_second_text = 2114519809;
    public static final int date_text = 2114519817;
    public static final int summary_text = 2114519818;
    public static final int permission_title_text = 2114519819;
    public static final int divider_view = 2114519823;
}
