// Stand-in for the ad SDK's obfuscated debug log u8.a: a(msg) writes to logcat.
package u8;

import android.util.Log;

public final class a {
    public static void a(String msg) { Log.d("UniAds", msg); }
}
