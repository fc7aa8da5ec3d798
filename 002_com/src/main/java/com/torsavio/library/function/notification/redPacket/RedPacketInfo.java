/*
 * Holds a time, a name and a from value and passes them between components as a Parcelable.
 * writeToParcel and the Parcel constructor use the same order, long then string then int, and must
 * stay aligned or fields are read from the wrong positions.
 */
package com.torsavio.library.function.notification.redPacket;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RedPacketInfo implements Parcelable {
    public static final Parcelable.Creator<RedPacketInfo> CREATOR;
    /**
     * Set through the setters after the no-argument constructor, or restored from a Parcel; name
     * stays null until it is set.
     */
    public long time;
    public String name;
    public int from;

    static {
        new Companion(null);
        CREATOR = new Parcelable.Creator<RedPacketInfo>() {
            @Override
            public RedPacketInfo createFromParcel(Parcel in) {
                return new RedPacketInfo(in);
            }

            @Override
            public RedPacketInfo[] newArray(int size) {
                return new RedPacketInfo[size];
            }
        };
    }

    public RedPacketInfo() {
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setFrom(int from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "RedPacketInfo{time=" + this.time + ", name='" + this.name + '\'' + ", from=" + this.from + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeString(this.name);
        dest.writeInt(this.from);
    }

    /**
     * Called by CREATOR; reads the fields back in the order writeToParcel wrote them.
     */
    public RedPacketInfo(Parcel packet) {
        this.time = packet.readLong();
        this.name = packet.readString();
        this.from = packet.readInt();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
