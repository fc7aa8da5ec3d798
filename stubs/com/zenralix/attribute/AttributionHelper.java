// Stand-in for the attribution SDK's com.zenralix.attribute.AttributionHelper: starting it asks no server here.
package com.zenralix.attribute;

import android.util.Log;

public final class AttributionHelper {
    public static void start() {
        Log.i("Attribution", "start: no attribution server");
    }
}
