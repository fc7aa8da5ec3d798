/*
 * Carries a virus scan's results to the shared result screen and builds that screen's body. With
 * no results it shows a fixed message view; otherwise it inflates one row per VirusInfo under a
 * header padded below the status bar. The list crosses activity boundaries through the Parcel
 * format that writeToParcel writes and CREATOR reads back, so the two must stay in step.
 */
package com.quanelia.server.ctsaide.function.antivirus;

import utils.AppIconLoader;

import databinding.ItemVirusBinding;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import virusscan.VirusInfo;

import com.zenralix.matrix.MatrixUtils;
import com.zenralix.policy.R;
import com.quanelia.server.ctsaide.function.result.OptResultProvider;
import com.quanelia.server.ctsaide.function.result.ResultType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AntiVirusResultProvider implements OptResultProvider {
    /**
     * Reads the layout writeToParcel produces: a presence flag, then a size, then that many
     * serializable items. Any flag other than 0 is treated as present.
     */
    public static final Parcelable.Creator<AntiVirusResultProvider> CREATOR = new Parcelable.Creator<AntiVirusResultProvider>() {
        @Override
        public final AntiVirusResultProvider createFromParcel(Parcel parcel) {
            ArrayList list;
            // A leading 0 marks a null list
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // The size comes from the parcel, so the loop reads exactly as many items as were
                // written; a size of 0 yields an empty list rather than null.
                int size = parcel.readInt();
                list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add(parcel.readSerializable());
                }
            }
            return new AntiVirusResultProvider(list);
        }

        @Override
        public final AntiVirusResultProvider[] newArray(int size) {
            return new AntiVirusResultProvider[size];
        }
    };
    /**
     * Null and empty both lead to the empty view in createContentView.
     */
    public final List<VirusInfo> results;

    @Override
    public ResultType getPageType() {
        return ResultType.VIRUS;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        boolean isEmpty = false;
        View contentView;
        if (this.results == null) {
            isEmpty = true;
        } else {
            Collection it = (Collection)this.results;
            isEmpty = it.isEmpty();
        }

        if (isEmpty) {
            View emptyView = View.inflate(activity, 2131492943, null);
            TextView tv = (TextView)emptyView.findViewById(R.id.text);
            tv.setText("手机已经很安全了");
            contentView = emptyView;
        } else {
            View resultView = View.inflate(activity, 2131492921, null);
            LinearLayout llTop = (LinearLayout)resultView.findViewById(2131296415);
            LinearLayout recyclerView = (LinearLayout)resultView.findViewById(2131296784);
            int top = llTop.getPaddingTop();
            int bottom = llTop.getPaddingBottom();
            // Adds the status bar height to the header's top padding and zeroes its side padding,
            // so the header content sits below the status bar; for example, 24 px of top padding
            // and a 63 px status bar give 87 px.
            llTop.setPadding(0, top + MatrixUtils.getStatusBarHeight(activity), 0, bottom);
            Iterator<VirusInfo> iterator = this.results.iterator();

            while(iterator.hasNext()) {
                VirusInfo it = iterator.next();
                ItemVirusBinding itemBinding = ItemVirusBinding.inflate(LayoutInflater.from(activity));
                // Concatenating with the empty string turns a null package name into the text
                // "null" before the icon lookup.
                itemBinding.ivIcon.setImageDrawable(AppIconLoader.INSTANCE.getIcon(it.getAppPkgName() + ""));
                itemBinding.tvMessage.setText(it.getMsg());
                // Rows are appended to the container in list order.
                recyclerView.addView(itemBinding.m());
            }
            contentView = resultView;
        }

        return contentView;
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        String title = "病毒查杀";
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes 0 for a null list, or else 1, the size and each item; two results produce 1, 2,
        // item, item. Each element is cast to Serializable, so writing throws ClassCastException
        // if an element is not serializable.
        List it = this.results;
        if (it == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(it.size());
            int i = 0;
            List list = it;

            for(int size = it.size(); i != size; ++i) {
                Object e = list.get(i);
                out.writeSerializable((Serializable)e);
            }
        }

    }

    public AntiVirusResultProvider(List<VirusInfo> results) {
        super();
        this.results = results;
    }


}
