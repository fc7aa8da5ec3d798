// Stands in for protobuf-javanano's Android part (com.google.protobuf.nano.android), which the
// Maven Central jar does not ship: a MessageNano that is Parcelable as its serialized bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
