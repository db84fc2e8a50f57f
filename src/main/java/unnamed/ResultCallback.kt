/*
 * Written from its caller (RefreshCollectionJob, the profile form's create step): the callback that receives what
 * the step submitted (the created profile). Only the member the caller uses.
 */
package unnamed

fun interface ResultCallback {
    fun invoke(result: Any?)
}
