/*
 * Ignores its scope argument and incoming flags. It counts the three item maps per group through
 * ColorGroupStore.countGroups and shows the result in ColorGroupPanel with the fixed flag value
 * 576.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComponentPreviewLambda(
    private val size: internalPathIteratorSize<ComponentState>,
    private val configuration: PanelConfiguration,
    private val componentItems: Map<String, List<ComponentItem>>,
    private val colorItems: Map<String, List<ColorItem>>,
    private val typographyItems: Map<String, List<TypographyItem>>
) : Lambda<Unit>(3), Function3<JsonConfigApiErrorsV2CustomHeadera, restoreChildFragmentState, Int, Unit> {

    override fun invoke(scope: JsonConfigApiErrorsV2CustomHeadera, state: restoreChildFragmentState, i: Int) {
        ColorGroupPanel(
            size,
            configuration,
            ColorGroupStore.countGroups(componentItems, colorItems, typographyItems),
            state,
            576
        )
    }
}
