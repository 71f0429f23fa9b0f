/*
 * Animates values toward changing targets, keeping its objects across calls in the composer's
 * remembered slots. animateFloat and animateDimension resolve defaults and forward to
 * animateValue. animateValue remembers a spec, an AnimatedValue and a channel. A side effect
 * offers each new target to the channel, and a launched loop animates to it with the current spec,
 * then calls the current finish listener.
 */
package app

object ValueAnimations {
  /**
   * Shared spring (1.0, 1500.0, no threshold); animateFloat checks identity against it to tell a
   * defaulted spec from a caller's own.
   */
  private val defaultAnimation = SpringConfig<Float>(1.0f, 1500.0f, null)

  init {
    SpringConfig(1.0f, 1500.0f, Dimension.of(VisibilityThresholds.dimensionThreshold()))
    SpringConfig(1.0f, 1500.0f, AreaSize.of(VisibilityThresholds.sizeThreshold()))
    SpringConfig(1.0f, 1500.0f, Position.of(VisibilityThresholds.positionThreshold()))
    SpringConfig(1.0f, 1500.0f, VisibilityThresholds.boundsThreshold())
    SpringConfig(1.0f, 1500.0f, VisibilityThresholds.intThreshold())
    SpringConfig(1.0f, 1500.0f, PixelPosition.of(VisibilityThresholds.pixelPositionThreshold()))
    SpringConfig(1.0f, 1500.0f, PixelSize.of(VisibilityThresholds.pixelSizeThreshold()))
  }

  // The "defaults" bits mark parameters that take their default value: 2 = spec, 4 = threshold, 8 = label.
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun animateFloat(
    targetValue: Float,
    animationSpec: AnimationConfig<Float>?,
    visibilityThreshold: Float,
    label: String?,
    composer: ComposeContext,
    changed: Int,
    defaults: Int
  ): ValueState<Float> {
    var spec = animationSpec
    var threshold = visibilityThreshold
    // For example, defaults = 6 replaces both the spec and the threshold, giving the shared spring
    // and 0.01, while the label stays the caller's.
    if ((defaults and 2) != 0) {
      spec = defaultAnimation
    }
    if ((defaults and 4) != 0) {
      threshold = 0.01f
    }
    val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
    if (spec === defaultAnimation) {
      composer.startGroup(1125598679)
      // With changed = 0x100 the spring is rebuilt, since 0x100 and 0x180 is 256. With changed =
      // 0x180 the xor gives 0 and the and-test is not 256, so the remembered spring is reused.
      val invalid = ((changed and 0x380) xor 0x180) > 256 && composer.changedFloat(threshold) || (changed and 0x180) == 256
      var remembered = composer.rememberedValue()
      if (invalid || remembered === ComposeContext.Companion.empty()) {
        remembered = SpringConfig(1.0f, 1500.0f, threshold)
        composer.storeValue(remembered)
      }
      val springConfig = remembered as SpringConfig<Float>
      composer.endGroup()
      spec = springConfig
    } else {
      composer.startGroup(1125708605)
      composer.endGroup()
    }
    val converter = Converters.floatConverter()
    // Moves bits 0x380, 0x1c00 and 0xe000 of changed three places up, to 0x1c00, 0xe000 and
    // 0x70000, while 0xe stays put. For example, changed = 0x180 passes 0xc00.
    val shifted = changed shl 3
    return animateValue(
      targetValue,
      converter,
      spec,
      threshold,
      resolvedLabel,
      null,
      composer,
      (shifted and 0x1c00) or (changed and 0xe) or (0xe000 and shifted) or (shifted and 0x70000),
      0
    )
  }

  @JvmStatic
  fun animateDimension(
    targetValue: Float,
    animationSpec: AnimationConfig<Dimension>?,
    composer: ComposeContext
  ): ValueState<Dimension> {
    val value = Dimension.of(targetValue)
    // Passes 384 (0x180) with defaults = 8, so the given spec is used as is, the threshold becomes
    // null and the label stays DpAnimation.
    return animateValue(value, Converters.dimensionConverter(), animationSpec, null, "DpAnimation", null, composer, 384, 8)
  }

  // The "defaults" bits mark parameters that take their default value: 4 = spec, 8 = threshold, 0x10 = label.
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <T, V : VectorValue> animateValue(
    targetValue: T,
    typeConverter: ValueConverter<T, V>,
    animationSpec: AnimationConfig<T>?,
    visibilityThreshold: T?,
    label: String?,
    finishedListener: ((T) -> Unit)?,
    composer: ComposeContext,
    changed: Int,
    defaults: Int
  ): ValueState<T> {
    var spec = animationSpec
    var threshold = visibilityThreshold
    var resolvedLabel = label
    // A defaulted spec is a spring with no threshold, created on the first call and reused from
    // its slot afterwards.
    if ((defaults and 4) != 0) {
      var remembered = composer.rememberedValue()
      if (remembered === ComposeContext.Companion.empty()) {
        remembered = SpringConfig<T>(1.0f, 1500.0f, null)
        composer.storeValue(remembered)
      }
      spec = remembered as SpringConfig<T>
    }
    if ((defaults and 8) != 0) {
      threshold = null
    }
    if ((defaults and 0x10) != 0) {
      resolvedLabel = "ValueAnimation"
    }
    // Each remembered slot below is cast to a different type, so these rememberedValue calls must
    // keep this order on every call.
    var rememberedOverride = composer.rememberedValue()
    if (rememberedOverride === ComposeContext.Companion.empty()) {
      rememberedOverride = StateFactory.mutableState(null, StructuralEquality as MutationPolicy<ValueState<T>?>)
      composer.storeValue(rememberedOverride)
    }
    val toolingOverride = rememberedOverride as MutableValueState<ValueState<T>?>
    var rememberedAnimatable = composer.rememberedValue()
    if (rememberedAnimatable === ComposeContext.Companion.empty()) {
      rememberedAnimatable = AnimatedValue(targetValue, typeConverter, threshold, resolvedLabel)
      composer.storeValue(rememberedAnimatable)
    }
    val animatable = rememberedAnimatable as AnimatedValue<T, V>
    val listener = StateEffects.rememberUpdated(finishedListener, composer)
    // A spring is copied with the same damping and stiffness but the given threshold. For example,
    // a spring with a null threshold and a threshold of 0.5 yields a new spring at 0.5.
    if (threshold != null && spec is SpringConfig<*>) {
      val springConfig = spec as SpringConfig<T>
      if (springConfig.threshold() != threshold) {
        spec = SpringConfig(springConfig.damping(), springConfig.stiffness(), threshold)
      }
    }
    val animSpec = StateEffects.rememberUpdated(spec, composer)
    var rememberedChannel = composer.rememberedValue()
    if (rememberedChannel === ComposeContext.Companion.empty()) {
      rememberedChannel = Channels.create<T>(-1, OverflowPolicy.SUSPEND, null)
      composer.storeValue(rememberedChannel)
    }
    val channel = rememberedChannel as ValueChannel<T>
    val channelChanged = composer.changedInstance(channel)
    // changed = 4 counts as changed without asking the composer. changed = 2 counts as unchanged,
    // since 2 xor 6 is 4, not above 4. changed = 0 gives 6 and defers to changedInstance.
    val targetChanged = ((changed and 0xe) xor 6) > 4 && composer.changedInstance(targetValue) || (changed and 6) == 4
    var rememberedEffect = composer.rememberedValue()
    // The lambda captures targetValue, so it is rebuilt when the target or channel changes,
    // letting the side effect offer the new target.
    if (channelChanged or targetChanged || rememberedEffect === ComposeContext.Companion.empty()) {
      val sendTarget: () -> Unit = { channel.offer(targetValue) }
      rememberedEffect = sendTarget
      composer.storeValue(rememberedEffect)
    }
    Effects.sideEffect(rememberedEffect as () -> Unit, composer)
    val channelChangedForLaunch = composer.changedInstance(channel)
    val animatableChanged = composer.changedInstance(animatable)
    val specChanged = composer.changedValue(animSpec)
    val listenerChanged = composer.changedValue(listener)
    var rememberedBlock = composer.rememberedValue()
    if (channelChangedForLaunch or animatableChanged or specChanged or listenerChanged ||
      rememberedBlock === ComposeContext.Companion.empty()
    ) {
      // Spec and listener are read through their updated states when each animation starts,
      // because launchedEffect is keyed only by the channel.
      val block: suspend TaskScope.() -> Unit = {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
          val target = iterator.next()
          // Skip to the most recent target if more arrived meanwhile.
          val newTarget = ChannelResults.valueOrNull<T>(channel.poll()) ?: target
          launchTask {
            // A target equal to the current one starts no animation and does not call the
            // listener.
            if (newTarget != animatable.targetValue()) {
              animatable.animateTo(newTarget, specOf<T>(animSpec))
              val finished = listenerOf<T>(listener)
              if (finished != null) {
                finished.invoke(animatable.state.value())
              }
            }
          }
        }
      }
      rememberedBlock = block
      composer.storeValue(rememberedBlock)
    }
    Effects.launchedEffect(channel, rememberedBlock as suspend TaskScope.() -> Unit, composer)
    // When the override state holds a state, that state is returned instead of the animatable's.
    val override = toolingOverride.value()
    return override ?: animatable.state
  }

  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <T> listenerOf(state: ValueState<*>): ((T) -> Unit)? {
    return state.value() as ((T) -> Unit)?
  }

  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <T> specOf(state: ValueState<*>): AnimationConfig<T>? {
    return state.value() as AnimationConfig<T>?
  }
}
