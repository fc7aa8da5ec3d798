/*
 * Carries the recommended channel, as text, to the shared result screen as a Parcelable. It has a
 * fixed title, the WIFI_OPT page type and a card showing a fixed prompt plus the channel.
 * SpeWifiChannelOptimizeActivity builds it, and CREATOR rebuilds it from the single string that
 * writeToParcel writes.
 */
package com.quanelia.server.ctsaide.function.wifi;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.R;
import com.quanelia.server.ctsaide.function.result.OptResultProvider;
import com.quanelia.server.ctsaide.function.result.ResultType;

import ha.Intrinsics;

public final class WifiOptResultProvider implements OptResultProvider {
    /**
     * May be null, since the constructor does no check; it holds the channel text set by
     * onChannelChanged.
     */
    public final String channel;
    public static final Parcelable.Creator<WifiOptResultProvider> CREATOR = new Parcelable.Creator<WifiOptResultProvider>() {
        @Override
        public WifiOptResultProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one string writeToParcel writes, so any new field has to be added to
            // both in the same order.
            return new WifiOptResultProvider(parcel.readString());
        }

        @Override
        public WifiOptResultProvider[] newArray(int size) {
            return new WifiOptResultProvider[size];
        }
    };

    public WifiOptResultProvider(String channel) {
        this.channel = channel;
    }

    @Override
    public ResultType getPageType() {
        return ResultType.WIFI_OPT;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View contentView = View.inflate(activity, com.quanelia.server.ctsaide.R.layout.layout_spe_card_wifi_opt, null);
        // The text id comes from com.zenralix.policy.R and wifi_channel from the app's R, so both
        // resources must exist in those packages.
        contentView.<TextView>findViewById(R.id.text).setText("检测完成，推荐您将路由器信道设置为");
        // String.valueOf on a null channel puts the text "null" into the card.
        contentView.<TextView>findViewById(com.quanelia.server.ctsaide.R.id.wifi_channel).setText(String.valueOf(channel));
        return contentView;
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return "WiFi优化";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only one string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(channel);
    }
}
