package o;

public final class DoubleConstant extends scheduleSelf<Double> {
    public DoubleConstant(double v) {
        super(Double.valueOf(v));
    }

    @Override
    public final setColorEffect extraCallback(beginTransactionWithListenerNonExclusive moduleDescriptor) {
        getGroupOfPlatformPermission.extraCallback(moduleDescriptor, "");
        loadFromSplit split = moduleDescriptor.onActivityLayout();
        loadFromDirectory directory = loadFromDirectory.DOUBLE;
        String str = directory.ICustomTabsCallbackStub.onActivityLayout;
        // A null name goes to isPivotExplicitlySet.onActivityResized(1); if that call returns, the
        // lookup below still runs with null.
        if (str == null) {
            isPivotExplicitlySet.onActivityResized(1);
        }
        getFocusMode mode = split.ICustomTabsCallback(str).U_();
        getGroupOfPlatformPermission.onActivityResized(mode, "");
        return (setColorEffect) mode;
    }

    public final String toString() {
        return ((Number) extraCallback()).doubleValue() + ".toDouble()";
    }
}
