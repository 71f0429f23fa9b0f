/*
 * Composable that draws a wave animation scaled to WAVE_SIZE, with progress driven by the scroll
 * position of the receiver's layout. It remembers its measured size in float state and compares a
 * coefficient of that size with the animatable's scaled value. When the scaled value is smaller,
 * it registers a restart and returns without drawing. Otherwise it hands AnimationHost an infinite
 * animation fed by a remembered scroll lambda. Both exits register a restart lambda that calls
 * back in through the restart helpers below.
 */
package o;

public final class WaveBackground {
    private static final float WAVE_SIZE = Dimensions.dp(250.0F);

    public static final void WaveBackground(final LayoutScope $receiver, Modifier modifier, Composer $composer, final int $changed, final int i) {
        Checks.checkParameter($receiver, "");
        Composer $composer2 = $composer.startRestartGroup(-1966243496);
        int $dirty = $changed;
        // Bit 0 of i forces the receiver's state to 6 with no change check. Otherwise, if the
        // caller left its bits at zero, the composer is asked, giving 4 for changed and 2 for
        // unchanged.
        final int $changed2 = i & 1;
        if ($changed2 != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed($receiver) ? 4 : 2;
        }
        final int $changed3 = i & 2;
        // The modifier uses bit 1 of i and the state values 48, 32 and 16 in the same way.
        if ($changed3 != 0) {
            $dirty |= 48;
        } else {
            int coefficient = $changed & 48;
            final Modifier modifier2 = modifier;
            if (coefficient == 0) {
                $dirty |= $composer2.changed(modifier2) ? 32 : 16;
            }
        }
        // Mask 19 keeps both parameters' low state bits plus bit 0, and 18 means both are
        // unchanged (2|16) with bit 0 clear. The body is skipped only in that case and only when
        // the composer allows skipping.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            if ($changed3 != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            final int i2 = $receiver.getItemCount();
            // Scales the item index into -1..1: with 5 items this is 0.5, so index 0 maps to -1
            // and index 4 maps to 1.
            final float targetOffset = 2.0F / (i2 - 1);
            $composer2.startReplaceGroup(-466233479);
            // The state is created only on the first composition of this slot and then kept, so it
            // holds the size last written by the positioning callback.
            Object rememberedPosition = $composer2.rememberedValue();
            if (rememberedPosition == Composer.Companion.getEmpty()) {
                rememberedPosition = SnapshotState.mutableFloatStateOf(0);
                $composer2.updateRememberedValue(rememberedPosition);
            }
            final MutableFloatState position = (MutableFloatState) rememberedPosition;
            $composer2.endReplaceGroup();
            Animatable.Companion companion = Animatable.Companion;
            final Animatable animatable = AnimatableFactory.create(it.prima.R.drawable.illustration_onboarding_background_wave, $composer2);
            float size = WaveBackground.WAVE_SIZE;
            // A value at the upper bound gives the full WAVE_SIZE, and a value halfway gives half
            // of it.
            float darkRange = animatable.getValue() * size / animatable.getUpperBound();
            float sourceRange = AnimationMath.toCoefficient(((FloatState) position).getFloatValue(), $composer2);
            if (darkRange < sourceRange) {
                final ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new WaveBackgroundEarlyRestart($receiver, modifier, $changed, i));
                }
                return;
            }
            // This branch is reached only when the scaled value is not below the coefficient from
            // the stored position.
            Modifier modifier5 = ModifierExt.wrap(ModifierExt.scaled(modifier, size));
            $composer2.startReplaceGroup(-466212412);
            Object it2 = $composer2.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                // Created once and remembered; each global positioning writes the converted node
                // size into position, which sets sourceRange on the next composition.
                it2 = (Function1<LayoutCoordinates, Unit>) coordinates -> {
                    Checks.checkParameter(coordinates, "");
                    position.setFloatValue(Offsets.toPosition(coordinates.size()));
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(it2);
            }
            Function1 wave = (Function1) it2;
            $composer2.endReplaceGroup();
            final Modifier modifier6 = modifier5.then((Modifier) new androidx.compose.ui.layout.OnGloballyPositionedElement(wave));
            $composer2.startReplaceGroup(-466207767);
            // True when the receiver is known to have changed, so the lambda is rebuilt on a new
            // receiver or a new targetOffset.
            boolean it3 = ($dirty & 14) == 4;
            boolean changed = $composer2.changed(targetOffset);
            Object it4 = $composer2.rememberedValue();
            if (changed | it3 || it4 == Composer.Companion.getEmpty()) {
                it4 = (Function0<Float>) () -> {
                    Checks.checkParameter($receiver, "");
                    // For example, with 5 items, index 2 and offset 0.5: 2.5 * 0.5 - 1 = 0.25,
                    // which is inside the clamp.
                    return RangeUtils.coerceIn(Math.abs($receiver.scrollPosition.getIndex() + $receiver.scrollPosition.getOffset()) * targetOffset + -1.0F, -1.0F, 1.0F);
                };
                $composer2.updateRememberedValue(it4);
            }
            Function0 infiniteAnimation$delegate = (Function0) it4;
            $composer2.endReplaceGroup();
            InfiniteAnimation infiniteAnimation = new InfiniteAnimation(infiniteAnimation$delegate, null, 2, null);
            Easing.Companion easingCompanion = Easing.Companion;
            Easing linear = Easing.Companion.getLinear();
            Animation animation = (Animation) infiniteAnimation;
            AnimationFrame frame = (AnimationFrame) AnimationHelper.animate(animatable, $composer2);
            int quality = RenderQuality.DEFAULT;
            AnimationHost.animate(frame, null, modifier6, animation, linear, 1.0F, null, $composer2, 24632, 0);
        } else {
            // Skipping leaves the earlier output of this group in place.
            $composer2.skipToGroupEnd();
        }

        // The runtime can use this lambda to recompose this function alone with the same
        // arguments.
        final ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new WaveBackgroundRestart($receiver, modifier, $changed, i));
        }
    }

    public static Unit waveBackgroundPreview(final LayoutScope layoutScope, final Modifier modifier, final int i, final int i2, final Composer composer) {
        // Recomputes the changed flags for a forced recomposition.
        int flags = i | 1;
        // Each three-bit group ends up with its middle bit set if either upper bit was set, and
        // keeps its top bit only if both were. So 0b100 becomes 0b010, while 0b010 and 0b110 stay
        // unchanged.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        WaveBackground.WaveBackground(layoutScope, modifier, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, i2);
        return Unit.INSTANCE;
    }

    public static Unit waveBackgroundSimple(final LayoutScope layoutScope, final Modifier modifier, final int i, final int i2, final Composer composer) {
        // Recomputes the changed flags for a forced recomposition.
        int flags = i | 1;
        // Same computation as waveBackgroundPreview, and it forwards the default mask i2
        // unchanged.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        WaveBackground.WaveBackground(layoutScope, modifier, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, i2);
        return Unit.INSTANCE;
    }
}
