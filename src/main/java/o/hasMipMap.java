/*
 * Function object that, each time it is invoked, returns getRowBytes.access$700 applied to the
 * getRowBytes it was built with.
 */
package o;

class hasMipMap implements getCreatedMillis
{
    private final getRowBytes bytes;
    
    @Override
    public Object invoke() {
        return getRowBytes.access$700(this.bytes);
    }

    public hasMipMap(final getRowBytes bytes) {
        this.bytes = bytes;
    }
}
