/*
 * Appends a DerivedSizeModifier for the given insets, whose measure lambda resolves those insets
 * against the intrinsic measure scope into an integer size.
 */
package app

object EdgeInsetsSizing {
    @JvmStatic
    fun intrinsicWidth(modifier: Modifier, element: EdgeInsets): Modifier {
        InspectorValues.sourceInfo()
        val properties = InspectorValues.inspectorInfo()
        val measure: (EdgeInsets, IntrinsicMeasureScope) -> Int = { insets, scope ->
            insets.resolve(scope)
        }
        return modifier.then(DerivedSizeModifier(element, properties, measure))
    }
}
