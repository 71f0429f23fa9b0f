/*
 * Holds plain text plus the parts of it to style or link, empty by default.
 */
package o

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class SpannedLiteral(
    val text: String,
    val spans: ImmutableList<SpannedPart> = persistentListOf()
)
