/*
 * Written from its callers (DetailContentLambda's profile save branch): the profile view model is SyncViewModel
 * (ServiceProvider's binding 13, the one holding the ProfileRepository; ProfileChooser.kt says why), under the name
 * the branch uses.
 */
package unnamed

typealias ProfileViewModel = SyncViewModel
