/*
 * Written from its callers (DetailContentLambda's cards call `boxScope.align(modifier, alignment)`, R8's form of
 * BoxScope's member extension Modifier.align(alignment)).
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
