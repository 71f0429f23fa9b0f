/*
 * Adapts RowBytesSource to a one-argument function by casting each argument to RotationValue and
 * passing it, with the held source, to RowBytesSource.access$600.
 */
package o;

class RowBytesMapper implements OneArgFunction {
    private final RowBytesSource rowBytes;

    @Override // o.OneArgFunction
    public Object invoke(Object obj) {
        return RowBytesSource.access$600(this.rowBytes, (RotationValue) obj);
    }

    public RowBytesMapper(RowBytesSource rowBytes) {
        this.rowBytes = rowBytes;
    }
}
