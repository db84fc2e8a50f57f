/*
 * Clears the three form error messages three seconds after any of them is set. With none set, it
 * returns at once.
 */
package unnamed

import kotlinx.coroutines.delay

class ClearErrorsTask(
    private val nameError: MutableState2<String?>,
    private val urlError: MutableState2<String?>,
    private val epgError: MutableState2<String?>
) {

    suspend fun run() {
        if (nameError.value != null || urlError.value != null || epgError.value != null) {
            delay(3000)
            // All three are cleared together, including any error set during the delay.
            nameError.value = null
            urlError.value = null
            epgError.value = null
        }
    }
}
