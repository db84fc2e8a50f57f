/*
 * Lists the languages the app offers, each with a two-letter code, English and native names and a
 * flag emoji, and maps stored codes back to entries.
 */
package com.obdadex.iptvstream.domain.model

enum class AppLanguage(
    val code: String,
    val displayName: String,
    val nativeName: String,
    val flagEmoji: String
) {
    TURKISH("tr", "Turkish", "Türkçe", "🇹🇷"),
    ENGLISH("en", "English", "English", "🇬🇧"),
    GERMAN("de", "German", "Deutsch", "🇩🇪"),
    FRENCH("fr", "French", "Français", "🇫🇷"),
    SPANISH("es", "Spanish", "Español", "🇪🇸"),
    ARABIC("ar", "Arabic", "العربية", "🇸🇦");

    companion object {
        fun fromCode(code: String): AppLanguage {
            // Matching ignores case, so "EN" gives ENGLISH, and any unmatched code such as "xx"
            // falls back to TURKISH.
            return entries.find { it.code.equals(code, ignoreCase = true) } ?: TURKISH
        }
    }

    /**
     * Adds a region to the code, e.g. ENGLISH gives "en-US".
     */
    val languageTag: String get() = when (this) {
        TURKISH -> "tr-TR"
        ENGLISH -> "en-US"
        GERMAN -> "de-DE"
        FRENCH -> "fr-FR"
        SPANISH -> "es-ES"
        ARABIC -> "ar-SA"
    }
}
