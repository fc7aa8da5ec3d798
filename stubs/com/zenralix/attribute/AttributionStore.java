// Stand-in for the attribution SDK's com.zenralix.attribute.AttributionStore. No attribution server answers here, so
// none is ever on record.
package com.zenralix.attribute;

import android.content.Context;

public final class AttributionStore {
    public static Attribution get(Context context) {
        return null;
    }
}
