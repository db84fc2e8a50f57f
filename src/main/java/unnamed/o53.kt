/*
 * Thin holder under the name the decompiled code uses: w hands on to lifecycle's lifecycleScope; F reads a
 * rating text as a number (Kotlin's toDoubleOrNull: null when it is none), I the same with 0.0 for none.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object o53 {
    @JvmStatic
    fun w(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun F(rating: String?): Double? = rating?.trim()?.toDoubleOrNull()

    @JvmStatic
    fun I(rating: String?): Double = F(rating) ?: 0.0
}
