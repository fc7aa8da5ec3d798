/*
 * Parcelable value holder for seven optional page name strings, any of which may be null.
 * writeToParcel and CREATOR.createFromParcel form a pair that must stay in step.
 */
package com.zenralix.base2.config

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告相关页面配置
 */
data class AdsPageNameConfig constructor(
    /**
     * 退出弹窗
     */
    val backDialog:String? = null,
    /**
     * 加载动画
     */
    val loadingAnim:String? = null,
    /**
     * 加载完成动画
     */
    val finishAnim:String? = null,
    /**
     * 原生模板
     */
    val nativeAdPage:String? = null,
    val nativeAdPageB:String? = null,
    /**
     * 结果返回页面
     */
    val resultBack:String? = null,
    /**
     * 插屏
     */
    val resultInsert:String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field means changing both sides in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(backDialog)
            writeString(loadingAnim)
            writeString(finishAnim)
            writeString(nativeAdPage)
            writeString(nativeAdPageB)
            writeString(resultBack)
            writeString(resultInsert)
        }
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which a companion object
     * with this name provides.
     */
    companion object CREATOR : Parcelable.Creator<AdsPageNameConfig> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AdsPageNameConfig(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
            )
        }

        override fun newArray(size: Int): Array<AdsPageNameConfig?> {
            return arrayOfNulls(size)
        }
    }
}
