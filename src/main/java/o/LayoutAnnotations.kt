/*
 * Runs content inside provided theme values: omitted rect, insets and compat come from
 * ThemeDefaults, a remembered ChildRect is refreshed from rect, and highlight colors use an accent
 * alpha searched so text over the tinted background reaches a contrast ratio near 4.5. The flags
 * integer carries per-parameter change states, defaults marks omitted parameters, and a restart
 * scope lets the composer rerun it alone.
 */
package o

fun provideTheme(
    rect: ChildRect,
    insets: Padding,
    compat: Margin,
    content: (Composer, Int) -> Unit,
    state: Composer,
    flags: Int,
    defaults: Int,
) {
    val composer = state.startRestartGroup(-891417079)
    var skippedFlags = flags
    var rect1 = rect
    var insets1 = insets
    var compat1 = compat

    // Each parameter owns a 3-bit slot in flags, rect at bits 1-3, insets 4-6, compat 7-9, content
    // 10-12; a zero slot is filled here, rect with 4 when changed and 2 when not, and an omitted
    // parameter counts as unchanged.
    if (flags and 6 == 0) {
        skippedFlags = skippedFlags or if (defaults and 0b0001 == 0b0000) {
            if (composer.changed(rect)) {
                4
            } else {
                2
            }
        } else {
            2
        }
    }
    if (flags and 0b0011_0000 == 0b0000_0000) {
        skippedFlags = skippedFlags or if (defaults and 0b0010 == 0b0000) {
            if (composer.changed(insets)) {
                0b0010_0000
            } else {
                0b0001_0000
            }
        } else {
            0b0001_0000
        }
    }
    if (flags and 0b0001_1000_0000 == 0b0000_0000_0000) {
        skippedFlags = skippedFlags or if (defaults and 0b0100 == 0b0000) {
            if (composer.changed(compat)) {
                0b0001_0000_0000
            } else {
                0b0000_1000_0000
            }
        } else {
            0b0000_1000_0000
        }
    }
    // An omitted content sets both upper slot bits, which still passes the skip test because bit
    // 10 is among them.
    if (defaults and 0b1000 != 0) {
        skippedFlags = skippedFlags or 0b0000_1100_0000_0000
    } else if (flags and 0b0000_1100_0000_0000 == 0b0000_0000_0000_0000) {
        skippedFlags = skippedFlags or if (composer.changedInstance(content)) {
            0b0000_1000_0000_0000
        } else {
            0b0000_0100_0000_0000
        }
    }
    // Skipping needs bit 0 clear, bits 1, 4, 7 and 10 all set and a composer that allows it; a
    // changed rect puts 4 in its slot, clearing bit 1, so the body runs.
    if (skippedFlags and 0b0000_0100_1001_0011 != 0b0000_0100_1001_0010 || !composer.canSkip()) {
        composer.startDefaults()
        // With bit 0 set and defaults still valid, the values passed in are kept, which lets a
        // restart reuse defaults it resolved earlier.
        if (flags and 0b0001 != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            if (defaults and 0b0001 != 0) {
                rect1 = ThemeDefaults.childRect(composer)
            }
            if (defaults and 0b0010 != 0) {
                insets1 = ThemeDefaults.padding(composer)
            }
            if (defaults and 0b0100 != 0) {
                compat1 = ThemeDefaults.margin(composer)
            }
        }
        composer.endDefaults()
        // The copy is created once, then given to updateChildRect with the current rect1 on every
        // pass, so readers keep one object.
        var darkestShade = composer.rememberedValue()
        if (darkestShade === Composer.Empty) {
            darkestShade = ChildRect.copyOf(rect1)
            composer.updateRememberedValue(darkestShade)
        }
        val layoutProviderShim = darkestShade as ChildRect
        updateChildRect(layoutProviderShim, rect1)
        val animator = touchFeedback(false, 0f, 0L, composer, 0, 7)
        val shape = layoutProviderShim.accent()
        val animationSpec = layoutProviderShim.background()
        composer.startReplaceGroup(1102762072)
        val uncheckedBox = foregroundFor(layoutProviderShim, animationSpec)
        var shaderTransform = uncheckedBox
        // the marker value 16 falls back to the local tint
        if (uncheckedBox == 16L) {
            val oldShaderTransform = composer.consume(LocalTint) as TrimPath
            shaderTransform = oldShaderTransform.value
        }
        composer.endReplaceGroup()
        val sizedBuffer = TrimPath.withAlpha(shaderTransform, Emphasis.alpha(0.74f, 0.6f, composer))
        // All three changedValue calls run every pass before the test, keeping the composer's slot
        // sequence fixed; colors are rebuilt only on a change or when nothing is remembered.
        val opcode = composer.changedValue(shape)
        val opcode2 = composer.changedValue(animationSpec)
        val opcode4 = composer.changedValue(sizedBuffer)
        darkestShade = composer.rememberedValue()
        if (opcode or opcode2 or opcode4 || darkestShade === Composer.Empty) {
            val colorText = layoutProviderShim.accent()
            val alpha = TrimPath.withAlpha(shape, 0.4f).blendOver(animationSpec)
            // Adding 0.05 to both luminances and dividing larger by smaller is the WCAG contrast
            // ratio; luminances 0.5 and 0.05 give 0.55 / 0.10 = 5.5.
            val alpha1 = (sizedBuffer.blendOver(alpha).textLuminance() + 0.05f)
            val alpha2 = alpha.textLuminance() + 0.05f
            val contrast = maxOf(alpha1, alpha2) / minOf(alpha1, alpha2)
            val alpha3 = TrimPath.withAlpha(shape, 0.2f).blendOver(animationSpec)
            val alpha4 = (sizedBuffer.blendOver(alpha3).textLuminance() + 0.05f)
            val alpha5 = alpha3.textLuminance() + 0.05f
            val contrastWhite = maxOf(alpha4, alpha5) / minOf(alpha4, alpha5)
            // pick the accent alpha between 0.2 and 0.4 that keeps a contrast ratio of about 4.5
            var result: Float
            // Reaching the bisection means contrast is at least 4.5 at alpha 0.2 but below it at
            // 0.4.
            if (contrast >= 4.5f) {
                result = 0.4f
            } else if (contrastWhite < 4.5f) {
                result = 0.2f
            } else {
                result = 0.4f
                var originalAlpha = 0.4f
                var desiredAlpha = 0.2f
                // The first of up to seven steps re-measures 0.4, which fails, so 0.3 is tried
                // next; too low a ratio moves toward 0.2, too high toward 0.4, stopping once the
                // ratio is within 1 percent above 4.5, else the last midpoint is used unchecked.
                for (i in 0..6) {
                    val alpha6 = TrimPath.withAlpha(shape, result).blendOver(animationSpec)
                    val textLuminance = (sizedBuffer.blendOver(alpha6).textLuminance() + 0.05f)
                    val surfaceLuminance = alpha6.textLuminance() + 0.05f
                    val contrast = maxOf(textLuminance, surfaceLuminance) / minOf(
                        textLuminance,
                        surfaceLuminance,
                    )

                    val contrastError = (contrast / 4.5f) - 1f
                    if (contrastError in 0f..0.01f) {
                        break
                    } else {
                        if (contrastError < 0f) {
                            originalAlpha = result
                        } else {
                            desiredAlpha = result
                        }
                        result = (originalAlpha + desiredAlpha) / 2
                    }
                }
            }
            val alpha7 = TrimPath.withAlpha(shape, result)
            darkestShade = HighlightColors(colorText, alpha7)
            composer.updateRememberedValue(darkestShade)
        }
        val colorsRamp = darkestShade as HighlightColors
        val layoutProviderShim2 = LocalChildRect
        val pair = layoutProviderShim2.provide(layoutProviderShim)
        val layoutDirection = LocalAlpha
        val surfaceBrush = Emphasis.alpha(1.0f, 0.87f, composer)
        val uiLog = LocalTouchFeedback
        val feedback = uiLog.provide(animator)
        val levelsShim = LocalFeedbackStyle
        val bottomShim = levelsShim.provide(DefaultFeedbackStyle)
        val minimumStartedLaunchAssertions = LocalMargin
        val errorAlpha = minimumStartedLaunchAssertions.provide(compat1)
        val colors = LocalHighlightColors
        val orNull = colors.provide(colorsRamp)
        val fonts = LocalPadding
        val typography = fonts.provide(insets1)
        // Content runs two lambdas deep inside provideStyle with insets1.defaultStyle(); each
        // lambda skips when its flag's low two bits equal 2 and the composer allows it.
        provideLocals(
            arrayOf(
                pair,
                layoutDirection.provide(surfaceBrush),
                feedback,
                bottomShim,
                errorAlpha,
                orNull,
                typography,
            ),
            composableLambda(-1740102967, { composerStack: Composer, intFlag: Int ->
                if (intFlag and 3 == 2 && composerStack.canSkip()) {
                    composerStack.skipToGroupEnd()
                } else {
                    provideStyle(
                        insets1.defaultStyle(),
                        composableLambda(181426554, { innerComposer: Composer, innerFlag: Int ->
                            if (innerFlag and 3 == 2 && innerComposer.canSkip()) {
                                innerComposer.skipToGroupEnd()
                            } else {
                                invokeContent(content, innerComposer, 0)
                            }
                        }, composerStack),
                        composerStack,
                        0b0011_0000,
                    )
                }
            }, composer), composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope reruns provideTheme with the resolved rect1, insets1 and compat1 and the
    // same defaults, setting bit 0 so default resolution is skipped while still valid.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { composer2: Composer, _: Int ->
            // remaps the 3-bit change states of the flags before running again
            val changed = flags or 1
            // Per slot, changed (upper bit only) becomes unchanged (middle bit only) while other
            // states stay; a rect slot of 4 becomes 2.
            val low = 0x12492492 and changed
            val high = 0x24924924 and changed
            provideTheme(
                rect1,
                insets1,
                compat1,
                content,
                composer2,
                (changed and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                defaults,
            )
        }
    }
}
