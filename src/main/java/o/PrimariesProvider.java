/*
 * On each invoke, returns getPrimaries.access$600 applied to the getPrimaries instance given at
 * construction.
 */
package o;

class PrimariesProvider implements getCreatedMillis {
    private final getPrimaries primaries;

    @Override
    public Object invoke() {
        return getPrimaries.access$600(primaries);
    }

    public PrimariesProvider(getPrimaries primaries) {
        this.primaries = primaries;
    }
}
