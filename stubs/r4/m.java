// Stand-in for the ad SDK's obfuscated loader r4.m (also ads.AdLoader's SDK side); the readable names callers use
// are joined onto the obfuscated ones.
package r4;

import android.app.Activity;

import com.zenralix.uniads.LoadedAds;
import com.zenralix.uniads.UniAds;

import java.util.AbstractList;

import uniads.AdsLoadListener;

public interface m<T extends UniAds> {
    void a(l<T> callback);

    /** True when an activity is attached. */
    boolean b();

    void c(Activity activity);

    void d(int adsWidth, int adsHeight);

    void e(String key, Object value);

    void f(long timeOutMs);

    void load();

    default void attach(Activity activity) { c(activity); }

    default void attachActivity(Activity activity) { c(activity); }

    default void bind(Activity activity) { c(activity); }

    default boolean isAttached() { return b(); }

    default boolean hasActivity() { return b(); }

    default boolean isBound() { return b(); }

    default void setSize(int width, int height) { d(width, height); }

    default void setAdsSize(int width, int height) { d(width, height); }

    default void setExtension(String key, Object value) { e(key, value); }

    default void setListener(String key, Object value) { e(key, value); }

    default void setDelay(long ms) { f(ms); }

    default void load(long timeOutMs) {
        f(timeOutMs);
        load();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void setCallback(l<?> callback) { a((l) callback); }

    default void setLoadCallback(l<?> callback) { setCallback(callback); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void setListener(AdsLoadListener<?> listener) {
        AdsLoadListener raw = listener;
        a(new l<T>() {
            @Override public void c(com.zenralix.uniads.a<T> ads) {
                if (ads == null) { raw.onLoadFailure(); return; }
                raw.onLoadSuccess(new Single<>(ads));
            }

            @Override public void g() { raw.onLoadFailure(); }
        });
    }

    default void setLoadListener(AdsLoadListener<?> listener) { setListener(listener); }

    /** One delivered ad as a LoadedAds. */
    final class Single<T> extends AbstractList<T> implements LoadedAds<T> {
        private final com.zenralix.uniads.a<T> holder;

        Single(com.zenralix.uniads.a<T> holder) { this.holder = holder; }

        @Override public T get(int index) { return holder.get(); }

        @Override public int size() { return 1; }

        @Override public T get() { return holder.get(); }

        @Override public void release() { holder.release(); }
    }
}
