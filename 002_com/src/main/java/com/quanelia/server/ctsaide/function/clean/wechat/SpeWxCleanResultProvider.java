/*
 * Carries the WeChat clean result text to a result page of the WX_CLEAN type. The text is parceled
 * as a single string, shown in the same layout resource the ash provider uses, and paired with a
 * fixed title string.
 */
package com.quanelia.server.ctsaide.function.clean.wechat;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.R;
import com.quanelia.server.ctsaide.function.result.OptResultProvider;
import com.quanelia.server.ctsaide.function.result.ResultType;

import runtime.Checks;

public final class SpeWxCleanResultProvider implements OptResultProvider {
    public static final Parcelable.Creator<SpeWxCleanResultProvider> CREATOR = new ResultProviderCreator();
    public final String description;

    public SpeWxCleanResultProvider(String str) {
        // Unlike the ash provider, this one checks the description for null, and strings rebuilt
        // from a Parcel pass through the same check.
        Checks.checkParameterNotNull(str, "desc");
        this.description = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameterNotNull(parcel, "out");
        // One string is the whole payload, and createFromParcel reads it back from the same
        // position.
        parcel.writeString(this.description);
    }

    @Override
    public ResultType getPageType() {
        return ResultType.WX_CLEAN;
    }

    @Override
    public View createContentView(FragmentActivity fragmentActivity) {
        Checks.checkParameterNotNull(fragmentActivity, "activity");
        // The layout must contain a TextView with id text; the text built in openResultPage from
        // String.valueOf is shown there unchanged.
        View inflate = View.inflate(fragmentActivity, 2131492943, null);
        ((TextView) inflate.findViewById(R.id.text)).setText(this.description);
        Checks.checkValueNotNull(inflate, "view");
        return inflate;
    }

    @Override
    public String getTitle(FragmentActivity fragmentActivity) {
        Checks.checkParameterNotNull(fragmentActivity, "activity");
        return "微信清理";
    }

    private static final class ResultProviderCreator implements Parcelable.Creator<SpeWxCleanResultProvider> {
        @Override
        public final SpeWxCleanResultProvider createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull(parcel, "parcel");
            // The string read back goes through the constructor's non-null check before a provider
            // exists.
            return new SpeWxCleanResultProvider(parcel.readString());
        }

        @Override
        public final SpeWxCleanResultProvider[] newArray(int i) {
            return new SpeWxCleanResultProvider[i];
        }
    }
}
