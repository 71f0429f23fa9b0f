package o;

/**
 * Returns the entry's value cast to CharSequence; other types throw ClassCastException.
 */
public final class LongPipelineExternalSyntheticLambda1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry p = (HeaderEntry) obj;
        Intrinsics.extraCallback(p, "");
        return (CharSequence) p.value;
    }
}
