/*
 * Carries one description string to a result page of the ASH type. The string is written to and
 * read back from a Parcel, shown in an inflated text layout, and paired with a fixed title string.
 */
package com.quanelia.server.ctsaide.function.ash;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.R;
import com.quanelia.server.ctsaide.function.result.OptResultProvider;
import com.quanelia.server.ctsaide.function.result.ResultType;

import runtime.Checks;

public final class AshResultProvider implements OptResultProvider {
    /**
     * Android looks up this public static CREATOR to rebuild the provider from a Parcel; it reads
     * back the single string that writeToParcel writes.
     */
    public static final Parcelable.Creator<AshResultProvider> CREATOR = new AshResultCreator();
    public final String description;

    public AshResultProvider(String str) {
        this.description = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameterNotNull(parcel, "out");
        // The description is the whole Parcel payload, so createFromParcel must read exactly one
        // string in the same position.
        parcel.writeString(this.description);
    }

    @Override
    public ResultType getPageType() {
        return ResultType.ASH;
    }

    @Override
    public View createContentView(FragmentActivity fragmentActivity) {
        Checks.checkParameterNotNull(fragmentActivity, "activity");
        // The inflated layout must contain a TextView with id text; the description is shown there
        // as stored, since the constructor does not check it.
        View inflate = View.inflate(fragmentActivity, 2131492943, null);
        ((TextView) inflate.findViewById(R.id.text)).setText(this.description);
        Checks.checkValueNotNull(inflate, "view");
        return inflate;
    }

    @Override
    public String getTitle(FragmentActivity fragmentActivity) {
        Checks.checkParameterNotNull(fragmentActivity, "activity");
        return "清灰排水";
    }

    private static final class AshResultCreator implements Parcelable.Creator<AshResultProvider> {
        @Override
        public final AshResultProvider createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull(parcel, "parcel");
            // readString returns whatever writeToParcel stored, so a provider built with a null
            // description comes back with null.
            return new AshResultProvider(parcel.readString());
        }

        @Override
        public final AshResultProvider[] newArray(int i) {
            return new AshResultProvider[i];
        }
    }
}
