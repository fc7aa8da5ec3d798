/*
 * Holds a snapshot of device details (OS version, model, CPU, screen, storage amounts, battery,
 * network) that can be passed between screens as a Parcelable. The main constructor only stores
 * the sixteen values. writeToParcel writes them in a fixed order and CREATOR reads them back in
 * that same order, so the two lists must always change together. A second constructor takes a bit
 * mask and, for bits 1, 2, 4, 8 and 2048, replaces the matching argument with a value from Build
 * or Runtime or with a fixed text.
 */
package com.quanelia.server.ctsaide.function.detection;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 手机详情信息
 */
public final class SpePhoneDetail implements Parcelable {
    // 系统版本
    public final String androidVersion;
    // 系统型号
    public final String systemModel;
    //cpu型号
    public final String cpu;
    //cpu核心
    public final String cpuFilter;
    //屏幕尺寸
    public final String phoneScreenSize;
    /**
     * Shown unchanged in its own text view on the detail page.
     */
    public final String phoneScreen;
    /**
     * The detail page divides totalBytes and usedBytes by 1000 for its progress bar, and it
     * formats their difference as the remaining amount.
     */
    public final long totalBytes;
    public final long usedBytes;
    /**
     * These are preformatted texts. The detail page shows currentStr after the used-memory label
     * and shows totalStr unchanged.
     */
    public final String totalStr;
    public final String currentStr;
    //电池容量
    public final String batteryCapacity;
    //电池寿命
    public final String batteryLifetime;
    // IP地址
    public final String networkIp;
    // MAC地址
    public final String networkMac;
    // 网络类型
    public final String networkType;
    /**
     * Shown unchanged on the detail page.
     */
    public final String totalMemory;

    /**
     * The parameter order is not the field order: each string comes before its long (totalStr
     * before totalBytes, currentStr before usedBytes). CREATOR relies on this order when it reads
     * the parcel.
     */
    public SpePhoneDetail(String androidVersion, String systemModel, String cpu, String cpuFilter, String phoneScreenSize, String phoneScreen, String totalStr, long totalBytes, String currentStr, long usedBytes, String batteryCapacity, String batteryLifetime, String networkIp, String networkMac, String networkType, String totalMemory) {
        this.androidVersion = androidVersion;
        this.systemModel = systemModel;
        this.cpu = cpu;
        this.cpuFilter = cpuFilter;
        this.phoneScreenSize = phoneScreenSize;
        this.phoneScreen = phoneScreen;
        this.totalStr = totalStr;
        this.totalBytes = totalBytes;
        this.currentStr = currentStr;
        this.usedBytes = usedBytes;
        this.batteryCapacity = batteryCapacity;
        this.batteryLifetime = batteryLifetime;
        this.networkIp = networkIp;
        this.networkMac = networkMac;
        this.networkType = networkType;
        this.totalMemory = totalMemory;
    }

    public final String getTotalMemory() {
        return totalMemory;
    }

    public final String getTotalStr() {
        return totalStr;
    }

    public final String getAndroidVersion() {
        return androidVersion;
    }

    public final String getBatteryCapacity() {
        return batteryCapacity;
    }

    public final String getBatteryLifetime() {
        return batteryLifetime;
    }

    public final String getCpu() {
        return cpu;
    }

    public final String getCpuFilter() {
        return cpuFilter;
    }

    public final String getCurrentStr() {
        return currentStr;
    }

    public final long getUsedBytes() {
        return usedBytes;
    }

    public final String getNetworkIp() {
        return networkIp;
    }

    public final String getNetworkMac() {
        return networkMac;
    }

    public final String getNetworkType() {
        return networkType;
    }

    public final String getPhoneScreen() {
        return phoneScreen;
    }

    public final String getPhoneScreenSize() {
        return phoneScreenSize;
    }

    public final String getSystemModel() {
        return systemModel;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    // mask 中置位的参数使用默认值
    public /* synthetic */ SpePhoneDetail(String androidVersion, String systemModel, String cpu, String cpuFilter, String phoneScreenSize, String phoneScreen, String totalStr, long totalBytes, String currentStr, long usedBytes, String batteryCapacity, String batteryLifetime, String networkIp, String networkMac, String networkType, String totalMemory, int mask, DefaultConstructorMarker marker) {
        // Each mask bit matches one parameter by position (bit 1 << i for parameter i). With mask
        // 9 (1 | 8), androidVersion becomes Build.VERSION.RELEASE and cpuFilter becomes the
        // processor count, for example "8", while every other argument passes through unchanged.
        // Bit 2048 is the twelfth parameter, batteryLifetime, which becomes "健康". The marker
        // argument is not used.
        this((mask & 1) != 0 ? Build.VERSION.RELEASE : androidVersion, (mask & 2) != 0 ? Build.MODEL : systemModel, (mask & 4) != 0 ? Build.CPU_ABI : cpu, (mask & 8) != 0 ? String.valueOf(Runtime.getRuntime().availableProcessors()) : cpuFilter, phoneScreenSize, phoneScreen, totalStr, totalBytes, currentStr, usedBytes, batteryCapacity, (mask & 2048) != 0 ? "健康" : batteryLifetime, networkIp, networkMac, networkType, totalMemory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the fields in the constructor's parameter order, each long between its
        // neighbouring strings. Reordering these writes without also reordering CREATOR would put
        // values into the wrong fields.
        out.writeString(this.androidVersion);
        out.writeString(this.systemModel);
        out.writeString(this.cpu);
        out.writeString(this.cpuFilter);
        out.writeString(this.phoneScreenSize);
        out.writeString(this.phoneScreen);
        out.writeString(this.totalStr);
        out.writeLong(this.totalBytes);
        out.writeString(this.currentStr);
        out.writeLong(this.usedBytes);
        out.writeString(this.batteryCapacity);
        out.writeString(this.batteryLifetime);
        out.writeString(this.networkIp);
        out.writeString(this.networkMac);
        out.writeString(this.networkType);
        out.writeString(this.totalMemory);
    }

    public static final Parcelable.Creator<SpePhoneDetail> CREATOR = new Parcelable.Creator<SpePhoneDetail>() {
        @Override // android.os.Parcelable.Creator
        public final SpePhoneDetail createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order written
            // here. That order must match writeToParcel exactly, including the two readLong calls
            // in the eighth and tenth positions.
            return new SpePhoneDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SpePhoneDetail[] newArray(int i) {
            return new SpePhoneDetail[i];
        }
    };
}
