/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the cards read material3's Typography under this name; small is its bodySmall (the card's subtitle and
 * rating), medium its titleMedium (the card's title).
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TextStyles = Typography

val Typography.small: TextStyle get() = bodySmall

val Typography.medium: TextStyle get() = titleMedium
