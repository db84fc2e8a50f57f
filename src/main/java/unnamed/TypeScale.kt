/*
 * Written from its callers (SourceSettingsContent: `((TypeScale) composer.consume(LocalTypeScale.CURRENT))
 * .titleStyle`): the type scale the screens read their heading style from; the title style is material3's
 * titleMedium of the default Typography (the app's theme sets no typography of its own).
 */
package unnamed

import androidx.compose.material3.Typography

class TypeScale(@JvmField val titleStyle: TextLook) {
    constructor(typography: Typography) : this(TextLook(typography.titleMedium))
}
