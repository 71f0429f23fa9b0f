/*
 * Holds 21 packed color values and answers color queries by state flags; each query picks one
 * field and wraps it in remembered state inside a recorder group. equals and hashCode use every
 * field through the PackedColor helpers. Each query opens its group with a fixed key and closes it
 * with endGroup before returning, which keeps the recorder's start and end calls balanced. The two
 * interaction-aware queries first collect an active flag from an interaction feed, and only the
 * indicator color can be animated.
 */
package app;

final class ResourceValues implements ColorProvider {
    /**
     * Field roles by use: value1/value2 text enabled/disabled, value3/value4 hint
     * disabled/enabled, value5 to value8 indicator, value9 to value11 icon, value12 to value14
     * secondary icon, value15 fixed, value16 to value19 interactive, value20/value21 surface
     * enabled/disabled.
     */
    private final long value1;
    private final long value2;
    private final long value3;
    private final long value4;
    private final long value5;
    private final long value6;
    private final long value7;
    private final long value8;
    private final long value9;
    private final long value10;
    private final long value11;
    private final long value12;
    private final long value13;
    private final long value14;
    private final long value15;
    private final long value16;
    private final long value17;
    private final long value18;
    private final long value19;
    private final long value20;
    private final long value21;

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut, the getClass() comparison (rather than instanceof) means an
        // instance of any other ColorProvider class never compares equal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResourceValues resourceValues = (ResourceValues) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the final
        // branch returns true only when value21 also matches.
        if (!PackedColor.sameValue(this.value1, resourceValues.value1)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value2, resourceValues.value2)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value3, resourceValues.value3)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value4, resourceValues.value4)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value5, resourceValues.value5)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value6, resourceValues.value6)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value7, resourceValues.value7)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value8, resourceValues.value8)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value9, resourceValues.value9)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value10, resourceValues.value10)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value11, resourceValues.value11)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value12, resourceValues.value12)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value13, resourceValues.value13)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value14, resourceValues.value14)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value15, resourceValues.value15)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value16, resourceValues.value16)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value17, resourceValues.value17)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value18, resourceValues.value18)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value19, resourceValues.value19)) {
            return false;
        }
        else if (!PackedColor.sameValue(this.value20, resourceValues.value20)) {
            return false;
        }
        else if (PackedColor.sameValue(this.value21, resourceValues.value21)) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds valueHash of all 21 fields in declaration order, multiplying the running total by
        // 31 before each addition; int overflow wraps silently.
        return (((((((((((((((((((PackedColor.valueHash(this.value1) * 31
                + PackedColor.valueHash(this.value2)) * 31
                + PackedColor.valueHash(this.value3)) * 31
                + PackedColor.valueHash(this.value4)) * 31
                + PackedColor.valueHash(this.value5)) * 31
                + PackedColor.valueHash(this.value6)) * 31
                + PackedColor.valueHash(this.value7)) * 31
                + PackedColor.valueHash(this.value8)) * 31
                + PackedColor.valueHash(this.value9)) * 31
                + PackedColor.valueHash(this.value10)) * 31
                + PackedColor.valueHash(this.value11)) * 31
                + PackedColor.valueHash(this.value12)) * 31
                + PackedColor.valueHash(this.value13)) * 31
                + PackedColor.valueHash(this.value14)) * 31
                + PackedColor.valueHash(this.value15)) * 31
                + PackedColor.valueHash(this.value16)) * 31
                + PackedColor.valueHash(this.value17)) * 31
                + PackedColor.valueHash(this.value18)) * 31
                + PackedColor.valueHash(this.value19)) * 31
                + PackedColor.valueHash(this.value20)) * 31
                + PackedColor.valueHash(this.value21);
    }

    @Override
    public final StateHolder<PackedColor> hintColor(boolean enabled, GroupRecorder recorder) {
        recorder.startGroup(-1446422485);
        // Enabled selects value4 and disabled selects value3.
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(enabled ? this.value4 : this.value3), recorder);
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> animatedIndicatorColor(boolean enabled, boolean alternate, InteractionFeed interactions, GroupRecorder recorder, int changed) {
        recorder.startGroup(998675979);
        StateHolder<PackedColor> state;
        // collectActive runs on every call, even when disabled or alternate makes its result
        // unused, so the recorder sees the same sequence of calls each time.
        StateHolder<Boolean> active = InteractionStates.collectActive(interactions, recorder, 0);
        // Priority: disabled gives value8 whatever else holds; enabled and alternate gives value7;
        // otherwise an active interaction gives value5 and an inactive one gives value6. Example:
        // enabled, not alternate, active false gives value6.
        long color = !enabled ? this.value8 : alternate ? this.value7 : active.current().booleanValue() ? this.value5 : this.value6;
        // Only enabled colors are animated, through ColorAnimation.animate with a tween built by
        // Tweens.create(150, null, 6); a disabled color is wrapped at once without animation.
        if (enabled) {
            // Each branch opens its own group with a different key, so the calls made inside are
            // recorded under whichever branch ran.
            recorder.startGroup(1613846559);
            state = ColorAnimation.animate(color, (TransitionSpec) Tweens.create(150, null, 6), null, recorder, 48, 12);
            recorder.endGroup();
        } else {
            recorder.startGroup(1613949417);
            state = StateTracking.rememberLatest(PackedColor.of(color), recorder);
            recorder.endGroup();
        }
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> iconColor(boolean enabled, boolean alternate, GroupRecorder recorder) {
        recorder.startGroup(-1519634405);
        // Disabled gives value10 whatever alternate is; enabled gives value11 when alternate, else
        // value9.
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(!enabled ? this.value10 : alternate ? this.value11 : this.value9), recorder);
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> secondaryIconColor(boolean enabled, boolean alternate, GroupRecorder recorder) {
        recorder.startGroup(1383318157);
        // Same priority as iconColor: disabled gives value13, alternate gives value14, otherwise
        // value12.
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(!enabled ? this.value13 : alternate ? this.value14 : this.value12), recorder);
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> interactiveColor(boolean enabled, boolean alternate, InteractionFeed interactions, GroupRecorder recorder) {
        recorder.startGroup(727091888);
        // As in animatedIndicatorColor, the active flag is collected on every call; unlike there,
        // the result is never animated.
        StateHolder<Boolean> active = InteractionStates.collectActive(interactions, recorder, 0);
        // Disabled gives value18, then alternate gives value19, then active gives value16, else
        // value17.
        long color = !enabled ? this.value18 : alternate ? this.value19 : active.current().booleanValue() ? this.value16 : this.value17;
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(color), recorder);
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> textColor(boolean enabled, GroupRecorder recorder) {
        recorder.startGroup(9804418);
        // Enabled selects value1 and disabled selects value2; no interaction or alternate state
        // applies.
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(enabled ? this.value1 : this.value2), recorder);
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> surfaceColor(boolean enabled, GroupRecorder recorder) {
        recorder.startGroup(264799724);
        // Enabled selects value20 and disabled selects value21, the reverse of hintColor's
        // pairing, where the higher-numbered field is the enabled one.
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(enabled ? this.value20 : this.value21), recorder);
        recorder.endGroup();
        return state;
    }

    @Override
    public final StateHolder<PackedColor> fixedColor(GroupRecorder recorder) {
        recorder.startGroup(-1423938813);
        // Takes no flags, so value15 is returned for every state.
        StateHolder<PackedColor> state = StateTracking.rememberLatest(PackedColor.of(this.value15), recorder);
        recorder.endGroup();
        return state;
    }

    /**
     * Stores the 21 values in order without checks; later they are read only through
     * PackedColor.of, sameValue and valueHash.
     */
    private ResourceValues(long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, long value10, long value11, long value12, long value13, long value14, long value15, long value16, long value17, long value18, long value19, long value20, long value21) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
    }

    // The trailing marker only distinguishes this public constructor from the private one.
    public ResourceValues(long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, long value10, long value11, long value12, long value13, long value14, long value15, long value16, long value17, long value18, long value19, long value20, long value21, byte marker) {
        // The marker value is not read; the call only passes the 21 values on in the same order.
        this(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21);
    }
}
