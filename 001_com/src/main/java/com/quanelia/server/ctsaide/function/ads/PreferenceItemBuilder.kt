/*
 * Collects the parts of one PreferenceProto.PreferenceItem through chained setters, each of which
 * returns the same builder. build() then copies these parts into a new item.
 */
package com.quanelia.server.ctsaide.function.ads

import com.zenralix.mpsp.nano.PreferenceProto

class PreferenceItemBuilder {
    @JvmField
    var key: String? = null
    @JvmField
    var page: String = "page_default"
    @JvmField
    var value: Any? = null
    @JvmField
    var type: Int = 0
    @JvmField
    var enabled: Boolean = false

    fun setKey(key: String?): PreferenceItemBuilder {
        this.key = key
        return this
    }

    fun setPage(page: String): PreferenceItemBuilder {
        this.page = page
        return this
    }

    fun setValue(value: Any?): PreferenceItemBuilder {
        this.value = value
        return this
    }

    fun setEnabled(enabled: Boolean): PreferenceItemBuilder {
        this.enabled = enabled
        return this
    }

    fun setType(type: Int): PreferenceItemBuilder {
        this.type = type
        return this
    }

    /**
     * Copies key, type, enabled and page, then stores the value according to the type. For types
     * 11–14 and 17 the cast is non-null, so a null or mismatched value throws; for example, type
     * 12 with 5L fails. Types 15, 16 and 31–33 accept null. Any other code, including the default
     * 0, stores no value.
     */
    fun build(): PreferenceProto.PreferenceItem {
        val item = PreferenceProto.PreferenceItem()
        item.c = this.key
        item.d = this.type
        item.e = this.enabled
        item.f = this.page
        // The type code selects which value setter receives the stored value
        when (this.type) {
            11 -> item.C(this.value as Boolean)
            12 -> item.G(this.value as Int)
            13 -> item.H(this.value as Long)
            14 -> item.E(this.value as Double)
            15 -> item.K(this.value as String?)
            16 -> item.D(this.value as ByteArray?)
            17 -> item.F(this.value as Float)
            31 -> item.L(this.value as PreferenceProto.TimeInterval?)
            32 -> item.J(this.value as PreferenceProto.StringArray?)
            33 -> item.I(this.value as PreferenceProto.IntArray?)
        }
        return item
    }
}
