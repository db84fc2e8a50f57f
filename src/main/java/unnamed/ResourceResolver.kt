/*
 * Written from its callers: hands out the app's localized UI strings (StringResources). The callers
 * obtain them three ways: for a language code (forLanguage / a / resolve / stringsFor / of, and the
 * top-level localizedStrings), as the value provided in the composition (ResourceResolver.g, also read
 * as localStrings and LocalStringResources.provider; NavigationKt and the screens provide it), and
 * from a composer (current / resolve, which read that local). The app offers tr, en, de, fr, es and
 * ar; a code is reduced to its language part and anything else resolves to "tr", the app's default.
 * Every code gets the English text (no translations are invented) with its own language code.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** Kotlin callers name this holder LocalizedStrings (MovieDetailViewModel, ContentDetailViewModel, PlaylistChannelSyncCoroutine). */
typealias LocalizedStrings = ResourceResolver

/** SuspendTaskRunner names this holder Strings. */
typealias Strings = ResourceResolver

object ResourceResolver {
    /** The languages the app offers; the first is the default. */
    @JvmField
    val SUPPORTED_LANGUAGES: List<String> = listOf("tr", "en", "de", "fr", "es", "ar")

    private val cache = ConcurrentHashMap<String, StringResources>()

    /** The strings provided to the composition; Java reads it as ResourceResolver.g. */
    @JvmField
    val g: ProvidableCompositionLocal<StringResources> = staticCompositionLocalOf { forLanguage(null) }

    /** The same local under the name ScreenComponents and MediaUiHelpers use. */
    @JvmField
    val localStrings: ProvidableCompositionLocal<StringResources> = g

    /** Reduces a stored language value ("en", "EN-us", "de_DE", blank ...) to a supported code. */
    @JvmStatic
    fun normalize(language: String?): String {
        val code = language?.trim()?.lowercase(Locale.ROOT)?.substringBefore('-')?.substringBefore('_').orEmpty()
        return if (code in SUPPORTED_LANGUAGES) code else SUPPORTED_LANGUAGES[0]
    }

    @JvmStatic
    fun forLanguage(language: String?): StringResources {
        val code = normalize(language)
        return cache.getOrPut(code) { StringResources(code) }
    }

    @JvmStatic
    fun a(language: String?): StringResources = forLanguage(language)

    @JvmStatic
    fun resolve(language: String?): StringResources = forLanguage(language)

    @JvmStatic
    fun stringsFor(language: String?): StringResources = forLanguage(language)

    @JvmStatic
    fun of(language: String?): StringResources = forLanguage(language)

    /** The strings the composition currently provides through [g]. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun current(composer: Composer): StringResources = composer.consume(g)

    @JvmStatic
    fun resolve(composer: Composer): StringResources = current(composer)
}

/** AssistantContextCoroutine's name for [ResourceResolver.forLanguage]. */
fun localizedStrings(language: String?): StringResources = ResourceResolver.forLanguage(language)
