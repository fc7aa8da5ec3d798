/*
 * Lists the result kinds. Each one pairs an event name for when its finish page is shown with an
 * event name for when that page is closed. Both names are fixed when the constant is created, and
 * the two getters return them unchanged.
 */
package com.quanelia.server.ctsaide.function.result;

public enum ResultType {
    ASH("event_clear_dust_finish_page_show", "event_clear_dust_finish_page_close"),
    GARBAGE_CLEAN("event_trash_clean_finish_page_show", "event_trash_clean_finish_page_close"),
    VIRUS("event_antivirus_finish_page_show", "event_antivirus_finish_page_close"),
    WIFI_OPT("event_channel_optimization_finish_page_show", "event_channel_optimization_finish_page_close"),
    /**
     * PHONE_BURDEN holds empty strings for both names, so any code that reads them gets a blank
     * name.
     */
    PHONE_BURDEN("", ""),
    KS_CLEAN("event_kuaishou_clean_finish_page_show", "event_kuaishou_clean_finish_page_close"),
    DY_CLEAN("event_douyin_clean_finish_page_show", "event_douyin_clean_finish_page_close"),
    WX_CLEAN("event_wechat_clean_finish_page_show", "event_wechat_clean_finish_page_close"),
    PHONE_CHECK("event_phone_detection_finish_page_show", "event_phone_detection_finish_page_close"),
    SPEED("event_accelerae_finish_page_show", "event_accelerae_finish_page_close"),
    /**
     * DEEP_CLEAN uses the same two strings as GARBAGE_CLEAN, so the two kinds cannot be told apart
     * by these names.
     */
    DEEP_CLEAN("event_trash_clean_finish_page_show", "event_trash_clean_finish_page_close");

    private final String enterPageName;
    private final String closePageName;

    ResultType(String enterPageName, String closePageName) {
        this.enterPageName = enterPageName;
        this.closePageName = closePageName;
    }

    public final String getEnterPageName() {
        return enterPageName;
    }

    public final String getClosePageName() {
        return closePageName;
    }
}
