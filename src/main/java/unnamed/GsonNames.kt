// Gson names under the obfuscated names the remote DTOs and the Xtream mapper use: the JSON-name
// annotation and the JSON tree types.
package unnamed

typealias tr5 = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias ApiArray = com.google.gson.JsonArray
typealias ApiNull = com.google.gson.JsonNull
typealias ApiObject = com.google.gson.JsonObject
typealias ApiPrimitive = com.google.gson.JsonPrimitive
