// Stand-in for the ad SDK's AdsLoadCallback (ads): a splash load ends loaded or timed out.
package ads;

import com.zenralix.uniads.a;

import r4.l;

public interface AdsLoadCallback<T> extends l<T> {
    void onAdLoaded(a<T> ads);

    void onAdTimeout();

    @Override default void c(a<T> ads) { onAdLoaded(ads); }

    @Override default void g() { onAdTimeout(); }
}
