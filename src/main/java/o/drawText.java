/*
 * Stateless singleton function that casts its argument to setStartPosition and returns
 * drawGlyphs.access$600 of it.
 */
package o;

class drawText implements getStagedSessionErrorCode {
    public static final drawText ICustomTabsCallback = new drawText();

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object p1) {
        return drawGlyphs.access$600((setStartPosition) p1);
    }

    public drawText() {
    }
}
