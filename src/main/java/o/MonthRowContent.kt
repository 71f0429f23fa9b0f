/*
 * Builds one list row per index: it reads the month from monthList, picks a shape and padding from
 * the index's position in months, and remembers a click lambda. It then draws the label through
 * MonthLabel and adds a MonthsHeader divider after every row except the last. All the work happens
 * in row, which invoke forwards to, and the changedFlags bits decide whether the whole row is
 * skipped. Groups opened with state.ICustomTabsCallback(key) are closed by onPostMessage in nested
 * order.
 */
package o

import kotlin.jvm.internal.Lambda

class MonthRowContent(
    private val monthList: List<Month>,
    private val months: symbols<Month>,
    private val onClick: (String) -> Unit
) :
    Lambda<Unit>(4), Function4<LayoutWeightElement, Int, restoreChildFragmentState, Int, Unit> {
    override fun invoke(
        p1: LayoutWeightElement,
        p2: Int,
        p3: restoreChildFragmentState,
        p4: Int
    ) {
        row(p1, p2, p3, p4)
    }

    /**
     * Bits 0x6 hold the element's slot and 0x30 the index's; a slot the caller leaves at zero is
     * filled from state, with 4 or 32 meaning changed and 2 or 16 unchanged. Skipping needs 0x80
     * already set by the caller: changedFlags 0x80 with both checks unchanged gives 0x80|0x2|0x10
     * = 0x92, so readTypedObject runs, while changedFlags 0 can never skip.
     */
    fun row(element: LayoutWeightElement, index: Int, state: restoreChildFragmentState, changedFlags: Int) {
        // Flags de recomposição (skip)
        var dirty: Int
        if ((changedFlags and 0x6) == 0) {
            dirty = changedFlags or (if (state.extraCallback(element)) 4 else 2)
        } else {
            dirty = changedFlags
        }

        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (state.extraCallbackWithResult(index)) 32 else 16)
        }

        if ((dirty and 0x93) == 0x92 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
        } else {
            val month = monthList[index]

            // Forma: cantos arredondados só nas pontas da lista
            state.ICustomTabsCallback(-1787200057)
            // The position is judged against months, while the row's data is read from monthList
            // at the same index.
            val lastIndex = months.size - 1
            // The single-item case is tested first, so a one-element list gets the all-round shape
            // instead of the first-item one. With 3 items, index 0 takes the 8/8/0/0 form, index 2
            // takes the 0/0/8/8 form, and index 1 takes the plain shape.
            val listener: setOnPageChangeListener = when {
                // Caso único item
                months.size == 1 -> getParentLayoutDirection.ICustomTabsCallback(
                    setRecordingId.extraCallback(8.0f)) as setOnPageChangeListener
                // Primeiro item
                index == 0 -> getParentLayoutDirection.onActivityLayout(
                    setRecordingId.extraCallback(8.0f),
                    setRecordingId.extraCallback(8.0f), 0.0f, 0.0f, 12) as setOnPageChangeListener
                // Último item
                index == lastIndex -> {
                    val bottomCorner = setRecordingId.extraCallback(8.0f)
                    getParentLayoutDirection.onActivityLayout(
                        0.0f, 0.0f,
                        setRecordingId.extraCallback(8.0f), bottomCorner, 3) as setOnPageChangeListener
                }
                // Item do meio
                else -> CustomVersionedParcelable.ICustomTabsCallback()
            }

            // Padding: maior no topo do primeiro item e no fim do último
            val topPadding = setRecordingId.extraCallback(if (index == 0) 18.0f else 14.0f)
            // A single item gets 18 at both ends; with three items, the middle row gets 14 at the
            // top and bottom.
            val bottomPadding = setRecordingId.extraCallback(if (index == lastIndex) 18.0f else 14.0f)
            val startPadding = setRecordingId.extraCallback(18.0f)
            val endPadding = setRecordingId.extraCallback(18.0f)
            val contentPadding = putCount(startPadding, topPadding, endPadding, bottomPadding, null) as size

            val label = month.id
            val count = month.count

            val clipModifier = setPivotX.extraCallbackWithResult(
                offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, listener, true, 0L, 0L, 0, 124927)

            // Lambda de clique lembrado enquanto 'onClick' e 'month' não mudarem
            state.ICustomTabsCallback(-1304555505)
            val changed_this = state.extraCallback(onClick)
            val changed_month = state.extraCallback(month)
            // The stored slot value is reused unless onClick or month changed or the slot holds
            // the sentinel value, in which case a new MonthClickLambda is stored with
            // onActivityLayout.
            var onItemClick = state.ICustomTabsService()
            if (changed_this or changed_month || onItemClick == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                onItemClick = MonthClickLambda(onClick, month)
                state.onActivityLayout(onItemClick)
            }

            val onMonthClick = onItemClick as () -> Unit
            state.onPostMessage()

            // Linha do mês
            MonthLabel(
                label,
                count,
                onMonthClick,
                clipModifier,
                contentPadding,
                state,
                0,
                0,
            )

            // Separador entre itens, exceto após o último
            state.ICustomTabsCallback(-1304551223)
            // With 4 rows, dividers follow indices 0, 1 and 2 only.
            if (index < lastIndex) {
                MonthsList.MonthsHeader(state, 0)
            }
            // The first call closes the divider group and the second closes the shape group opened
            // with key -1787200057, so the opens and closes stay paired.
            state.onPostMessage()
            state.onPostMessage()
        }
    }
}
