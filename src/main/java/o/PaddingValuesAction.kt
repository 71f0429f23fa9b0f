/*
 * A one-argument lambda that records its held padding values as the inspector property
 * "paddingValues".
 */
package o

import kotlin.jvm.internal.Lambda

class PaddingValuesAction(
    private val paddingValues: PaddingValues
) : Lambda<Unit>(1), (InspectorInfo) -> Unit {
    override fun invoke(inspectorInfo: InspectorInfo) {
        inspectorInfo.properties.elements.add(
            ValueElement("paddingValues", paddingValues)
        )
    }
}
