/*
 * Maps a Header to its value field as a CharSequence and rejects a null Header with Kotlin's
 * null-parameter check.
 */
package o;

public final class HeaderValueMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Header header = (Header) obj;
        Intrinsics.checkNotNullParameter(header, "");
        return (CharSequence) header.value;
    }
}
