package o;

/**
 * Gives back the entry's value; anything not a CharSequence throws on the cast.
 */
public final class LongPipelineExternalSyntheticLambda6 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry p = (HeaderEntry) obj;
        Intrinsics.extraCallback(p, "");
        return (CharSequence) p.value;
    }
}
