/*
 * Holds a Context and six optional values that all default to null. toString prints them under
 * fixed labels that differ from the property names.
 */
package o

import android.content.Context
import android.net.Uri

public data class RelationshipValidationParams(
    val context: Context,
    val id: String? = null,
    val secondaryId: String? = null,
    val uri: Uri? = null,
    val scheme: String? = null,
    val source: ParamsSource? = null,
    val type: String? = null,
) {
    override fun toString(): String =
        "z5(ICustomTabsCallback=$context, onPostMessage=$id, onRelationshipValidationResult=$secondaryId, " +
            "extraCallback=$uri, onActivityLayout=$scheme, extraCallbackWithResult=$source, onActivityResized=$type)"
}
