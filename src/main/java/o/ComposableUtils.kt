/*
 * Builds a centered column page with an animated illustration, an uppercased title, a description
 * followed by bullet highlights, an optional footnote and an optional primary button. It then
 * attaches enter and exit effects that animate the page as navigation moves onto it or away from
 * it. Each function packs change information into a dirty bitmask with three bits per parameter.
 * It skips its body when every parameter is reported unchanged and the composer allows skipping,
 * and it registers a restarter so it can be re-invoked with the same arguments. IllustratedPage
 * passes the pageIndex, pageState and pageAnimation slots to both effects, which read them with
 * the same layout.
 */
package o

import androidx.compose.ui.platform.TestTagElement
import java.util.Locale

/**
 * 带插图、标题、说明、要点列表、可选脚注和可选按钮的页面
 */
fun IllustratedPage(
    pageIndex: Int,
    pageState: PageNavigationState?,
    pageAnimation: PageAnimation,
    title: String,
    description: String,
    highlights: ItemList<String>,
    footnote: String?,
    buttonText: String?,
    onButtonClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    // Everything up to endRestartGroup must stay balanced, because the restart group brackets this
    // call so the runtime can recompose it alone.
    val restartComposer = composer.startRestartGroup(-24437335)
    // Parameter k occupies bits 3k+1 to 3k+3. A set defaultMask bit marks its slot 6 (known), a
    // caller slot of 0 makes the composer compare the value (4 changed, 2 same), and any other
    // caller value is kept.
    var dirty = when {
        (defaultMask and 1) != 0 -> changed or 6
        (changed and 6) == 0 -> (if (restartComposer.changed(pageIndex)) 4 else 2) or changed
        else -> changed
    }
    dirty = when {
        (defaultMask and 2) != 0 -> dirty or 0x30
        (changed and 0x30) == 0 -> dirty or (if (restartComposer.changed(pageState)) 32 else 16)
        else -> dirty
    }
    dirty = when {
        (defaultMask and 4) != 0 -> dirty or 0x180
        (changed and 0x180) == 0 -> dirty or (if (restartComposer.changed(pageAnimation)) 256 else 128)
        else -> dirty
    }
    dirty = when {
        (defaultMask and 8) != 0 -> dirty or 0xc00
        (changed and 0xc00) == 0 -> dirty or (if (restartComposer.changed(title)) 2048 else 1024)
        else -> dirty
    }
    dirty = when {
        (defaultMask and 0x10) != 0 -> dirty or 0x6000
        (changed and 0x6000) == 0 -> dirty or (if (restartComposer.changed(description)) 16384 else 8192)
        else -> dirty
    }
    dirty = when {
        (defaultMask and 0x20) != 0 -> dirty or 0x30000
        (changed and 0x30000) == 0 -> dirty or (if (restartComposer.changed(highlights)) 131072 else 65536)
        else -> dirty
    }
    dirty = when {
        (defaultMask and 0x40) != 0 -> dirty or 0x180000
        (changed and 0x180000) == 0 -> dirty or (if (restartComposer.changed(footnote)) 1048576 else 524288)
        else -> dirty
    }
    dirty = when {
        (defaultMask and 0x80) != 0 -> dirty or 0xc00000
        (changed and 0xc00000) == 0 -> dirty or (if (restartComposer.changed(buttonText)) 8388608 else 4194304)
        else -> dirty
    }
    // The lambda is compared with changedInstance, i.e. by identity, so a freshly built lambda
    // counts as changed even when its body is the same.
    dirty = when {
        (defaultMask and 0x100) != 0 -> dirty or 0x6000000
        (changed and 0x6000000) == 0 -> dirty or (if (restartComposer.changedInstance(onButtonClick)) 67108864 else 33554432)
        else -> dirty
    }
    var footnoteText = footnote
    var buttonLabel = buttonText
    val clickHandler: (() -> Unit)?
    if ((dirty and 0x2492493) == 38347922 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        // On skip the original arguments are kept, so the restarter below re-invokes with what the
        // caller passed.
        clickHandler = onButtonClick
    } else {
        // Defaults are resolved only when the body runs, so a defaulted footnote or button label
        // becomes null.
        if ((defaultMask and 0x40) != 0) {
            footnoteText = null
        }
        if ((defaultMask and 0x80) != 0) {
            buttonLabel = null
        }
        if ((defaultMask and 0x100) != 0) {
            restartComposer.startReplaceableGroup(-1144420276)
            // The empty default handler is remembered so the button receives the same instance on
            // every recomposition instead of a new lambda it would report as changed.
            var emptyClick = restartComposer.rememberedValue()
            if (emptyClick == Composer.Empty) {
                emptyClick = {}
                restartComposer.updateRememberedValue(emptyClick)
            }
            clickHandler = emptyClick as () -> Unit
            restartComposer.endReplaceableGroup()
        } else {
            clickHandler = onButtonClick
        }

        // 居中的纵向布局节点
        val columnModifier = Paddings.symmetric(
            FillModifiers.fillSize(Modifier),
            DpUnits.dp(30.0f),
            DpUnits.dp(0.0f)
        )
        val horizontalAlignment = LayoutAlignment.Companion.centerHorizontally()
        // The trailing 54 is the changed mask for measurePolicy's own parameters.
        val measurePolicy = ColumnLayouts.measurePolicy(
            ColumnArrangements.vertical(),
            horizontalAlignment,
            restartComposer,
            54
        )
        val compositeKeyHash = restartComposer.currentCompositeKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        restartComposer.startReplaceableGroup(439770924)
        val materializedModifier = ModifierMaterializer.materialize(restartComposer, columnModifier)
        restartComposer.endReplaceableGroup()
        val nodeFactory = UiNode.Companion.factory()
        // Throws before node creation if composition is not driving a UI node tree.
        if (restartComposer.applier !is NodeApplier) {
            throw IllegalStateException("Invalid applier")
        }
        restartComposer.startReusableNode()
        // A new node is created on first insertion; on recomposition the existing node is reused
        // and only its properties are updated below.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(restartComposer, localMap, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setCompositeKeyHash()
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered value, which avoids redundant node updates.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            restartComposer.updateRememberedValue(compositeKeyHash)
            restartComposer.apply(compositeKeyHash, setKeyHash)
        }
        NodeUpdater.set(restartComposer, materializedModifier, UiNode.Companion.setModifier())

        // 插图动画，预览模式下不显示
        restartComposer.startReplaceableGroup(1380190083)
        // The illustration is left out entirely in inspection mode. The surrounding group still
        // starts and ends so the group structure matches in both modes.
        if (!InspectionMode.isEnabled(restartComposer)) {
            val composition = ((pageAnimation.composition as CompositionState).current() as AnimationSource).composition()
            restartComposer.startReplaceableGroup(1380194632)
            // True only when the pageAnimation slot (bits 7 to 9) is 4, meaning the composer saw a
            // different pageAnimation.
            val animationChanged = (dirty and 0x380) == 256
            var progress = restartComposer.rememberedValue()
            // The progress provider is rebuilt only when pageAnimation changed or nothing is
            // remembered yet, so the animation keeps its provider across unrelated recompositions.
            if (animationChanged || progress == Composer.Empty) {
                progress = PageProgressProvider(pageAnimation)
                restartComposer.updateRememberedValue(progress)
            }
            val progressProvider = progress as Function0<*>
            restartComposer.endReplaceableGroup()
            AnimationView.render(
                composition,
                progressProvider,
                Modifier.then(TestTagElement("TAG_ILLUSTRATION")),
                false, false, false, null, false, null, null, null, false, false, null, null, false,
                restartComposer,
                384, 0, 65528
            )
        }
        restartComposer.endReplaceableGroup()

        // Locale.ROOT keeps the uppercasing independent of the device language, so for example
        // "title" becomes "TITLE" even under a Turkish locale.
        val upperTitle = title.uppercase(Locale.ROOT)
        val titleStyle = AppTheme.typography(restartComposer).headline()
        TextBlocks.text(
            upperTitle,
            Paddings.sides(FillModifiers.fillWidth(Modifier), 0.0f, DpUnits.dp(20.0f), 0.0f, 0.0f, 13),
            0L, 0L, null, null, null, 0L, null,
            TextAlignment.from(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, titleStyle,
            restartComposer,
            48, 0, 65020
        )

        // 说明文字后接要点列表
        restartComposer.startReplaceableGroup(1380206817)
        // The description comes first, then one bullet per highlight styled with the emphasis
        // span. An empty highlights list yields just the description.
        val builder = StyledText.Builder(0, 1, null)
        builder.text.append(description)
        restartComposer.startReplaceableGroup(1380209320)
        for (item in highlights) {
            BulletText.appendBullet(builder, AppTheme.typography(restartComposer).emphasis().spanStyle, item)
        }
        restartComposer.endReplaceableGroup()
        val styledDescription = builder.toStyledText()
        restartComposer.endReplaceableGroup()
        val bodyStyle = AppTheme.typography(restartComposer).body()
        TextBlocks.styledText(
            styledDescription,
            Paddings.sides(FillModifiers.fillWidth(Modifier), 0.0f, DpUnits.dp(20.0f), 0.0f, 0.0f, 13),
            0L, 0L, null, null, null, 0L, null,
            TextAlignment.from(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, null, bodyStyle,
            restartComposer,
            48, 0, 130556
        )

        restartComposer.startReplaceableGroup(1380221703)
        // A null footnote (passed or defaulted) emits nothing, but the group around it is always
        // opened and closed.
        if (footnoteText != null) {
            val footnoteStyle = AppTheme.typography(restartComposer).body()
            TextBlocks.text(
                footnoteText,
                Paddings.sides(FillModifiers.fillWidth(Modifier), 0.0f, DpUnits.dp(10.0f), 0.0f, 0.0f, 13),
                0L, 0L, null, null, null, 0L, null,
                TextAlignment.from(TextAlignment.Companion.center()),
                0L, 0, false, 0, 0, null, footnoteStyle,
                restartComposer,
                ((dirty shr 18) and 0xe) or 0x30, 0, 65020
            )
        }
        restartComposer.endReplaceableGroup()

        restartComposer.startReplaceableGroup(1380230992)
        if (buttonLabel != null) {
            // Shown only when a label exists. The click handler is either the caller's handler or
            // the remembered empty one.
            ActionButton.render(
                buttonLabel,
                Paddings.sides(Modifier, 0.0f, DpUnits.dp(40.0f), 0.0f, 0.0f, 13),
                ButtonVariant.Primary,
                null,
                ButtonSize.L,
                false, null, null, false,
                clickHandler,
                restartComposer,
                ((dirty shr 21) and 0xe) or 0x61b0 or ((dirty shl 3) and 0x70000000),
                488
            )
        }
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()

        // 0x3fe keeps bits 1 to 9, i.e. the pageIndex, pageState and pageAnimation slots, and
        // drops bit 0, so both effects see the same per-parameter flags.
        val effectChanged = dirty and 0x3fe
        PageEnterEffect(pageIndex, pageState, pageAnimation, restartComposer, effectChanged)
        PageExitEffect(pageIndex, pageState, pageAnimation, restartComposer, effectChanged)
    }
    // When a scope is returned, the restarter is registered with the resolved footnote, label and
    // handler together with the original changed and defaultMask values.
    restartComposer.endRestartGroup()?.updateScope(
        IllustratedPageRestarter(
            pageIndex, pageState, pageAnimation, title, description, highlights,
            footnoteText, buttonLabel, clickHandler, changed, defaultMask
        )
    )
}

/**
 * 本页成为当前页时，按翻页方向播放进入动画
 */
internal fun PageEnterEffect(
    pageIndex: Int,
    pageState: PageNavigationState?,
    pageAnimation: PageAnimation,
    composer: Composer,
    changed: Int
) {
    // This function has no defaults, so each of its three slots is either kept from the caller or
    // filled by comparing with the composer.
    val restartComposer = composer.startRestartGroup(629778067)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(pageIndex)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(pageState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(pageAnimation)) 256 else 128)
    }
    // 0x93 covers bit 0 and the "same" bits of the three slots, so 146 means all three are
    // unchanged.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startReplaceableGroup(1673519399)
        val stateChanged = (dirty and 0x70) == 32
        val indexChanged = (dirty and 0xe) == 4
        val animationChanged = (dirty and 0x380) == 256
        var effect = restartComposer.rememberedValue()
        // The block captures pageIndex, pageState and pageAnimation when it is created, so it is
        // rebuilt whenever any of them changed; otherwise the remembered block is reused.
        if (indexChanged || stateChanged || animationChanged || effect == Composer.Empty) {
            val block: suspend EffectScope.() -> Unit = {
                if (pageState != null && pageIndex == pageState.currentPage) {
                    when (pageState.direction) {
                        PageDirection.Forward -> pageAnimation.animateEnter(pageAnimation.startTarget)
                        PageDirection.Backward -> pageAnimation.animateEnter(pageAnimation.endTarget)
                    }
                }
            }
            effect = block
            restartComposer.updateRememberedValue(effect)
        }
        val launchBlock = effect as suspend EffectScope.() -> Unit
        restartComposer.endReplaceableGroup()
        // pageState is passed along with the block, and the block also handles a null pageState by
        // doing nothing.
        Effects.launch(pageState, launchBlock, restartComposer)
    }
    restartComposer.endRestartGroup()?.updateScope(
        PageEnterEffectRestarter(pageIndex, pageState, pageAnimation, changed)
    )
}

/**
 * 本页成为上一页时，按翻页方向播放离开动画
 */
internal fun PageExitEffect(
    pageIndex: Int,
    pageState: PageNavigationState?,
    pageAnimation: PageAnimation,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-106398711)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(pageIndex)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(pageState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(pageAnimation)) 256 else 128)
    }
    // Same skip rule as the enter effect: all three slots must be reported unchanged.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startReplaceableGroup(1450300548)
        val stateChanged = (dirty and 0x70) == 32
        val indexChanged = (dirty and 0xe) == 4
        val animationChanged = (dirty and 0x380) == 256
        var effect = restartComposer.rememberedValue()
        // The block is rebuilt under the same conditions as the enter block, since it captures the
        // same three values.
        if (indexChanged || stateChanged || animationChanged || effect == Composer.Empty) {
            val block: suspend EffectScope.() -> Unit = {
                if (pageState != null) {
                    val previousPage = pageState.previousPage
                    // Only the page navigation just left animates out. Moving Forward exits toward
                    // endTarget and moving Backward toward startTarget, mirroring the enter
                    // targets.
                    if (previousPage != null && pageIndex == previousPage) {
                        when (pageState.direction) {
                            PageDirection.Forward -> pageAnimation.animateExit(pageAnimation.endTarget)
                            PageDirection.Backward -> pageAnimation.animateExit(pageAnimation.startTarget)
                        }
                    }
                }
            }
            effect = block
            restartComposer.updateRememberedValue(effect)
        }
        val launchBlock = effect as suspend EffectScope.() -> Unit
        restartComposer.endReplaceableGroup()
        Effects.launch(pageState, launchBlock, restartComposer)
    }
    // The restarter passes the caller's changed value, not the recomputed dirty bits.
    restartComposer.endRestartGroup()?.updateScope(
        PageExitEffectRestarter(pageIndex, pageState, pageAnimation, changed)
    )
}
