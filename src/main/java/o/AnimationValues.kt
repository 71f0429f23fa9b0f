/*
 * Builds a remembered running animation between two values and keeps it in the host's queue while
 * it stays in the composition. It restarts the animation when start or end no longer match. The
 * composer's remembered slots are read in a fixed order (holder, update lambda, queue-registration
 * lambda), and that order must stay the same on every recomposition.
 */
package o

fun <T, V : AnimationVector> createValueAnimation(
    animationHost: AnimationHost,
    start: T,
    end: T,
    animationSpec: AnimationSpec<T, V>,
    animationConverter: AnimationConverter<T>,
    name: String,
    composer: Composer,
    changed: Int, changed1: Int
): AnimationState<T> {
    val label = if ((changed1 and 0x10) != 0) "ValueAnimation" else name
    var holderValue: Any? = composer.rememberedValue()
    if (holderValue === Composer.Companion.Empty) {
        holderValue = animationHost.RunningAnimation(start, end, animationSpec, animationConverter, label)
        composer.updateRememberedValue(holderValue)
    }
    val holder = holderValue as AnimationHost.RunningAnimation<T, V>
    // Each check trusts the bits when they mark the argument as changed, and asks composer.changed
    // only when the bits are uncertain. With changed = 33208 (0x81B8), start and end both count as
    // unchanged without a call, and only the converter is compared.
    val b1 = (((changed and 0x70) xor 0x30) > 32 && composer.changed(start)) || (changed and 0x30) == 32
    val value = (((changed and 0x380) xor 0x180) > 256 && composer.changed(end)) || (changed and 0x180) == 256
    val value3 = (((changed and 0xE000) xor 0x6000) > 16384 && composer.changed(animationConverter)) ||
        (changed and 0x6000) == 16384
    var rememberedValue: Any? = composer.rememberedValue()
    if (b1 || value || value3 || rememberedValue === Composer.Companion.Empty) {
        // This runs after composition and reuses the spec stored in the holder. It resets the
        // animation only when start or end differ from the holder's values.
        rememberedValue = {
            if (start != holder.start || end != holder.end) {
                holder.start = start
                holder.end = end
                holder.typeConverter = animationConverter
                holder.animation = AnimationValue(
                    holder.typeConverter,
                    holder.animationSpec,
                    start, end
                )
                holder.host.requestRedraw(true)
                holder.running = true
                holder.done = false
            }
        }
        composer.updateRememberedValue(rememberedValue)
    }
    Effects.sideEffect(rememberedValue as () -> Unit, composer)
    val changed6 = composer.changed(animationHost)
    var rememberedValue2: Any? = composer.rememberedValue()
    if (changed6 || rememberedValue2 === Composer.Companion.Empty) {
        rememberedValue2 = { disposableEffectScope: DisposableEffectScope ->
                animationHost.queue.add(holder)
                animationHost.requestRedraw(true)

                object : DisposableEffectResult {
                    override fun dispose() {
                        val indexOf: Int =
                            animationHost.queue.indexOf(holder)
                        // Removal happens only when the holder is found, so disposing after the
                        // holder has already left the queue does nothing.
                        if (indexOf >= 0)
                            animationHost.queue.removeAt(
                                indexOf
                            )
                    }
                }
        }
        composer.updateRememberedValue(rememberedValue2)
    }
    Effects.disposableEffect(
        holder,
        rememberedValue2 as (DisposableEffectScope) -> DisposableEffectResult,
        composer
    )
    return holder
}

/**
 * Always animates from 0 toward target with floatSpec and the label FloatAnimation.
 */
fun createFloatAnimation(
    animationHost: AnimationHost,
    target: Float,
    animationConverter: AnimationConverter<Float>,
    composer: Composer,
    changed: Int
): AnimationState<Float> {
    return createValueAnimation(
        animationHost, 0.0f, target,
        AnimationSpecs.floatSpec(), animationConverter, "FloatAnimation", composer, 33208, 0
    )
}
