/*
 * Joins of names the view models share (Kotlin callers only): BaseViewModel is the real AndroidX
 * ViewModel; AppContainer is the settings use case that ServiceProvider hands every view model as
 * moduleProvider.contentFilter() (SettingsRepository: settings(), observeSettings(), ...).
 */
package unnamed

typealias BaseViewModel = androidx.lifecycle.ViewModel

typealias AppContainer = SettingsRepository
