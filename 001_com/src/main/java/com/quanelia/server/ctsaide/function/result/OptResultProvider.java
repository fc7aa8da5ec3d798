/*
 * Parcelable contract that supplies a ResultType, plus a title and a View that are both built from
 * the given FragmentActivity.
 */
package com.quanelia.server.ctsaide.function.result;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface OptResultProvider extends Parcelable {
    ResultType type();

    String getTitle(FragmentActivity fragmentActivity);

    View createView(FragmentActivity fragmentActivity);
}
