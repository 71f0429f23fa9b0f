/*
 * Three composable functions draw list UI: a full-width clickable surface with a bold 20 sp label,
 * a bold 16 sp section header, and a card panel around caller content with an optional click
 * target. Each opens a restart group and emits its UI, and the first two skip when their changed
 * bits show nothing changed. Each then registers an update scope that calls the same function
 * again when the group is invalidated.
 */
package o

public fun clickableText(
  text: String,
  onClick: () -> Unit,
  composer: Composer?,
  changed: Int
): Unit {
  var dirty : Int
  val restartComposer = composer!!.startRestartGroup(-680203232)
  // Bits 1-3 of changed belong to text; if the caller left them 0, the composer is asked and 4
  // (changed) or 2 (same) is stored there.
  if ((changed and 0xe) == 0) {
    dirty = changed or (if (restartComposer.changed(text)) 4 else 2)
  } else dirty = changed
  // Bits 4-6 belong to onClick, compared by instance: 32 means changed, 16 means the same.
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)
  }
  // Skipping needs both slots to read same: 2 from text plus 16 from onClick gives 18 with bit 0
  // clear, and the composer must also allow skipping.
  if (((dirty and 0x5b) != 18) || (!restartComposer.skipping())) {
    val fullWidth = Modifier.fillMaxWidth()
    val startPadding = DimensionConstants.standardSpacing()
    val endPadding = DimensionConstants.standardSpacing()
    val paddedModifier = fullWidth.padding(startPadding, DimensionConstants.itemVerticalSpacing(), endPadding, DimensionConstants.itemVerticalSpacing())
    val content = composableLambda(restartComposer, -1930578310) { contentComposer : Composer, contentChanged : Int ->
      if (((contentChanged and 0xb) != 2) || !contentComposer.skipping()) {
        val textModifier = Modifier.padding(DimensionConstants.standardSpacing())
        // 20 sp, packed as a text unit value
        val fontSize = TextUnitValue.of(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        val fontFamily = FontFamily.defaultFamily()
        val fontWeight = FontWeight.bold()
        BasicText(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily), contentComposer, 48, 0, 65532)
      } else contentComposer.skipToGroupEnd()
    }
    val shape = AppTheme.shapes(restartComposer).itemShape()
    val surfaceColor = AppTheme.colors(restartComposer).surfaceColor()
    // onClick is Surface's first argument, so its flags shift right by 3 from slot 1 into slot 0;
    // for example dirty 32 becomes 4, still meaning changed, and the final mask clears bit 0.
    Surface(onClick, paddedModifier, true, shape, surfaceColor, ContentDefaults.contentColorFor(surfaceColor, restartComposer), null,
      Dp.of(1.0f), null, content, restartComposer, (dirty shr 3 and 0xe or 0x30000000) and 0x7ffffffe, 0)
  } else restartComposer.skipToGroupEnd()
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { scopeComposer : Composer, _ : Int ->
      // Re-derives the changed flags for the restarted call
      val flags = changed or 1
      val lowBits = 0x12492492 and flags
      val highBits = 0x24924924 and flags
      clickableText(text, onClick, scopeComposer,
        (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
    }
  }
}

public fun sectionHeader(text: String, composer: Composer?, changed: Int): Unit {
  val restartComposer = composer!!.startRestartGroup(828359720)
  val dirty = if ((changed and 0xe) == 0) changed or (if (restartComposer.changed(text)) 4 else 2) else changed
  if ((dirty and 0xb) != 2 || !restartComposer.skipping()) {
    val startPadding = DimensionConstants.standardSpacing()
    val endPadding = DimensionConstants.standardSpacing()
    val topPadding = DimensionConstants.headerTopSpacing()
    val bottomPadding = DimensionConstants.headerBottomSpacing()
    val textModifier = Modifier.padding(startPadding, topPadding, endPadding, bottomPadding)
    // 16 sp, packed as a text unit value
    val fontSize = TextUnitValue.of(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    val fontFamily = FontFamily.defaultFamily()
    val fontWeight = FontWeight.bold()
    // text is BasicText's first argument too, so dirty and 0xe forwards its flags unshifted.
    BasicText(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily), restartComposer, dirty and 0xe, 0, 65532)
  } else restartComposer.skipToGroupEnd()
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { scopeComposer : Composer, _ : Int ->
      // Re-derives the changed flags for the restarted call
      val flags = changed or 1
      val lowBits = 0x12492492 and flags
      val highBits = 0x24924924 and flags
      sectionHeader(text, scopeComposer,
        (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
    }
  }
}

public fun contentPanel(
  panelContent: ContentLambda,
  onClick: (() -> Unit)?,
  alternate: Boolean,
  composer: Composer?,
  changed: Int,
  defaults: Int
): Unit {
  val restartComposer = composer!!.startRestartGroup(-1554883875)
  // Bit 2 of defaults means onClick was omitted and becomes null; bit 4 means alternate was
  // omitted and becomes false.
  val onClickValue = if ((defaults and 2) != 0) null else onClick
  val alternateValue = if ((defaults and 4) != 0) false else alternate
  val base = Modifier
  // Wrapped in ComposedModifier, this factory runs when the modifier is materialized in
  // composition, not here, with panelContent captured.
  val modifierFactory: (Modifier, Composer, Int) -> Modifier = ContentModifierFactory(panelContent)
  val inspectorInfo = InspectorInfos.none()
  val contentModifier = base.then(ComposedModifier(inspectorInfo, modifierFactory))
  val fillBase = Modifier
  // With no handler the overlay only fills the width; otherwise that same fill is made clickable,
  // and the elvis covers the null branch.
  val clickModifier = (if (onClickValue == null) null else clickable(fillBase.fillMaxWidth(), false, null, onClickValue, 7))
    ?: fillBase.fillMaxWidth()
  val style = if (alternateValue) ContentDefaults.alternateStyle() else ContentDefaults.defaultStyle()
  ContentContainer(style, null, null,
    composableLambda(restartComposer, -996219471) { panelComposer : Composer, panelChanged : Int ->
      if (((panelChanged and 0xb) != 2) || !panelComposer.skipping()) {
        // The card takes the panel shape from AppTheme and draws ContentBody as its content.
        Card(null, AppTheme.shapes(panelComposer).panelShape(), 0L, 0L, 0.0f,
          composableLambda(panelComposer, -1739539090, ContentBody(contentModifier, clickModifier, panelContent)),
          panelComposer, 1572864, 61)
      } else panelComposer.skipToGroupEnd()
    },
    restartComposer, 3072, 6)
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { scopeComposer : Composer, _ : Int ->
      // Re-derives the changed flags for the restarted call
      val flags = changed or 1
      val lowBits = 0x12492492 and flags
      val highBits = 0x24924924 and flags
      // The already-resolved onClickValue and alternateValue go back with the same defaults mask,
      // so omitted arguments resolve to null and false again.
      contentPanel(panelContent, onClickValue, alternateValue, scopeComposer,
        (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits), defaults)
    }
  }
}
