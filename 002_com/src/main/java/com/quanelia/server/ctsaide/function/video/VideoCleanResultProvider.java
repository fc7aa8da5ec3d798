/*
 * Carries a title, a description and an int type to the shared result screen as a Parcelable. It
 * picks the page type from the type and shows the description in an inflated text card.
 * Companion.start and showCleanResult build it, and CREATOR rebuilds it from what writeToParcel
 * wrote.
 */
package com.quanelia.server.ctsaide.function.video;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.R;
import com.quanelia.server.ctsaide.function.result.OptResultProvider;
import com.quanelia.server.ctsaide.function.result.ResultType;

import ha.Intrinsics;

public final class VideoCleanResultProvider implements OptResultProvider {
    public final String title;
    public final String description;
    public final int type;
    /**
     * Reads title, then description, then type, the same order writeToParcel writes them. Changing
     * one order without the other mixes up the fields.
     */
    public static final Parcelable.Creator<VideoCleanResultProvider> CREATOR = new Parcelable.Creator<VideoCleanResultProvider>() {
        @Override
        public VideoCleanResultProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VideoCleanResultProvider(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public VideoCleanResultProvider[] newArray(int size) {
            return new VideoCleanResultProvider[size];
        }
    };

    public VideoCleanResultProvider(String title, String description, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "desc");
        this.title = title;
        this.description = description;
        this.type = type;
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return title;
    }

    @Override
    public ResultType getPageType() {
        // 17 gives DY_CLEAN, and every other value gives KS_CLEAN.
        return (type == 17) ? ResultType.DY_CLEAN : ResultType.KS_CLEAN;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The layout comes from the app's R, but the text id comes from com.zenralix.policy.R, as
        // imported.
        View contentView = View.inflate(activity, com.quanelia.server.ctsaide.R.layout.layout_spe_card_text, null);
        // Because inflate got a null root, the card comes back unattached and the caller places
        // it.
        contentView.<TextView>findViewById(R.id.text).setText(description);
        return contentView;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(type);
    }
}
