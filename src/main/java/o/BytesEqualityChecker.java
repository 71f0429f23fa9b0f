/*
 * Filter whose matches passes source and context to parameter checks, then returns false.
 */
package o;

public final class BytesEqualityChecker<T> implements ValueFilter<T> {
    @Override
    public final boolean matches(FilterSource source, T t, FilterContext context) {
        NullChecks.checkParameter(source, "");
        NullChecks.checkParameter(context, "");
        return false;
    }
}
