// Stand-in for the attribution SDK's com.zenralix.attribute.Attribution: where the install came from.
package com.zenralix.attribute;

import android.content.Context;

public class Attribution {
    public String source;

    /** The attribution on record, or null. */
    public static Attribution get(Context context) {
        return AttributionStore.get(context);
    }
}
