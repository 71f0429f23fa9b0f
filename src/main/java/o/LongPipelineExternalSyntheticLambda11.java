package o;

/**
 * Yields the header entry's value; the cast throws if it is not a CharSequence.
 */
public final class LongPipelineExternalSyntheticLambda11 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry p = (HeaderEntry) obj;
        Intrinsics.extraCallback(p, "");
        return (CharSequence) p.value;
    }
}
