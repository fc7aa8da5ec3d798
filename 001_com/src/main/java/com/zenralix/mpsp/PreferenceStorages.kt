package com.zenralix.mpsp

import android.content.Context
import android.util.Base64
import com.google.protobuf.nano.MessageNano
import com.zenralix.mpsp.nano.PreferenceProto
import prefs.PreferenceHelper

/**
 * Writes a PreferenceStorage into the app's preference store. Each item goes to the page its f
 * names (PreferenceHelper.page: "page_default" is the default preferences), under its key c, by
 * its type code d: 11 boolean, 12 int, 13 long, 15 string and 17 float as themselves, 14 double as
 * its string, 16 bytes and the messages 31 TimeInterval, 32 StringArray, 33 IntArray as the Base64
 * text of their bytes, which Page.getBytes reads back.
 */
object PreferenceStorages {

    /**
     * Seeds the items as defaults: an item already stored keeps its value, as the remote
     * configuration or the app may have changed it.
     */
    fun apply(context: Context, storage: PreferenceProto.PreferenceStorage) {
        val helper = PreferenceHelper.get(context)
        storage.b.groupBy { it.f }.forEach { (page, items) ->
            val prefs = helper.page(page).preferences
            val editor = prefs.edit()
            for (item in items) {
                val key = item.c
                if (key.isNullOrEmpty() || prefs.contains(key)) continue
                when (val value = item.value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Double -> editor.putString(key, value.toString())
                    is String -> editor.putString(key, value)
                    is Float -> editor.putFloat(key, value)
                    is ByteArray -> editor.putString(key, Base64.encodeToString(value, Base64.NO_WRAP))
                    is MessageNano -> editor.putString(key, Base64.encodeToString(MessageNano.toByteArray(value), Base64.NO_WRAP))
                }
            }
            editor.commit()
        }
    }
}
