/*
 * Provides the deep-clean result page: it carries an optional cleaned byte count through a Parcel
 * and turns it into the header view and title shown by the shared result screen. writeToParcel and
 * CREATOR.createFromParcel share one layout: an int presence flag, followed by a long only when
 * the value is present.
 */
package com.quanelia.server.ctsaide.function.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.R;

import format.SizeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DeepCleanResultProvider implements OptResultProvider {
    public static final Parcelable.Creator<DeepCleanResultProvider> CREATOR = new Parcelable.Creator<DeepCleanResultProvider>() {
        @Override
        public DeepCleanResultProvider createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The read order must mirror writeToParcel. A flag of 0 yields null without reading a
            // long, and any other flag reads the long that follows.
            return new DeepCleanResultProvider(in.readInt() == 0 ? null : in.readLong());
        }

        @Override
        public DeepCleanResultProvider[] newArray(int size) {
            return new DeepCleanResultProvider[size];
        }
    };
    /**
     * Null means no size was recorded; createContentView treats it the same as zero.
     */
    public final Long cleanedSize;

    public DeepCleanResultProvider(Long cleanedSize) {
        this.cleanedSize = cleanedSize;
    }

    @Override
    public ResultType getPageType() {
        return ResultType.DEEP_CLEAN;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = View.inflate(activity, 2131492943, null);
        // A null or 0 size shows the already-clean message. A size such as 1024 shows the
        // cleaned-junk text followed by SizeFormatter's text for 1024.
        if (cleanedSize != null && cleanedSize > 0) {
            ((TextView) view.findViewById(R.id.text)).setText(Intrinsics.stringPlus("已清理顽固残余垃圾", SizeFormatter.Companion.formatSize(cleanedSize, false)));
        } else {
            ((TextView) view.findViewById(R.id.text)).setText("您的手机已经很干净了");
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return "深度清理";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // For example, null writes only 0, while 5000 writes 1 and then 5000.
        if (cleanedSize == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(cleanedSize);
        }
    }
}
