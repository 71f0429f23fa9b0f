/*
 * Immutable pair of a FocusEffect and an Effect, both checked non-null on construction, that
 * answers each evaluation by combining or rebuilding the pair. The Input and boolean overloads
 * evaluate the first part and merge the result with the second through Combiner.combine. The
 * boolean overload first maps the second part with the same value. The Scope overloads run both
 * parts in the runtime and return a new pair. mapFirst replaces the first part and keeps the
 * second.
 */
package common;

public final class ValuePair extends ValueBase implements PairMapper {

    public final FocusEffect first;

    private final Effect second;

    @Override
    protected FocusEffect getFirst() {
        return first;
    }

    @Override
    public Effect second() {
        return second;
    }

    public ValuePair(FocusEffect first, Effect second) {
        Checks.requireNonNull(first, "");
        Checks.requireNonNull(second, "");
        this.first = first;
        this.second = second;
    }

    @Override
    public FocusEffect evalFocus(Input value) {
        Checks.requireNonNull(value, "");
        // Here the second part is passed as it is, unlike the boolean overload, which maps it with
        // the value first.
        Applied result = Combiner.combine(first.evalFocus(value), second);
        Checks.requireNonNullResult(result, "");
        // The combined result must be a FocusEffect, or the cast throws ClassCastException.
        return (FocusEffect) result;
    }

    @Override
    public FocusEffect evalFocus(boolean value) {
        Applied result = Combiner.combine(first.evalFocus(value), (Effect) second.mapper().evalApplied(value));
        Checks.requireNonNullResult(result, "");
        return (FocusEffect) result;
    }

    @Override
    public String toString() {
        // The second part is printed as a bracketed annotation in front of the first.
        return "[@EnhancedForWarnings(" + second + ")] " + first;
    }

    @Override
    public FocusEffect evalFocus(Scope runtime) {
        return evalPair(runtime);
    }

    @Override
    public Effect evalEffect(Scope runtime) {
        return evalPair(runtime);
    }

    @Override
    public Applied first() {
        return first;
    }

    @Override
    public Applied evalApplied(boolean value) {
        return evalFocus(value);
    }

    @Override
    public Applied evalApplied(Input value) {
        return evalFocus(value);
    }

    @Override
    public Applied evalApplied(Scope runtime) {
        return evalPair(runtime);
    }

    @Override
    public ValueBase mapFirst(FocusEffect newFirst) {
        Checks.requireNonNull(newFirst, "");
        return new ValuePair(newFirst, second);
    }

    private ValuePair evalPair(Scope runtime) {
        Checks.requireNonNull(runtime, "");

        // The first part runs before the second, so the runtime sees their effects in that order;
        // its result must be non-null and a FocusEffect for the cast.
        final Effect firstEffect = runtime.run(first);
        Checks.requireNonNullResult(firstEffect, "");
        final FocusEffect firstResult = (FocusEffect) firstEffect;

        // This result is not null-checked here; only the constructor's requireNonNull checks it.
        final Effect secondResult = runtime.run(second);

        return new ValuePair(firstResult, secondResult);
    }
}
