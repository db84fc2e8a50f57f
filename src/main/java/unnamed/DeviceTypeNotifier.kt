/*
 * Reports "TV" or "MOBILE" according to the mode flag, then passes the same string to onComplete
 * once reporting returns.
 */
package unnamed

class DeviceTypeNotifier(
    private val connectionTester: ConnectionTester,
) {
    suspend operator fun invoke(
        isTvMode: Boolean,
        onComplete: (String) -> Unit,
    ) {
        val deviceType = if (isTvMode) "TV" else "MOBILE"
        connectionTester.reportDeviceType(deviceType)
        onComplete(deviceType)
    }
}
