/*
 * Written from its caller GoogleDeviceLoginJob: the code the user types and the page where it is
 * typed, shown while a device-code Google sign-in waits for its ID token.
 */
package unnamed

data class DeviceCodeState(val userCode: String, val verificationUrl: String)
