// Stand-in for the ad SDK's AdLoadCallback (ads): a load ends loaded or failed.
package ads;

import com.zenralix.uniads.a;

import r4.l;

public interface AdLoadCallback<T> extends l<T> {
    void onLoaded(a<T> holder);

    void onFailed();

    @Override default void c(a<T> ads) { onLoaded(ads); }

    @Override default void g() { onFailed(); }
}
