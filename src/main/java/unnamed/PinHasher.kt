/*
 * Written from its callers (ProfileRepository): hashing and checking of profile PINs. A profile's
 * settings map keeps the PIN as "pinHash" (SHA-256, hex); older rows may still hold the plain
 * "pin", which is never uploaded (protectedKeys) and is converted to a hash on the next pass.
 */
package unnamed

import java.security.MessageDigest

object PinHasher {
    /** Settings keys stripped before a profile goes to the cloud. */
    val protectedKeys: Set<String> = setOf("pin")

    fun hash(pin: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(pin.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** True when pin fits the stored "pinHash", or, for a row without a hash, the legacy plain "pin". */
    fun matches(pin: String?, settings: Map<String, Any?>): Boolean {
        if (pin.isNullOrEmpty()) return false
        val storedHash = settings["pinHash"]?.toString()
        if (!storedHash.isNullOrEmpty()) return storedHash.equals(hash(pin), ignoreCase = true)
        val legacy = settings["pin"]?.toString()
        return !legacy.isNullOrEmpty() && legacy == pin
    }
}
