/*
 * Stateless singleton function that casts its argument to setStartPosition and returns
 * drawGlyphs.access$700 of it; other argument types throw ClassCastException.
 */
package o;

class drawTextOnPath implements getStagedSessionErrorCode {
    public static final drawTextOnPath extraCallback = new drawTextOnPath();

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object p1) {
        return drawGlyphs.access$700((setStartPosition) p1);
    }

    public drawTextOnPath() {
    }
}
