/*
 * A stateless function that casts its argument to a capture result and maps it through
 * CaptureMapper; any other type throws ClassCastException.
 */
package o;

public class CaptureProgress implements OneArgFunction {
    public static final CaptureProgress INSTANCE = new CaptureProgress();

    @Override
    public Object invoke(Object obj) {
        return CaptureMapper.map((CaptureResult) (CaptureItem) obj);
    }
}
