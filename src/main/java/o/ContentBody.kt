/*
 * Builds a panel card's body as a box with two children: a column that runs the caller's content
 * under the content modifier, and an empty column the size of the box that carries the click
 * modifier. A later box child is drawn over earlier ones, so the click target sits on top of the
 * content. Each of the three nodes is emitted with the same steps, and its groups are closed in
 * reverse order.
 */
package o

/**
 * Implements the composable lambda type directly, so the card can call it with a composer and
 * changed flags; all three values are fixed at construction.
 */
internal class ContentBody(
  private val contentModifier: Modifier,
  private val clickModifier: Modifier,
  private val panelContent: ContentLambda
) : (Composer, Int) -> Unit {

  public override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // 11 covers bit 0 and the first parameter slot; the whole tree is skipped only when that slot
    // reads 2 and the composer allows skipping.
    if (((changed and 11) != 2) || !composer.skipping()) {
      // Outer box node
      composer.startReplaceableGroup(733328855)
      val boxModifier = Modifier
      val boxPolicy = rememberBoxMeasurePolicy(Alignment.boxAlignment(), composer)
      composer.startReplaceableGroup(-1323940314)
      val boxKeyHash = composer.currentCompositeKeyHash()
      val boxLocals = composer.currentCompositionLocalMap()
      val boxFactory = ComposeUiNode.nodeFactory()
      val boxMaterializer = composableLambdaInstance(-1586257396, true, ModifierMaterializer(boxModifier)) as (Any?, Composer, Int) -> Any?
      if (composer.applier() !is UiApplier) {
        // Nodes can only be inserted through a UiApplier; any other applier stops composition
        // here.
        throw IllegalStateException("Invalid applier")
      }
      composer.startReusableNode()
      // On first composition a node is created from the factory; later passes reuse the existing
      // one, and the setters below run in both cases.
      if (composer.inserting()) {
        composer.createNode(boxFactory)
      } else {
        composer.useNode()
      }
      Updater.set(composer, boxPolicy, ComposeUiNode.setMeasurePolicy())
      Updater.set(composer, boxLocals, ComposeUiNode.setCompositionLocals())
      val boxSetKeyHash = ComposeUiNode.setCompositeKeyHash()
      // The key hash is pushed to the node only when inserting or when it differs from the value
      // remembered last time.
      if (composer.inserting() || composer.rememberedValue() != boxKeyHash) {
        composer.updateRememberedValue(boxKeyHash)
        composer.apply(boxKeyHash, boxSetKeyHash)
      }
      // The materializer applies the modifier to the node; the box gets the bare Modifier, so only
      // the two columns carry real modifiers.
      boxMaterializer.invoke(SkippableUpdater(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)
      val boxScope: BoxScope = BoxScopeInstance

      // Column holding the panel content
      composer.startReplaceableGroup(-483455358)
      val columnPolicy = rememberColumnMeasurePolicy(Arrangement.verticalArrangement(), Alignment.columnAlignment(), composer, 0)
      composer.startReplaceableGroup(-1323940314)
      val columnKeyHash = composer.currentCompositeKeyHash()
      val columnLocals = composer.currentCompositionLocalMap()
      val columnFactory = ComposeUiNode.nodeFactory()
      val columnMaterializer = composableLambdaInstance(-1586257396, true, ModifierMaterializer(contentModifier)) as (Any?, Composer, Int) -> Any?
      if (composer.applier() !is UiApplier) {
        throw IllegalStateException("Invalid applier")
      }
      composer.startReusableNode()
      if (composer.inserting()) {
        composer.createNode(columnFactory)
      } else {
        composer.useNode()
      }
      Updater.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy())
      Updater.set(composer, columnLocals, ComposeUiNode.setCompositionLocals())
      val columnSetKeyHash = ComposeUiNode.setCompositeKeyHash()
      if (composer.inserting() || composer.rememberedValue() != columnKeyHash) {
        composer.updateRememberedValue(columnKeyHash)
        composer.apply(columnKeyHash, columnSetKeyHash)
      }
      columnMaterializer.invoke(SkippableUpdater(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)
      // Caller content gets changed flags 0, so it compares its own arguments.
      panelContent.content.invoke(composer, 0)
      // These closes mirror the column's opens in reverse; unbalanced groups would break the slot
      // table for every later node.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()

      // Empty column over the whole box that carries the click modifier
      val overlayModifier = boxScope.matchParentSize(Modifier).then(clickModifier)
      composer.startReplaceableGroup(-483455358)
      val overlayPolicy = rememberColumnMeasurePolicy(Arrangement.verticalArrangement(), Alignment.columnAlignment(), composer, 0)
      composer.startReplaceableGroup(-1323940314)
      val overlayKeyHash = composer.currentCompositeKeyHash()
      val overlayLocals = composer.currentCompositionLocalMap()
      val overlayFactory = ComposeUiNode.nodeFactory()
      val overlayMaterializer = composableLambdaInstance(-1586257396, true, ModifierMaterializer(overlayModifier)) as (Any?, Composer, Int) -> Any?
      if (composer.applier() !is UiApplier) {
        throw IllegalStateException("Invalid applier")
      }
      composer.startReusableNode()
      if (composer.inserting()) {
        composer.createNode(overlayFactory)
      } else {
        composer.useNode()
      }
      Updater.set(composer, overlayPolicy, ComposeUiNode.setMeasurePolicy())
      Updater.set(composer, overlayLocals, ComposeUiNode.setCompositionLocals())
      val overlaySetKeyHash = ComposeUiNode.setCompositeKeyHash()
      if (composer.inserting() || composer.rememberedValue() != overlayKeyHash) {
        composer.updateRememberedValue(overlayKeyHash)
        composer.apply(overlayKeyHash, overlaySetKeyHash)
      }
      overlayMaterializer.invoke(SkippableUpdater(composer), composer, 0)
      // The overlay has no children, so its content group opens and closes empty.
      composer.startReplaceableGroup(2058660585)
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()

      // Closes the outer box's groups and node opened at the top.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }
    else composer.skipToGroupEnd()
  }

}
