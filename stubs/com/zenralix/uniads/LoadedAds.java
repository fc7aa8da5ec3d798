// Stand-in for the ad SDK's LoadedAds (com.zenralix.uniads): the ads one request delivered.
package com.zenralix.uniads;

import java.util.List;

public interface LoadedAds<T> extends List<T> {
    /** The first ad. */
    default T get() { return isEmpty() ? null : get(0); }

    void release();
}
