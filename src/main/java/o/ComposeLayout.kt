/*
 * Builds a popup dropdown menu in composable stages that share one pattern: compute per-parameter
 * change bits, run the body unless every input is reported unchanged and the composer may skip,
 * then register a restart lambda. composeLayoutWithColors resolves MenuColors from the platform
 * popup theme and calls composeLayoutWithInlineLambda. That stage opens a popup whose body calls
 * composeLayoutRoot with content wrapped in ButtonContentLambda. composeLayoutRoot emits a
 * shadowed, scrollable column node sized to its widest item. composeLayoutNamed renders one
 * clickable row with an optional leading icon and a one-line label.
 */
package o

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.IntrinsicWidthElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

private val defaultLayoutSpec = PopupSettings(true)

/**
 * These are the fallback menu colors. The second and third entries share the content default, and
 * the last two are that default at 0.38 alpha. Theme values replace them only when their ARGB
 * differs.
 */
private val defaultMenuColors = MenuColors(
    ColorValue.containerDefault(),
    ColorValue.contentDefault(),
    ColorValue.contentDefault(),
    ColorValue.withAlpha(ColorValue.contentDefault(), 0.38f),
    ColorValue.withAlpha(ColorValue.contentDefault(), 0.38f),
)

/**
 * This is the outer stage. The changed argument holds caller state in 3-bit slots from bit 1 up:
 * positionProvider uses bits 1–3, onDismissRequest 4–6, modifier 7–9 and content 10–12. Bit n of
 * defaults marks parameter n as defaulted, and only bit 2 substitutes a value.
 */
fun composeLayoutWithColors(positionProvider: PopupPlacement, onDismissRequest: () -> Unit, modifier: UiModifier, content: (MenuItemScope) -> Unit, composer: UiComposer, changed: Int, defaults: Int) {
    val restartComposer = composer.beginRestartGroup(712057293)

    // A defaulted parameter gets 0b0110. If the caller left the slot's low two bits zero, the
    // change check picks 0b0100 (changed) or 0b0010 (unchanged). Otherwise the caller's bits
    // stand. The next three blocks repeat this for the higher slots.
    val dirty = when {
        defaults and 0b1 != 0 -> changed or 0b0110
        changed and 0b0110 == 0 -> changed or if (restartComposer.changedValue(positionProvider)) 0b0100 else 0b0010
        else -> changed
    }

    val dirty2 = when {
        defaults and 0b10 != 0 -> dirty or 0b110000
        changed and 0b110000 == 0 -> dirty or if (restartComposer.changedInstance(onDismissRequest)) 0b0100000 else 0b010000
        else -> dirty
    }

    val dirty3 = when {
        defaults and 0b0100 != 0 -> dirty2 or 0b110000000
        changed and 0b110000000 == 0 -> dirty2 or if (restartComposer.changedValue(modifier)) 0b100000000 else 0b010000000
        else -> dirty2
    }

    val dirty4 = when {
        defaults and 0b1000 != 0 -> dirty3 or 0b110000000000
        changed and 0b110000000000 == 0 -> dirty3 or if (restartComposer.changedInstance(content)) 0b100000000000 else 0b010000000000
        else -> dirty3
    }

    var actualModifier = modifier
    // Mask 0b10010010011 picks bit 0 and the lowest bit of each slot. Skipping needs bit 0 clear,
    // all four lowest bits set and a composer that may skip. Example: a changed positionProvider
    // leaves 0b0100, so bit 1 is clear and the body runs.
    if (dirty4 and 0b10010010011 != 0b10010010010 || !restartComposer.isSkipping()) {
        if (defaults and 0b0100 != 0) actualModifier = UiModifier.Empty

        val context = restartComposer.consumeLocal(AndroidCompositionLocals_androidKt.extraCallbackWithResult()) as Context
        val configuration = restartComposer.consumeLocal(AndroidCompositionLocals_androidKt.onActivityResized()) as Configuration

        val contextChanged = restartComposer.changedValue(context)
        val configurationChanged = restartComposer.changedValue(configuration)

        var colors = restartComposer.rememberedValue()
        // Theme colors are re-read from the platform popup styles whenever the context or configuration changes.
        if (configurationChanged || contextChanged || colors === UiComposer.Markers.empty()) {
            val fallback = defaultMenuColors
            val defaultContainer = fallback.containerColor()
            // Reads colorBackground from the platform PopupMenu style. The default container's
            // ARGB is the fallback, so an unset attribute compares equal to it and keeps the
            // default.
            val backgroundAttributes = context.obtainStyledAttributes(android.R.style.Widget_PopupMenu, intArrayOf(android.R.attr.colorBackground))

            // Converts the default to the ARGB space and keeps the top 32 bits of the packed value
            // as an Int. That Int is what gets compared with getColor's result.
            val defaultContainerArgb = (UnsignedBits.ofLong(ColorValue.convert(defaultContainer, ColorSpaceRegistry.argbSpace())) ushr 32).toInt()

            val backgroundColor = backgroundAttributes.getColor(0, defaultContainerArgb)
            backgroundAttributes.recycle()
            // A differing themed Int is widened and shifted back into the top 32 bits to form a
            // ColorValue. An equal one reuses the default object.
            val container = if (backgroundColor != defaultContainerArgb) {
                ColorValue.fromBits(UnsignedBits.ofLong(UnsignedBits.ofInt(backgroundColor) shl 32))
            } else defaultContainer

            val textAttributes = context.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, intArrayOf(android.R.attr.textColor))
            // When textColors is null, the safe calls below make both text colors fall back to
            // their defaults.
            val textColors = textAttributes.getColorStateList(0)
            textAttributes.recycle()

            val defaultText = fallback.textColor()
            val defaultTextArgb = (UnsignedBits.ofLong(ColorValue.convert(defaultText, ColorSpaceRegistry.argbSpace())) ushr 32).toInt()

            // Looks up the entry for a state set holding only state_enabled. If no entry matches,
            // the fallback ARGB comes back and the default is kept.
            val enabledTextColor = textColors?.getColorForState(intArrayOf(android.R.attr.state_enabled), defaultTextArgb)

            val textColor = if (enabledTextColor != null && enabledTextColor != defaultTextArgb) {
                ColorValue.fromBits(UnsignedBits.ofLong(UnsignedBits.ofInt(enabledTextColor) shl 32))
            } else defaultText

            val defaultDisabledText = fallback.disabledTextColor()
            val defaultDisabledTextArgb = (UnsignedBits.ofLong(ColorValue.convert(defaultDisabledText, ColorSpaceRegistry.argbSpace())) ushr 32).toInt()

            // The negated state_enabled selects the entry for the not-enabled state, which gives
            // the disabled text color.
            val disabledTextColor = textColors?.getColorForState(intArrayOf(-android.R.attr.state_enabled), defaultDisabledTextArgb)
            val disabledText = if (disabledTextColor != null && disabledTextColor != defaultDisabledTextArgb) {
                ColorValue.fromBits(UnsignedBits.ofLong(UnsignedBits.ofInt(disabledTextColor) shl 32))
            } else defaultDisabledText
            colors = MenuColors(container, textColor, textColor, disabledText, disabledText)
            restartComposer.updateRememberedValue(colors)
        }

        // Remaps change bits for a callee whose fourth parameter is colors. Bits 1–9 pass through,
        // and content's slot moves from bits 10–12 up to 13–15. The colors slot stays zero, so the
        // callee checks colors itself. Example: unchanged content at bit 10 (0x400) arrives as bit
        // 13 (0x2000).
        composeLayoutWithInlineLambda(positionProvider, onDismissRequest, actualModifier, colors as MenuColors, content, restartComposer, (dirty4 and 0b1111111110) or ((dirty4 shl 3) and 0b1110000000000000), 0)
    } else {
        restartComposer.skipToGroupEnd()
    }

    // The resolved modifier is what gets captured for the restart. Because defaults is passed back
    // unchanged, a defaulted modifier is replaced with UiModifier.Empty again.
    val scopeModifier = actualModifier
    // Re-runs this function with the same arguments when its scope is invalidated.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int ->
        val flags = changed or 1
        // Normalizes each slot for the restart. The lowest bit is set if either low bit was set,
        // and the middle bit survives only if both were, so changed (0b10) becomes unchanged
        // (0b01) while defaulted (0b11) stays. Bit 0, from changed or 1, stops the rerun from
        // skipping.
        val low = 0x12492492 and flags
        val high = 0x24924924 and flags
        composeLayoutWithColors(positionProvider, onDismissRequest, scopeModifier, content, nextComposer, (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults)
    }
}

/**
 * This is the middle stage, with slots positionProvider 1–3, onDismissRequest 4–6, modifier 7–9,
 * colors 10–12 and content 13–15. Bits 0–4 of defaults mark the same parameters, and only bit 2
 * substitutes a value.
 */
fun composeLayoutWithInlineLambda(positionProvider: PopupPlacement, onDismissRequest: () -> Unit, modifier: UiModifier, colors: MenuColors, content: (MenuItemScope) -> Unit, composer: UiComposer, changed: Int, defaults: Int) {
    val restartComposer = composer.beginRestartGroup(1447189339)

    val dirty = if (defaults and 0b1 != 0) {
        changed or 0b110
    } else if (changed and 0b110 == 0) {
        changed or if (restartComposer.changedValue(positionProvider)) 0b000100 else 0b000010
    } else changed

    val dirty2 = if (defaults and 0b10 != 0) {
        dirty or 0b110000
    } else if (dirty and 0b110000 == 0) {
        dirty or if (restartComposer.changedInstance(onDismissRequest)) 0b100000 else 0b010000
    } else dirty

    val dirty3 = when {
        defaults and 0b0100 != 0 -> dirty2 or 0b110000000
        changed and 0b110000000 == 0 -> dirty2 or if (restartComposer.changedValue(modifier)) 0b100000000 else 0b010000000
        else -> dirty2
    }

    val dirty4 = when {
        defaults and 0b1000 != 0 -> dirty3 or 0b110000000000
        changed and 0b110000000000 == 0 -> dirty3 or if (restartComposer.changedValue(colors)) 0b100000000000 else 0b010000000000
        else -> dirty3
    }

    val dirty5 = when {
        defaults and 0b10000 != 0 -> dirty4 or 0b110000000000000
        changed and 0b110000000000000 == 0 -> dirty4 or if (restartComposer.changedInstance(content)) 0b100000000000000 else 0b010000000000000
        else -> dirty4
    }

    var actualModifier = modifier
    // Mask 0b10010010010011 extends the outer check to five slots by adding bit 13. Any parameter
    // reported as changed, or bit 0 set, runs the body.
    if (dirty5 and 0b10010010010011 != 0b10010010010010 || !restartComposer.isSkipping()) {
        if (defaults and 0b0100 != 0) actualModifier = UiModifier.Empty
        val popupModifier = actualModifier

        // The popup gets positionProvider's slot (dirty5 and 0b1110) and onDismissRequest's slot
        // (dirty5 and 0b01110000) as they are. 0b110110000000 sets bits 7–8 and 10–11, the
        // defaulted pattern, for the settings and body slots.
        PopupHost.popup(positionProvider, onDismissRequest, defaultLayoutSpec, ComposableLambdas.rememberLambda(795909757, { popupComposer: UiComposer, popupChanged: Int ->
            if (popupChanged and 0b11 == 0b10 && popupComposer.isSkipping()) {
                popupComposer.skipToGroupEnd()
            } else {
                // 384 sets bits 7–8 in composeLayoutRoot's content slot, the pattern a default
                // gives, so that call makes no changedInstance check on the new
                // ButtonContentLambda. The colors and modifier slots stay zero and are checked
                // there.
                composeLayoutRoot(colors, popupModifier, ComposableLambdas.rememberLambda(1156688164, ButtonContentLambda(content, colors), popupComposer) as (ColumnContentScope, UiComposer, Int) -> Unit, popupComposer, 384, 0)
            }
        }, restartComposer) as (UiComposer, Int) -> Unit, restartComposer, (dirty5 and 0b1110) or 0b110110000000 or (dirty5 and 0b01110000), 0)
    } else {
        restartComposer.skipToGroupEnd()
    }

    val scopeModifier = actualModifier
    // Re-runs this function with the same arguments when its scope is invalidated.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int ->
        val flags = changed or 1
        val low = 0x12492492 and flags
        val high = 0x24924924 and flags
        composeLayoutWithInlineLambda(positionProvider, onDismissRequest, scopeModifier, colors, content, nextComposer, (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults)
    }
}

/**
 * This is the root stage, with slots colors 1–3, modifier 4–6 and content 7–9. It emits one layout
 * node and invokes content between node creation and endNode, so whatever content emits becomes
 * that node's children.
 */
fun composeLayoutRoot(colors: MenuColors, modifier: UiModifier, content: (ColumnContentScope, UiComposer, Int) -> Unit, composer: UiComposer, changed: Int, defaults: Int) {
    val restartComposer = composer.beginRestartGroup(-921259293)

    val dirty = when {
        defaults and 0b1 != 0 -> changed or 0b0110
        changed and 0b0110 == 0 -> changed or if (restartComposer.changedValue(colors)) 0b000100 else 0b000010
        else -> changed
    }
    val dirty2 = when {
        defaults and 0b10 != 0 -> dirty or 0b110000
        dirty and 0b110000 == 0 -> dirty or if (restartComposer.changedValue(modifier)) 0b100000 else 0b010000
        else -> dirty
    }
    val dirty3 = when {
        defaults and 0b0100 != 0 -> dirty2 or 0b110000000
        dirty2 and 0b110000000 == 0 -> dirty2 or if (restartComposer.changedInstance(content)) 0b100000000 else 0b010000000
        else -> dirty2
    }

    var actualModifier = modifier
    if (dirty3 and 0b10010011 != 0b10010010 || !restartComposer.isSkipping()) {
        if (defaults and 0b10 != 0) actualModifier = UiModifier.Empty

        val shadowElevation = MenuTokens.shadowElevation()
        // Builds the chain on the caller's modifier in this order: a shadow in the menu container
        // shape, a rectangular containerColor background, max intrinsic width, vertical-only
        // padding, then vertical scroll.
        val backgroundModifier = BackgroundModifiers.background(
            ShadowModifiers.shadow(
                actualModifier,
                shadowElevation,
                ShapeConversions.toShape(MenuTokens.containerShape()) as UiShape,
                false,
                0L,
                0L,
                28
            ),
            colors.containerColor(),
            RectangleShapes.rectangle()
        )
        val bound = IntrinsicBound.Max
        InspectorSupport.isDebugEnabled()
        val inspectorInfo = InspectorSupport.noInfo()
        // Max intrinsic width sizes the column to its widest item, so rows that fill width line up
        // with that item.
        val widthModifier = backgroundModifier.then(IntrinsicWidthElement(bound, inspectorInfo) as UiModifier)
        val verticalPadding = MenuTokens.verticalPadding()
        val scrollModifier = ScrollModifiers.verticalScroll(SpacingModifiers.symmetric(widthModifier, DpUnits.of(0.0f), verticalPadding), ScrollModifiers.rememberScrollState(restartComposer), false, null, true, true)
        val arrangement = Arrangements.top()
        val measureRule = ColumnPolicies.columnPolicy(arrangement, Alignments.start(), restartComposer, 0)
        val keyHash = restartComposer.compositeKeyHash()
        val localMap = restartComposer.currentLocalMap()

        restartComposer.beginReplaceGroup(439770924)
        val materialized = ModifierMaterializer.materialize(restartComposer, scrollModifier)
        restartComposer.endReplaceGroup()
        val factory = UiNode.nodeFactory()
        // Emitting requires a NodeApplier. Any other applier throws IllegalStateException before a
        // node group opens.
        if (restartComposer.applier() !is NodeApplier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        restartComposer.beginReusableNode()
        if (restartComposer.isInserting()) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.update(restartComposer, measureRule, UiNode.measureRuleSetter())
        NodeUpdater.update(restartComposer, localMap, UiNode.localMapSetter())
        val keyHashSetter = UiNode.keyHashSetter()
        // The key hash is stored and pushed to the node only on insert or when it differs from the
        // remembered value. An unchanged hash causes no node write.
        if (restartComposer.isInserting() || restartComposer.rememberedValue() != keyHash) {
            restartComposer.updateRememberedValue(keyHash)
            restartComposer.applyToNode(keyHash, keyHashSetter)
        }
        NodeUpdater.update(restartComposer, materialized, UiNode.modifierSetter())
        // Moves content's slot from bits 7–9 to bits 4–6 (shift up 3, mask, shift down 6) and sets
        // 0b0110 for the scope slot. Example: 384 from the popup body (bits 7–8) arrives as 48
        // (bits 4–5). Bit 4 set is the state in which ButtonContentLambda may skip.
        content(ColumnContentScopeImpl, restartComposer, ((((dirty3 shl 3) and 0b1110000000000) shr 6) and 0b01110000) or 0b0110)
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }

    val scopeModifier = actualModifier
    // Re-runs this function with the same arguments when its scope is invalidated.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int ->
        val flags = changed or 1
        val low = 0x12492492 and flags
        val high = 0x24924924 and flags
        composeLayoutRoot(colors, scopeModifier, content, nextComposer, (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults)
    }
}

/**
 * Renders one menu row, with slots text 1–3, enabled 4–6, colors 7–9, modifier 10–12, leadingIcon
 * 13–15 and onClick 16–18. Bit 3 of defaults swaps modifier for UiModifier.Empty, and bit 4 swaps
 * leadingIcon for null.
 */
fun composeLayoutNamed(text: String, enabled: Boolean, colors: MenuColors, modifier: UiModifier, leadingIcon: ((ColorValue, UiComposer, Int) -> Unit)?, onClick: () -> Unit, composer: UiComposer, changed: Int, defaults: Int) {
    val restartComposer = composer.beginRestartGroup(791018367)

    val dirty = if (defaults and 0b1 != 0) {
        changed or 0b0110
    } else if (changed and 0b0110 == 0) {
        changed or if (restartComposer.changedValue(text)) 0b0100 else 0b0010
    } else changed

    val dirty2 = if (defaults and 0b10 != 0) {
        dirty or 0b110000
    } else if (dirty and 0b110000 == 0) {
        dirty or if (restartComposer.changedFlag(enabled)) 0b0100000 else 0b010000
    } else dirty

    val dirty3 = when {
        defaults and 0b0100 != 0 -> dirty2 or 0b110000000
        changed and 0b110000000 == 0 -> dirty2 or if (restartComposer.changedValue(colors)) 0b100000000 else 0b010000000
        else -> dirty2
    }

    val dirty4 = if (defaults and 0b1000 != 0) {
        dirty3 or 0b110000000000
    } else if (dirty3 and 0b110000000000 == 0) {
        dirty3 or if (restartComposer.changedValue(modifier)) 0b100000000000 else 0b010000000000
    } else dirty3

    val dirty5 = when {
        defaults and 0b10000 != 0 -> dirty4 or 0b110000000000000
        dirty4 and 0b110000000000000 == 0 -> dirty4 or if (restartComposer.changedInstance(leadingIcon)) 0b100000000000000 else 0b010000000000000
        else -> dirty4
    }
    val dirty6 = when {
        defaults and 0b100000 != 0 -> dirty5 or 0b110000000000000000
        dirty5 and 0b110000000000000000 == 0 -> dirty5 or if (restartComposer.changedInstance(onClick)) 0b100000000000000000 else 0b010000000000000000
        else -> dirty5
    }

    var actualModifier = modifier
    var actualIcon = leadingIcon
    // 0x12493 is bit 0 plus the lowest bit of all six slots, and 74898 (0x12492) is those slot
    // bits alone. Any changed parameter, or bit 0 set, runs the body.
    if (dirty6 and 0x12493 != 74898 || !restartComposer.isSkipping()) {
        if (defaults and 0b1000 != 0) actualModifier = UiModifier.Empty
        if (defaults and 0b10000 != 0) actualIcon = null
        val verticalAlignment = MenuTokens.itemAlignment()
        val spacing = Arrangements.spacedBy(MenuTokens.horizontalGap())

        // 32 in bits 4–6 is enabled's changed marker, and 131072 in bits 16–18 is onClick's.
        // Either one rebuilds the remembered click action.
        val enabledChanged = (dirty6 and 0b01110000 == 32)
        val onClickChanged = (dirty6 and 0x70000 == 131072)

        var clickAction = restartComposer.rememberedValue()
        // The action closes over enabled and onClick, so without this rebuild it would keep the
        // values from the pass that created it. It calls onClick only while enabled.
        if (enabledChanged || onClickChanged || clickAction === UiComposer.Markers.empty()) {
            val action: () -> Unit = {
                if (enabled) {
                    onClick()
                }
            }
            clickAction = action
            restartComposer.updateRememberedValue(clickAction)
        }

        // Fill-width wraps the clickable. Then start, end and vertical item padding are added,
        // plus a horizontal gap on both sides.
        val clickModifier = LayoutModifiers.fillWidth(ClickModifiers.clickable(actualModifier, enabled, text, clickAction as () -> Unit, 4))
        val startPadding = MenuTokens.startPadding()
        val endPadding = MenuTokens.endPadding()
        val itemVerticalPadding = MenuTokens.itemVerticalPadding()
        val paddedModifier = LayoutModifiers.padding(clickModifier, startPadding, itemVerticalPadding, endPadding, MenuTokens.itemVerticalPadding())
        val rowModifier = SpacingModifiers.symmetric(paddedModifier, MenuTokens.horizontalGap(), DpUnits.of(0.0f))
        val rowRule = RowPolicies.rowPolicy(spacing as Arrangements.Horizontal, verticalAlignment, restartComposer, 0b110110)
        val keyHash = restartComposer.compositeKeyHash()
        val localMap = restartComposer.currentLocalMap()

        restartComposer.beginReplaceGroup(439770924)
        val materialized = ModifierMaterializer.materialize(restartComposer, rowModifier)
        restartComposer.endReplaceGroup()
        val factory = UiNode.nodeFactory()
        if (restartComposer.applier() !is NodeApplier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        restartComposer.beginReusableNode()
        if (restartComposer.isInserting()) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.update(restartComposer, rowRule, UiNode.measureRuleSetter())
        NodeUpdater.update(restartComposer, localMap, UiNode.localMapSetter())
        val keyHashSetter = UiNode.keyHashSetter()
        if (restartComposer.isInserting() || restartComposer.rememberedValue() != keyHash) {
            restartComposer.updateRememberedValue(keyHash)
            restartComposer.applyToNode(keyHash, keyHashSetter)
        }
        NodeUpdater.update(restartComposer, materialized, UiNode.modifierSetter())
        val rowScope: RowContentScope = RowContentScopeImpl
        // The absent-icon and present-icon branches open replace groups with different keys. The
        // single endReplaceGroup after the branch closes whichever one was opened.
        if (actualIcon == null) {
            restartComposer.beginReplaceGroup(554568909)
        } else {
            restartComposer.beginReplaceGroup(554568910)
            val emptyModifier = UiModifier.Empty
            val iconStartPadding = MenuTokens.iconPadding()
            val iconEndPadding = MenuTokens.iconPadding()
            val iconModifier = LayoutModifiers.paddingWithDefaults(emptyModifier, iconStartPadding, 0.0f, iconEndPadding, MenuTokens.iconPadding(), 2)
            val boxRule = BoxPolicies.boxPolicy(Alignments.center(), false)
            val iconKeyHash = restartComposer.compositeKeyHash()
            val iconLocalMap = restartComposer.currentLocalMap()

            restartComposer.beginReplaceGroup(439770924)
            val iconMaterialized = ModifierMaterializer.materialize(restartComposer, iconModifier)
            restartComposer.endReplaceGroup()
            val iconFactory = UiNode.nodeFactory()
            if (restartComposer.applier() !is NodeApplier<*>) {
                throw IllegalStateException("Invalid applier")
            }
            restartComposer.beginReusableNode()
            if (restartComposer.isInserting()) {
                restartComposer.createNode(iconFactory)
            } else {
                restartComposer.useNode()
            }
            NodeUpdater.update(restartComposer, boxRule, UiNode.measureRuleSetter())
            NodeUpdater.update(restartComposer, iconLocalMap, UiNode.localMapSetter())
            val iconKeyHashSetter = UiNode.keyHashSetter()
            if (restartComposer.isInserting() || restartComposer.rememberedValue() != iconKeyHash) {
                restartComposer.updateRememberedValue(iconKeyHash)
                restartComposer.applyToNode(iconKeyHash, iconKeyHashSetter)
            }
            NodeUpdater.update(restartComposer, iconMaterialized, UiNode.modifierSetter())
            // The icon callback gets iconColor or disabledIconColor, chosen by enabled and boxed
            // as a ColorValue. It emits into the box node before that node closes.
            actualIcon.invoke(ColorValue.box(if (enabled) colors.iconColor() else colors.disabledIconColor()), restartComposer, 0)
            restartComposer.endNode()
        }
        restartComposer.endReplaceGroup()
        // Text takes the enabled or disabled text color. Weight 1 with fill gives the label the
        // row width left over after the icon.
        val textStyle = MenuTokens.textStyleFor(if (enabled) colors.textColor() else colors.disabledTextColor())
        TextLabel.text(text, rowScope.weight(UiModifier.Empty, 1.0f, true), textStyle, null, 0, false, 1, 0, null, restartComposer, (dirty6 and 0b1110) or 0x180000, 440)
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }

    // The restart captures the resolved modifier and icon. Since defaults is passed back
    // unchanged, defaulted ones are replaced again on the rerun.
    val scopeModifier = actualModifier
    val scopeIcon = actualIcon
    // Re-runs this function with the same arguments when its scope is invalidated.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int ->
        val flags = changed or 1
        val low = 0x12492492 and flags
        val high = 0x24924924 and flags
        composeLayoutNamed(text, enabled, colors, scopeModifier, scopeIcon, onClick, nextComposer, (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults)
    }
}
