/*
 * Wraps a factory for thickness values in a provider built from a setParameters object, and calls
 * that provider each time a value is needed.
 */
package o;

public final class LazyThickness extends getGradientCenterY {
    private final setErrorCallback<setThickness> provider;

    public LazyThickness(getCreatedMillis<? extends setThickness> factory) {
        // The factory check runs only after the chained constructors have already used the
        // factory.
        this(factory, (byte) 0);
        getGroupOfPlatformPermission.extraCallback(factory, "");
    }

    private LazyThickness(getCreatedMillis<? extends setThickness> factory, byte b) {
        // This path uses setFaceDetectionListener.extraCallbackWithResult as the default
        // parameters.
        this(setFaceDetectionListener.extraCallbackWithResult, factory);
    }

    public LazyThickness(setParameters parameters, getCreatedMillis<? extends setThickness> factory) {
        super();
        getGroupOfPlatformPermission.extraCallback(parameters, "");
        getGroupOfPlatformPermission.extraCallback(factory, "");
        this.provider = parameters.extraCallbackWithResult(new getThicknessRatio(factory));
    }

    @Override
    protected final setThickness onActivityLayout() {
        return (setThickness) this.provider.invoke();
    }

    // Creates a thickness and unwraps it when it is itself a lazy wrapper.
    static setThickness access$600(getCreatedMillis factory) {
        setThickness thickness = (setThickness) factory.invoke();
        return thickness instanceof getGradientCenterY ? ((getGradientCenterY) thickness).extraCallback() : thickness;
    }
}
