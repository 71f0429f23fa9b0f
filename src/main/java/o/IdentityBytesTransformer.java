/*
 * Passes a ByteModel through unchanged after a Checks.verify call, through both the typed
 * transform and the untyped apply entry point.
 */
package o;

public final class IdentityBytesTransformer implements BytesTransformer {
    @Override
    public final ByteModel transform(ByteModel byteModel) {
        Checks.verify(byteModel, "");
        return byteModel;
    }

    @Override
    public final Object apply(Object obj) {
        ByteModel byteModel = (ByteModel) obj;
        Checks.verify(byteModel, "");
        return byteModel;
    }
}
