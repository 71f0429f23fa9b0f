/*
 * Supplies a LayoutPolicy element built from an enter and exit transition pair. When both are
 * defaults, one prebuilt instance is shared; otherwise an element is remembered in the composition
 * state and rebuilt only on change. packValues turns two min/max pairs into a long.
 */
package o;

public final class ClickableElement {
    /**
     * Built once at class load from the default enter and exit specs; obtainElement returns this
     * same instance whenever both arguments equal those defaults.
     */
    private static final LayoutPolicy element;

    static {
        EnterTransitionFactory enterFactory = EnterTransitionFactory.INSTANCE;
        EnterTransitionFactory.EnterSpec rootEnterTransition = EnterTransitionFactory.defaultEnter();
        ExitTransitionFactory.Defaults exitDefaults = ExitTransitionFactory.DEFAULTS;
        ExitTransitionFactory.ExitSpec rootExitTransition = ExitTransitionFactory.Defaults.defaultExit();
        element = (LayoutPolicy) new EnterExitTransitionElement(rootEnterTransition, rootExitTransition);
    }

    public static final LayoutPolicy obtainElement(EnterTransitionFactory.EnterSpec rootEnterTransition, ExitTransitionFactory.ExitSpec rootExitTransition, CompositionState state, int changedFlags) {
        EnterTransitionFactory enterFactory = EnterTransitionFactory.INSTANCE;
        EnterTransitionFactory.EnterSpec rootEnterTransition2 = EnterTransitionFactory.defaultEnter();
        EnterExitTransitionElement obj;

        // Both transitions at their defaults: reuse the shared element.
        if (EqualityUtils.areEqual(rootEnterTransition, rootEnterTransition2)) {
            ExitTransitionFactory.Defaults exitDefaults = ExitTransitionFactory.DEFAULTS;
            if (EqualityUtils.areEqual(rootExitTransition, ExitTransitionFactory.Defaults.defaultExit())) {
                // Each branch brackets its work in a group with its own key; on this path the
                // group records nothing.
                state.startGroup(-849081669);
                state.endGroup();
                return ClickableElement.element;
            }
        }
        state.startGroup(-849030798);
        // Each argument counts as changed when its flag bits say so or the state reports a change.
        boolean enterChanged = (changedFlags & 14 ^ 6) > 4 && state.hasChanged(rootEnterTransition) || (changedFlags & 6) == 4;

        boolean exitChanged = (changedFlags & 112 ^ 48) > 32 && state.hasChanged(rootExitTransition) || (changedFlags & 48) == 32;

        Object remembered = state.rememberedValue();
        // Also rebuilt when the remembered slot holds the empty sentinel, meaning nothing has been
        // remembered yet.
        if ((enterChanged | exitChanged) || remembered == CompositionState.Sentinels.empty()) {
            remembered = new EnterExitTransitionElement(rootEnterTransition, rootExitTransition);
            state.updateRememberedValue(remembered);
        }
        obj = (EnterExitTransitionElement) remembered;
        state.endGroup();
        return (LayoutPolicy) obj;
    }

    public static final long packValues(boolean prioritized, int minFirst, int minSecond, int maxFirst, int maxSecond) {
        if (!prioritized) {
            // Arguments go both firsts, then both seconds, unlike the parameter order:
            // packValues(false, 2, 3, 4, 5) calls pack(2, 4, 3, 5).
            return ConstraintsPacking.pack(minFirst, maxFirst, minSecond, maxSecond);
        }
        PrioritizedConstraints.Factory factory = PrioritizedConstraints.FACTORY;
        return ((PrioritizedConstraints.Factory) null).create(minFirst, maxFirst, minSecond, maxSecond);
    }
}
