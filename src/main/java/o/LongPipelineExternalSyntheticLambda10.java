package o;

/**
 * Maps a HeaderEntry to its value; a non-CharSequence value fails the cast.
 */
public final class LongPipelineExternalSyntheticLambda10 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry p = (HeaderEntry) obj;
        Intrinsics.extraCallback(p, "");
        return (CharSequence) p.value;
    }
}
