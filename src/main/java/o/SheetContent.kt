/*
 * Builds a bottom-sheet screen on BottomSheetScaffolds.scaffold. A scrim covers the top bar and
 * the main content while the sheet heads to its expanded position, and an optional footer bar sits
 * at the top of the sheet body. SheetContent resolves defaults and remembers three measurement
 * states and a coroutine scope. It then hands SheetLayoutRetainer, SheetTopBarLambda and
 * SheetOffsetLambda to the scaffold. The retainer writes the footer's measured height back into
 * state, and the next composition reads it as the peek height. The three composables track
 * argument changes in packed three-bit groups per parameter, and the *Restart functions rebuild
 * those flags when a scope re-runs a call.
 */
package o

import androidx.compose.ui.platform.TestTagElement
import androidx.compose.ui.layout.OnGloballyPositionedElement
import androidx.compose.ui.ZIndexElement

/**
 * Base spacing for the footer. SheetFooterContent pads the bar by it and doubles it for the shadow
 * strip, and SheetOffsetLambda subtracts it from the bottom padding when a footer exists.
 */
private val sheetContentDefaultPadding: Float = Dimension.of(16.0f)

/**
 * Gives SheetOffsetLambda, in another file, the same 16-unit value, since a private top-level val
 * is visible only inside this file.
 */
fun sheetContentPadding(): Float { return sheetContentDefaultPadding }

fun SheetFooter(
	visible: Boolean,
	shadowBrush: FillBrush,
	offset: Long,
	modifier: UiModifier,
	content: (UiComposer, Int) -> Unit,
	composer: UiComposer
) {
	// Passes flags1 of 0, so no argument is defaulted. The 24576 (0x6000) presets the content
	// lambda's change group, so SheetFooterContent does not compare it.
	SheetFooterContent(visible, shadowBrush, offset, modifier, content, composer, 24576, 0)
}

fun SheetHeader(visible: Boolean, onClick: () -> Unit, click: (BoxArea, UiComposer, Int) -> Unit, composer: UiComposer) {
	// Passes 384 (0x180) to preset the change group of click, so SheetContentWithResult compares
	// only visible and onClick.
	SheetContentWithResult(visible, onClick, click, composer, 384)
}

/**
 * flags holds one three-bit change group per parameter, starting at bit 1: content at 0x6,
 * modifier at 0x30, offset at 0x180, and so on up to sheetContent at 0xc00000. flags1 has one bit
 * per parameter in the same order, set when the caller wants that parameter's default.
 */
fun SheetContent(
	content: (PaddingSet, UiComposer, Int) -> Unit,
	modifier: UiModifier?,
	offset: Long,
	snackbarHost: ((MessageHostState, UiModifier, UiComposer, Int) -> Unit)?,
	scaffoldState: SheetScaffoldState?,
	topBar: ((UiComposer, Int) -> Unit)?,
	footer: SheetBottomBar?,
	sheetContent: (ColumnArea, UiModifier, UiComposer, Int) -> Unit,
	outerComposer: UiComposer,
	flags: Int,
	flags1: Int
) {
	val composer = outerComposer.startRestartGroup(800135371)
	// offset is copied because the default branch may replace it with the theme's container color,
	// and the copy is what the restart lambda passes back.
	var color = offset
	// Compose changed/default flag bookkeeping
	var dirty: Int
	// Within a group, 4 records a changed value and 2 an unchanged one. A group the caller already
	// filled in is kept without asking the composer.
	if ((flags1 and 1) != 0) {
		// A defaulted parameter gets both low bits of its group (0x6 here), and the skip test
		// below reads that as unchanged.
		dirty = flags or 6
	} else if ((flags and 6) == 0) {
		dirty = (if (composer.changedInstance(content)) 4 else 2) or flags
	} else {
		dirty = flags
	}
	val modifierDefault = flags1 and 2
	if (modifierDefault != 0) {
		dirty = dirty or 0x30
	} else if ((flags and 0x30) == 0) {
		dirty = dirty or if (composer.changed(modifier)) 32 else 16
	}
	if ((flags and 0x180) == 0) {
		// offset and scaffoldState have computed defaults. When defaulted they are first marked
		// unchanged (128 and 8192), and their groups are cleared again once the default has been
		// computed.
		dirty = dirty or if ((flags1 and 4) == 0 && composer.changedLong(color)) 256 else 128
	}
	val snackbarHostDefault = flags1 and 8
	var snackbarHost1 = snackbarHost
	if (snackbarHostDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((flags and 0xc00) == 0) {
		dirty = dirty or if (composer.changedInstance(snackbarHost)) 2048 else 1024
	}
	var scaffoldState1 = scaffoldState
	if ((flags and 0x6000) == 0) {
		dirty = dirty or if ((flags1 and 0x10) == 0 && composer.changed(scaffoldState)) 16384 else 8192
	}
	val topBarDefault = flags1 and 0x20
	var topBar1 = topBar
	if (topBarDefault != 0) {
		dirty = dirty or 0x30000
	} else if ((flags and 0x30000) == 0) {
		dirty = dirty or if (composer.changedInstance(topBar)) 131072 else 65536
	}
	val footerDefault = flags1 and 0x40
	if (footerDefault != 0) {
		dirty = dirty or 0x180000
	} else if ((flags and 0x180000) == 0) {
		dirty = dirty or if (composer.changed(footer)) 1048576 else 524288
	}
	if ((flags1 and 0x80) != 0) {
		dirty = dirty or 0xc00000
	} else if ((flags and 0xc00000) == 0) {
		// sheetContent is the eighth parameter, so its groups sit 21 bits up: changed is 4 shl 21
		// = 8388608 and unchanged is 2 shl 21 = 4194304.
		dirty = dirty or if (composer.changedInstance(sheetContent)) 8388608 else 4194304
	}
	// The body is skipped only when bit 0 is clear and the low bit of every group is set, meaning
	// unchanged or defaulted. For example, a changed modifier puts 0x20 in its group, bit 4 is
	// clear, and the masked value no longer equals 4793490.
	val modifier1: UiModifier?
	val footer1: SheetBottomBar?
	if ((dirty and 0x492493) == 4793490 && composer.isSkipping()) {
		composer.skipToGroupEnd()
		// On skip, the incoming arguments are kept so the restart lambda captures them unchanged.
		modifier1 = modifier
		footer1 = footer
	} else {
		// startDefaults and endDefaults bracket default evaluation so the composer can report
		// whether earlier defaults are still valid.
		composer.startDefaults()
		// The restart functions always set bit 0 and pass back the values resolved last time. With
		// valid defaults those values are reused, and the groups of the two computed defaults are
		// cleared to 0.
		if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
			composer.skipToGroupEnd()
			if ((flags1 and 4) != 0) {
				dirty = dirty and 0x380.inv()
			}
			if ((flags1 and 0x10) != 0) {
				dirty = dirty and 0xe000.inv()
			}
			modifier1 = modifier
			footer1 = footer
		} else {
			// Defaults are the empty modifier, the theme container color,
			// DefaultSlots.snackbarHost(), a state from rememberState, no top bar and no footer.
			modifier1 = if (modifierDefault != 0) UiModifier else modifier
			if ((flags1 and 4) != 0) {
				color = Theme.colors(composer).containerColor()
				dirty = dirty and 0x380.inv()
			}
			if (snackbarHostDefault != 0) {
				snackbarHost1 = DefaultSlots.snackbarHost()
			}
			if ((flags1 and 0x10) != 0) {
				scaffoldState1 = BottomSheetScaffolds.rememberState(null, null, composer, 0, 3)
				dirty = dirty and 0xe000.inv()
			}
			if (topBarDefault != 0) {
				topBar1 = null
			}
			footer1 = if (footerDefault != 0) null else footer
		}
		// Fixed copies for the slot lambdas below to capture.
		val topBar2 = topBar1
		val snackbarHost2 = snackbarHost1
		composer.endDefaults()
		// Each replace group holds one remembered value. Finding the composer's empty marker means
		// first composition, so the state is created and stored. footerHeight starts at 0 until
		// the retainer's footer callback writes it.
		composer.startReplaceGroup(1805026202)
		var footerHeightValue = composer.rememberedValue()
		if (footerHeightValue === UiComposer.empty()) {
			footerHeightValue = StateFactory.mutableValue(Dimension.box(Dimension.of(0.0f)), StructuralPolicy)
			composer.updateRememberedValue(footerHeightValue)
		}
		val footerHeight = footerHeightValue as MutableValue<Dimension>
		composer.endReplaceGroup()
		composer.startReplaceGroup(1805028282)
		// footerHeightPx and contentHeightPx receive the raw pixel heights of the footer and of
		// the sheet content from the retainer's positioned callbacks.
		var footerHeightPxValue = composer.rememberedValue()
		if (footerHeightPxValue === UiComposer.empty()) {
			footerHeightPxValue = StateFactory.mutableInt(0)
			composer.updateRememberedValue(footerHeightPxValue)
		}
		val footerHeightPx = footerHeightPxValue as MutableIntValue
		composer.endReplaceGroup()
		composer.startReplaceGroup(1805030362)
		var contentHeightPxValue = composer.rememberedValue()
		if (contentHeightPxValue === UiComposer.empty()) {
			contentHeightPxValue = StateFactory.mutableInt(0)
			composer.updateRememberedValue(contentHeightPxValue)
		}
		val contentHeightPx = contentHeightPxValue as MutableIntValue
		composer.endReplaceGroup()
		// Density from composition locals; the retainer uses it to turn the footer's pixel height
		// into a dimension.
		val density = composer.consume(Locals.density()) as DensityInfo
		// The coroutine scope is created once and kept in a ScopeHolder, so every collapse handler
		// launches on the same scope across recompositions.
		var scopeValue = composer.rememberedValue()
		if (scopeValue === UiComposer.empty()) {
			val holder = ScopeHolder(ScopeFactory.create(EmptyScopeContext.instance, composer))
			composer.updateRememberedValue(holder)
			scopeValue = holder
		}
		val scope = (scopeValue as ScopeHolder).scope()
		// expanded reads the settled position and targetExpanded the position a drag or animation
		// is heading to. Back handling and snackbar padding use the first; the scrims and the
		// footer shadow use the second.
		val sheetState = scaffoldState1!!.sheetState()
		val expanded = sheetState.draggable.currentValue() == SheetPosition.Expanded
		val targetExpanded = sheetState.draggable.targetValue() == SheetPosition.Expanded
		// The collapse handler is rebuilt whenever the scope or sheet state changes, so it never
		// launches against a stale one.
		composer.startReplaceGroup(1805044221)
		val scopeChanged = composer.changedInstance(scope)
		val stateChanged = composer.changed(sheetState)
		var onBackValue = composer.rememberedValue()
		if (scopeChanged or stateChanged || onBackValue === UiComposer.empty()) {
			val block: () -> Unit = {
				Tasks.launch(scope, null, null, { sheetState.collapse() }, 3)
			}
			onBackValue = block
			composer.updateRememberedValue(onBackValue)
		}
		val onBack = onBackValue as () -> Unit
		composer.endReplaceGroup()
		// Back presses are intercepted only while the sheet currently rests expanded, and they
		// collapse it in a coroutine.
		BackHandling.handleBack(expanded, onBack, composer, 0, 0)
		// The test tag goes after the caller's modifier. For the peek height below, a footer
		// measured at 56 with a bottom inset of 24 gives 80; before the footer is first measured,
		// the peek is the inset alone.
		val modifier2 = modifier1!!.then(TestTagElement("MaterialBottomSheetScaffold"))
		// the peek height covers the footer and the navigation bar inset
		val peekHeight = Dimension.of(footerHeight.current().value
				+ InsetPaddings.asPadding(SystemInsets.current(composer).insets(), composer).bottom())
		// The sheet itself draws nothing: square corners, a transparent color and zero elevation.
		// Its look comes entirely from the footer bar and from sheetContent.
		val shape = Corners.percent(0)
		val sheetColor = ColorValue.transparent()
		val shadowElevation = Dimension.of(0.0f)
		composer.startReplaceGroup(1805080040)
		// Without a top bar the scaffold gets no slot at all, not an empty one.
		val topBarSlot: ((UiComposer, Int) -> Unit)?
		if (topBar2 == null) {
			topBarSlot = null
		} else {
			// The top bar is wrapped in SheetHeader, whose scrim shows while targetExpanded and
			// collapses the sheet when clicked. SheetTopBarLambda puts the bar in a full-width
			// column.
			val topBarBlock: (UiComposer, Int) -> Unit = { innerComposer, innerFlags ->
				if ((innerFlags and 3) == 2 && innerComposer.isSkipping()) {
					innerComposer.skipToGroupEnd()
				} else {
					innerComposer.startReplaceGroup(1438976207)
					val scopeChanged1 = innerComposer.changedInstance(scope)
					val stateChanged1 = innerComposer.changed(sheetState)
					var onClickValue = innerComposer.rememberedValue()
					if (scopeChanged1 or stateChanged1 || onClickValue === UiComposer.empty()) {
						val block: () -> Unit = {
							Tasks.launch(scope, null, null, { sheetState.collapse() }, 3)
						}
						onClickValue = block
						innerComposer.updateRememberedValue(onClickValue)
					}
					val onClick = onClickValue as () -> Unit
					innerComposer.endReplaceGroup()
					SheetHeader(targetExpanded, onClick,
							LambdaMemo.remember(444350855, SheetTopBarLambda(topBar2), innerComposer) as (BoxArea, UiComposer, Int) -> Unit,
							innerComposer)
				}
			}
			topBarSlot = LambdaMemo.remember(-2120880838, topBarBlock, composer) as (UiComposer, Int) -> Unit
		}
		composer.endReplaceGroup()
		// The host gets inset padding only while the sheet rests expanded. Only the hostState
		// change group (and 0xe) is forwarded to the caller's host.
		val snackbarSlot: (MessageHostState, UiComposer, Int) -> Unit = { hostState, innerComposer, innerFlags ->
			var hostFlags = innerFlags
			if ((hostFlags and 6) == 0) {
				hostFlags = hostFlags or if (innerComposer.changed(hostState)) 4 else 2
			}
			if ((hostFlags and 0x13) == 18 && innerComposer.isSkipping()) {
				innerComposer.skipToGroupEnd()
			} else {
				val hostModifier = if (expanded) InsetModifiers.withInsetPadding(UiModifier) else UiModifier
				snackbarHost2!!(hostState, hostModifier, innerComposer, hostFlags and 0xe)
			}
		}
		// The scaffold content gets the same scrim wrapper as the top bar, each with its own
		// remembered collapse handler. SheetOffsetLambda then re-applies the scaffold padding with
		// the footer allowance taken off.
		val contentSlot: (PaddingSet, UiComposer, Int) -> Unit = { padding, innerComposer, innerFlags ->
			val contentFlags = if ((innerFlags and 6) == 0) innerFlags or (if (innerComposer.changed(padding)) 4 else 2) else innerFlags
			if ((contentFlags and 0x13) == 18 && innerComposer.isSkipping()) {
				innerComposer.skipToGroupEnd()
			} else {
				innerComposer.startReplaceGroup(1017495286)
				val scopeChanged1 = innerComposer.changedInstance(scope)
				val stateChanged1 = innerComposer.changed(sheetState)
				var onClickValue = innerComposer.rememberedValue()
				if (scopeChanged1 or stateChanged1 || onClickValue === UiComposer.empty()) {
					val block: () -> Unit = {
						Tasks.launch(scope, null, null, { sheetState.collapse() }, 3)
					}
					onClickValue = block
					innerComposer.updateRememberedValue(onClickValue)
				}
				val onClick = onClickValue as () -> Unit
				innerComposer.endReplaceGroup()
				SheetHeader(targetExpanded, onClick,
						LambdaMemo.remember(1821497363, SheetOffsetLambda(footer1, padding, content), innerComposer) as (BoxArea, UiComposer, Int) -> Unit,
						innerComposer)
			}
		}
		// The sheet body goes through SheetLayoutRetainer so the footer and content heights get
		// measured. The last flag words move scaffoldState's group from bits 13-15 to 7-9 and
		// color's group from bits 7-9 to 13-15, which are the slots those arguments take in this
		// call; the other bits are fixed.
		BottomSheetScaffolds.scaffold(
			LambdaMemo.remember(164578140,
				SheetLayoutRetainer(footer1, sheetContent, density, targetExpanded, color, footerHeight, footerHeightPx, contentHeightPx),
				composer) as (ColumnArea, UiComposer, Int) -> Unit,
			modifier2, scaffoldState1, peekHeight, 0.0f, shape, sheetColor, 0L, 0.0f, shadowElevation, null, false, topBarSlot,
			LambdaMemo.remember(844639604, snackbarSlot, composer) as (MessageHostState, UiComposer, Int) -> Unit,
			color, 0L,
			LambdaMemo.remember(2046011206, contentSlot, composer) as (PaddingSet, UiComposer, Int) -> Unit,
			composer, ((dirty shr 6) and 0x380) or 0x30180006, (0xe000 and (dirty shl 6)) or 0x180c06, 35216)
	}
	// When endRestartGroup returns a scope, it re-runs through SheetContentRestart with the
	// resolved values, so computed defaults are handed back rather than recomputed.
	val restartScope = composer.endRestartGroup()
	if (restartScope != null) {
		restartScope.updateScope { nextComposer, _ ->
			SheetContentRestart(content, modifier1, color, snackbarHost1, scaffoldState1, topBar1, footer1, sheetContent, flags, flags1, nextComposer)
		}
	}
}

/**
 * Emits a box that composes click's content under a scrim. The scrim takes the box's last measured
 * size, its color animates between the sheet scrim color and transparent, and while visible a
 * click on it calls onClick. Change groups are visible at 0x6, onClick at 0x30 and click at 0x180.
 */
private fun SheetContentWithResult(visible: Boolean, onClick: () -> Unit, click: (BoxArea, UiComposer, Int) -> Unit, outerComposer: UiComposer, flags: Int) {
	val composer = outerComposer.startRestartGroup(1884832514)
	var dirty: Int
	if ((flags and 6) == 0) {
		dirty = (if (composer.changedBoolean(visible)) 4 else 2) or flags
	} else {
		dirty = flags
	}
	if ((flags and 0x30) == 0) {
		dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
	}
	val dirty2 = if ((flags and 0x180) == 0) dirty or (if (composer.changedInstance(click)) 256 else 128) else dirty
	// 0x93 masks bit 0 and the low bit of all three groups; 146 (0x92) means all three read
	// unchanged and no run is forced.
	if ((dirty2 and 0x93) == 146 && composer.isSkipping()) {
		composer.skipToGroupEnd()
	} else {
		// Density is captured by the positioned callback below, which is rebuilt when density
		// changes.
		val density = composer.consume(Locals.density()) as DensityInfo
		composer.startReplaceGroup(1293355620)
		// Width and height start at 0, so the first frame draws a 0 by 0 scrim. The box's real
		// size arrives through the positioned callback, and writing these states triggers
		// recomposition.
		var heightValue = composer.rememberedValue()
		if (heightValue === UiComposer.empty()) {
			heightValue = StateFactory.mutableValue(Dimension.box(Dimension.of(0.0f)), StructuralPolicy)
			composer.updateRememberedValue(heightValue)
		}
		val heightState = heightValue as MutableValue<Dimension>
		composer.endReplaceGroup()
		composer.startReplaceGroup(1293357412)
		var widthValue = composer.rememberedValue()
		if (widthValue === UiComposer.empty()) {
			widthValue = StateFactory.mutableValue(Dimension.box(Dimension.of(0.0f)), StructuralPolicy)
			composer.updateRememberedValue(widthValue)
		}
		val widthState = widthValue as MutableValue<Dimension>
		composer.endReplaceGroup()
		composer.startReplaceGroup(1293360490)
		val densityChanged = composer.changed(density)
		var positionedValue = composer.rememberedValue()
		if (densityChanged || positionedValue === UiComposer.empty()) {
			val block: (NodeCoordinates) -> Unit = { coordinates ->
				val height = Dimension.box(density.toDimension(PackedSize.height(coordinates.size())))
				heightState.update(height)
				widthState.update(Dimension.box(density.toDimension(PackedSize.width(coordinates.size()))))
			}
			positionedValue = block
			composer.updateRememberedValue(positionedValue)
		}
		val onPositioned = positionedValue as (NodeCoordinates) -> Unit
		composer.endReplaceGroup()
		// The callback sits on the outer box, so it measures the whole header area, including
		// click's content.
		val modifier = UiModifier.then(OnGloballyPositionedElement(onPositioned))
		val policy = BoxLayouts.measurePolicy(Alignments.defaultAlignment(), false)
		val keyHash = composer.compoundKeyHash()
		val localMap = composer.currentLocalMap()
		composer.startReplaceGroup(439770924)
		val materialized = ModifierMaterializer.materialize(composer, modifier)
		composer.endReplaceGroup()
		val factory = UiNode.factory()
		// Nodes can be emitted only into a UiApplier tree; any other applier throws.
		if (composer.applier() !is UiApplier) {
			throw IllegalStateException("Invalid applier")
		}
		composer.startReusableNode()
		// First composition creates the node; later ones reuse the one already in the slot table.
		if (composer.inserting()) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		NodeUpdater.set(composer, policy, UiNode.measurePolicySetter())
		NodeUpdater.set(composer, localMap, UiNode.localMapSetter())
		val keyHashSetter = UiNode.keyHashSetter()
		// The key hash is kept as a remembered value and written to the node only on insertion or
		// when it differs from the last one.
		if (composer.inserting() || composer.rememberedValue() != keyHash) {
			composer.updateRememberedValue(keyHash)
			composer.apply(keyHash, keyHashSetter)
		}
		NodeUpdater.set(composer, materialized, UiNode.modifierSetter())
		val boxArea = BoxAreaInstance
		composer.startReplaceGroup(-926585747)
		val scrimColor: Long
		if (visible) {
			scrimColor = SheetDefaults.scrimColor(composer)
		} else {
			scrimColor = ColorValue.transparent()
		}
		composer.endReplaceGroup()
		// The animated color follows visible: the theme's sheet scrim color when true, transparent
		// when false.
		val scrimState = ColorAnimations.animate(scrimColor, TweenAnim<ColorValue>(0, 0, null, 7, null), "scrimColor", composer, 432, 8)
		// the scrim covers exactly the measured header area
		var scrimModifier = Backgrounds.colorBackground(
			Sizing.size(UiModifier.then(ZIndexElement(1.0f)), widthState.current().value, heightState.current().value),
			scrimState.current().packed, ShapeFactory.rectangle())
		composer.startReplaceGroup(-926575325)
		if (visible) {
			composer.startReplaceGroup(-926573064)
			// (dirty2 and 0x70) == 32 is onClick's changed value, so the wrapper is rebuilt
			// exactly when onClick changed.
			val onClickChanged = (dirty2 and 0x70) == 32
			var clickValue = composer.rememberedValue()
			if (onClickChanged || clickValue === UiComposer.empty()) {
				val block: () -> Unit = {
					onClick()
				}
				clickValue = block
				composer.updateRememberedValue(clickValue)
			}
			val onScrimClick = clickValue as () -> Unit
			composer.endReplaceGroup()
			scrimModifier = Clicks.clickable(scrimModifier, false, null, onScrimClick, 7)
		}
		composer.endReplaceGroup()
		// The scrim box is emitted first, but its zIndex of 1 draws it over click's content.
		BoxLayouts.emptyBox(scrimModifier, composer, 0)
		// click gets 6 for its BoxArea group, and its own change group is shifted down from bits
		// 7-9 into bits 4-6.
		click(boxArea, composer, ((dirty2 shr 3) and 0x70) or 6)
		composer.endNode()
	}
	val restartScope = composer.endRestartGroup()
	if (restartScope != null) {
		restartScope.updateScope { nextComposer, _ ->
			SheetContentWithResultRestart(visible, onClick, click, flags, nextComposer)
		}
	}
}

/**
 * Emits a full-width box holding a shadow strip and, inside a second box, a bar with rounded,
 * clipped corners filled with the color offset, where content is composed. The strip's alpha
 * animates to 1 when visible and 0 otherwise. flags1 bits 1 to 0x10 mark defaulted parameters, and
 * only modifier has a substitute: the empty modifier.
 */
private fun SheetFooterContent(
	visible: Boolean,
	shadowBrush: FillBrush?,
	offset: Long,
	modifier: UiModifier?,
	content: (UiComposer, Int) -> Unit,
	outerComposer: UiComposer,
	flags: Int,
	flags1: Int
) {
	val composer = outerComposer.startRestartGroup(-39924434)
	var dirty: Int
	if ((flags1 and 1) != 0) {
		dirty = flags or 6
	} else if ((flags and 6) == 0) {
		dirty = (if (composer.changedBoolean(visible)) 4 else 2) or flags
	} else {
		dirty = flags
	}
	if ((flags1 and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((flags and 0x30) == 0) {
		dirty = dirty or if (composer.changed(shadowBrush)) 32 else 16
	}
	if ((flags1 and 4) != 0) {
		dirty = dirty or 0x180
	} else if ((flags and 0x180) == 0) {
		dirty = dirty or if (composer.changedLong(offset)) 256 else 128
	}
	val modifierDefault = flags1 and 8
	var modifier1 = modifier
	if (modifierDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((flags and 0xc00) == 0) {
		dirty = dirty or if (composer.changed(modifier)) 2048 else 1024
	}
	if ((flags1 and 0x10) != 0) {
		dirty = dirty or 0x6000
	} else if ((flags and 0x6000) == 0) {
		dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
	}
	// 0x2493 masks bit 0 and the low bit of all five groups; 9362 (0x2492) means nothing changed.
	if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
		composer.skipToGroupEnd()
	} else {
		if (modifierDefault != 0) {
			modifier1 = UiModifier
		}
		val outerModifier = Sizing.fillWidth(modifier1!!)
		val policy = BoxLayouts.measurePolicy(Alignments.defaultAlignment(), false)
		val keyHash = composer.compoundKeyHash()
		val localMap = composer.currentLocalMap()
		composer.startReplaceGroup(439770924)
		val materialized = ModifierMaterializer.materialize(composer, outerModifier)
		composer.endReplaceGroup()
		val factory = UiNode.factory()
		if (composer.applier() !is UiApplier) {
			throw IllegalStateException("Invalid applier")
		}
		composer.startReusableNode()
		if (composer.inserting()) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		NodeUpdater.set(composer, policy, UiNode.measurePolicySetter())
		NodeUpdater.set(composer, localMap, UiNode.localMapSetter())
		val keyHashSetter = UiNode.keyHashSetter()
		if (composer.inserting() || composer.rememberedValue() != keyHash) {
			composer.updateRememberedValue(keyHash)
			composer.apply(keyHash, keyHashSetter)
		}
		NodeUpdater.set(composer, materialized, UiNode.modifierSetter())
		val boxArea = BoxAreaInstance
		val alpha = if (visible) 1.0f else 0.0f
		val alphaState = FloatAnimations.animate(alpha, TweenAnim<Float>(0, 0, null, 7, null), 0.0f,
				"Bottom sheet top shadow alpha", composer, 3120, 20)
		val shadowModifier = Sizing.fillWidth(boxArea.align(UiModifier, Alignments.edgeAlignment()))
		// With the 16-unit base padding the strip is 32 high, drawn with shadowBrush at the
		// animated alpha.
		val padding = sheetContentDefaultPadding
		// shadow strip above the bar, twice the padding high
		BoxLayouts.emptyBox(Backgrounds.brushBackground(Sizing.height(shadowModifier, Dimension.of(2.0f * padding)),
				shadowBrush, null, alphaState.current(), 2), composer, 0)
		// The bar uses the same edge alignment, one base padding, and a graphics layer with
		// clipping that rounds two corners by 20. Only then is it filled with offset, so the fill
		// follows the rounded shape.
		val barModifier = Backgrounds.colorBackground(
			Layers.graphicsLayer(
				Paddings.padding(Sizing.fillWidth(boxArea.align(UiModifier, Alignments.edgeAlignment())), 0.0f, padding, 0.0f, 0.0f, 13),
				0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
				Corners.rounded(Dimension.of(20.0f), Dimension.of(20.0f), 0.0f, 0.0f, 12),
				true, 0L, 0L, 0, 124927),
			offset, ShapeFactory.rectangle())
		// A second node nested inside the outer box; content becomes its child.
		val barPolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment(), false)
		val barKeyHash = composer.compoundKeyHash()
		val barLocalMap = composer.currentLocalMap()
		composer.startReplaceGroup(439770924)
		val barMaterialized = ModifierMaterializer.materialize(composer, barModifier)
		composer.endReplaceGroup()
		val barFactory = UiNode.factory()
		if (composer.applier() !is UiApplier) {
			throw IllegalStateException("Invalid applier")
		}
		composer.startReusableNode()
		if (composer.inserting()) {
			composer.createNode(barFactory)
		} else {
			composer.useNode()
		}
		NodeUpdater.set(composer, barPolicy, UiNode.measurePolicySetter())
		NodeUpdater.set(composer, barLocalMap, UiNode.localMapSetter())
		val barKeyHashSetter = UiNode.keyHashSetter()
		if (composer.inserting() || composer.rememberedValue() != barKeyHash) {
			composer.updateRememberedValue(barKeyHash)
			composer.apply(barKeyHash, barKeyHashSetter)
		}
		NodeUpdater.set(composer, barMaterialized, UiNode.modifierSetter())
		// content's change group moves from bits 13-15 down to bits 1-3, its own slot as a
		// no-argument lambda.
		content(composer, (dirty shr 12) and 0xe)
		composer.endNode()
		// Two endNode calls close the bar and then the outer box, matching the two
		// startReusableNode calls.
		composer.endNode()
	}
	val restartScope = composer.endRestartGroup()
	if (restartScope != null) {
		restartScope.updateScope { nextComposer, _ ->
			SheetFooterContentRestart(visible, shadowBrush, offset, modifier1, content, flags, flags1, nextComposer)
		}
	}
}

// re-invokes SheetContent from its recomposition scope
fun SheetContentRestart(
	content: (PaddingSet, UiComposer, Int) -> Unit,
	modifier: UiModifier?,
	offset: Long,
	snackbarHost: ((MessageHostState, UiModifier, UiComposer, Int) -> Unit)?,
	scaffoldState: SheetScaffoldState?,
	topBar: ((UiComposer, Int) -> Unit)?,
	footer: SheetBottomBar?,
	sheetContent: (ColumnArea, UiModifier, UiComposer, Int) -> Unit,
	flags: Int,
	flags1: Int,
	composer: UiComposer
) {
	// Bit 0 is forced on, and each group's two low bits are rewritten: changed (4) becomes
	// unchanged (2), 2 stays 2, 0 stays 0, and both bits stay set. The third bit of every group
	// and the top two bits pass through 0xc9249249. For example, flags 4 gives changed 5, low 0,
	// high 4, and result 1 or 2 = 3.
	val changed = flags or 1
	val low = 0x12492492 and changed
	val high = 0x24924924 and changed
	SheetContent(content, modifier, offset, snackbarHost, scaffoldState, topBar, footer, sheetContent, composer,
			(changed and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), flags1)
}

// re-invokes SheetFooterContent from its recomposition scope
fun SheetFooterContentRestart(
	visible: Boolean,
	shadowBrush: FillBrush?,
	offset: Long,
	modifier: UiModifier?,
	content: (UiComposer, Int) -> Unit,
	flags: Int,
	flags1: Int,
	composer: UiComposer
) {
	// Same rewrite for SheetFooterContent. flags1 passes through, so a defaulted modifier is
	// replaced with the empty modifier again.
	val changed = flags or 1
	val low = 0x12492492 and changed
	val high = 0x24924924 and changed
	SheetFooterContent(visible, shadowBrush, offset, modifier, content, composer,
			(changed and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), flags1)
}

// re-invokes SheetContentWithResult from its recomposition scope
fun SheetContentWithResultRestart(visible: Boolean, onClick: () -> Unit, click: (BoxArea, UiComposer, Int) -> Unit, flags: Int, composer: UiComposer) {
	// Same rewrite; this function has no defaults word.
	val changed = flags or 1
	val low = 0x12492492 and changed
	val high = 0x24924924 and changed
	SheetContentWithResult(visible, onClick, click, composer,
			(changed and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high))
}

/**
 * Stores a height, already converted from pixels by the caller, into the footer height state that
 * SheetContent reads for the peek height.
 */
fun sheetSize(size: MutableValue<Dimension>, fraction: Float) { size.update(Dimension.box(fraction)) }

/**
 * Writes the footer's raw pixel height from SheetLayoutRetainer's footer callback.
 */
fun sheetIterator(iterator: MutableIntValue, value: Int) { iterator.setInt(value) }

/**
 * Writes the sheet content's raw pixel height from SheetLayoutRetainer's content callback.
 */
fun sheetIteratorLayout(iterator: MutableIntValue, value: Int) { iterator.setInt(value) }
