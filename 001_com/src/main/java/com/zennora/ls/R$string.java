/*
 * Holds ten string resource ids as int constants; the text of each one, such as app_name or
 * swipe_right_to_unlock, is read from resources at runtime, not from this class.
 */
package com.zennora.ls;

public final class R$string {
    public static final int account_type = 2114977799;
    public static final int app_name = 2114977841;
    public static final int application_id = 2114977851;
    public static final int ascending = 2114977858;
    public static final int cancel = 2114977901;
    public static final int confirm = 2114977940;
    public static final int descending = 2114978008;
    public static final int swipe_right_to_unlock = 2114978675;
    public static final int sync_content_authority = 2114978676;
    public static final int translation = 2114978708;

    public R$string() {
    }
}
