package o;

/**
 * Extracts the value of a HeaderEntry as a CharSequence, failing on other types.
 */
public final class LongPipelineExternalSyntheticLambda12 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry p = (HeaderEntry) obj;
        Intrinsics.extraCallback(p, "");
        return (CharSequence) p.value;
    }
}
