// Stand-in for the ad SDK's event report (obfuscated w8.AdManager): report(event, context) sends a key event to the
// ad network and returns what it answered. No ad network answers here, so the answer is null.
package w8;

import android.content.Context;
import android.util.Log;

public final class AdManager {
    public static Object report(String event, Context context) {
        Log.d("UniAds", "report " + event + ": no ad network");
        return null;
    }
}
