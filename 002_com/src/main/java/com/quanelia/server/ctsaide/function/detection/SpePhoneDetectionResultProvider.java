/*
 * Supplies the phone-detection content for the shared result page: its title, the page type
 * PHONE_CHECK, and an inflated view whose button opens the detail page with the stored
 * SpePhoneDetail. Being Parcelable lets the provider travel in an intent to that page.
 */
package com.quanelia.server.ctsaide.function.detection;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanelia.server.ctsaide.function.result.OptResultProvider;
import com.quanelia.server.ctsaide.function.result.ResultType;

/**
 * 手机检测结果页内容
 */
public final class SpePhoneDetectionResultProvider implements OptResultProvider {
    public final SpePhoneDetail phoneDetail;

    public SpePhoneDetectionResultProvider(SpePhoneDetail phoneDetail) {
        this.phoneDetail = phoneDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The detail is written behind a 0/1 presence flag, so a null detail comes back as null
        // after a round trip.
        SpePhoneDetail phoneDetail = this.phoneDetail;
        if (phoneDetail == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        phoneDetail.writeToParcel(out, flags);
    }

    @Override
    public ResultType getPageType() {
        return ResultType.PHONE_CHECK;
    }

    @Override
    public View createContentView(final FragmentActivity activity) {
        // 结果页内容布局及其中的详情按钮
        View inflate = View.inflate(activity, 2131492942, null);
        ((TextView) inflate.findViewById(2131297238)).setOnClickListener(v -> onDetailClick(activity, this, v));
        return inflate;
    }

    public static final void onDetailClick(FragmentActivity activity, SpePhoneDetectionResultProvider this$0, View view) {
        // Passes the detail as-is, so a null detail reaches the detail page as a missing extra.
        SpePhoneDetectionDetailActivity.Companion.start(activity, this$0.phoneDetail);
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        return "手机检测";
    }

    public static final Parcelable.Creator<SpePhoneDetectionResultProvider> CREATOR = new Parcelable.Creator<SpePhoneDetectionResultProvider>() {
        @Override // android.os.Parcelable.Creator
        public final SpePhoneDetectionResultProvider createFromParcel(Parcel parcel) {
            // Reads the flag first. 0 gives a null detail, and any other value reads the
            // SpePhoneDetail fields that follow it.
            return new SpePhoneDetectionResultProvider(parcel.readInt() == 0 ? null : SpePhoneDetail.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final SpePhoneDetectionResultProvider[] newArray(int i) {
            return new SpePhoneDetectionResultProvider[i];
        }
    };


}
