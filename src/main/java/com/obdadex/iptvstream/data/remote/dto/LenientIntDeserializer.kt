// Written from its callers (the Xtream DTOs' @JsonAdapter): reads an Xtream integer that a panel
// may send as a number (12, 12.0) or as text ("12", " 12 ", "12.0"); anything else, such as ""
// or an object, gives null instead of failing the whole list.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class LenientIntDeserializer : JsonDeserializer<Int?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
        val primitive = json as? JsonPrimitive ?: return null
        return when {
            primitive.isNumber -> primitive.asNumber.toDouble().toInt()
            primitive.isString -> primitive.asString.trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
            else -> null
        }
    }
}
