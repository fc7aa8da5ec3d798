/*
 * Converts org.json trees into plain Kotlin collections. toList and toMap call each other for
 * nested arrays and objects, so a tree of any depth becomes nested Lists and Maps. The remaining
 * functions are aliases that return toMap's result.
 */
package com.zenralix.base2.ktx

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray.toList(): List<Any> {
    val list = mutableListOf<Any>()
    for (i in 0 until length()) {
        when (val value = get(i)) {
            is JSONArray -> {
                list.add(value.toList())
            }
            is JSONObject -> {
                list.add(value.toMap())
            }
            else -> {
                // Scalars pass through as get returns them, so a JSON null stays as
                // JSONObject.NULL.
                list.add(value)
            }
        }
    }
    return list
}

fun JSONObject.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    // The map keeps insertion order, so entries follow the order of JSONObject.keys.
    keys().forEach {
        when (val value = get(it)) {
            is JSONObject -> {
                map[it] = value.toMap()
            }
            is JSONArray -> {
                map[it] = value.toList()
            }
            else -> {
                map[it] = value
            }
        }
    }
    return map
}

/** Analytics parameters from a JSONObject: its keys and values as a map. */
fun JSONObject.toEventParams() = toMap()

fun JSONObject.toParams() = toMap()

fun JSONObject.toJsonObject() = toMap()

fun JSONObject.toBundle() = toMap()

object JsonExt {
    fun toTrackParams(json: JSONObject) = json.toMap()
}

object JsonKtx {
    fun toEventParams(json: JSONObject) = json.toMap()
}
