/*
 * generateDelta subclass that keeps a holder whose value is an extraCallback wrapper around this
 * instance. Both constructors pass their arguments to the superclass and to
 * getGroupOfPlatformPermission.extraCallback. They then build the holder with
 * onStatusChanged.extraCallbackWithResult in PUBLICATION mode, around an isOpaque created from
 * this. Both onActivityLayout() and onActivityResized() return that same holder value, cast to
 * different interface types.
 */
package o;

public final class getLocales<D, E, V> extends generateDelta<D, E, V> implements setMimeGroup<D, E, V> {
    final getTargetOverlayableName<extraCallback<D, E, V>> onActivityLayout;

    @Override
    public final getSuspendedPackageAppExtras.onActivityResized onActivityLayout() {
        // Casts the holder's value to extraCallback first; onActivityResized returns the same
        // object under another type.
        return (getSuspendedPackageAppExtras.onActivityResized) ((extraCallback) this.onActivityLayout.onActivityLayout());
    }

    public getLocales(getLength templateCustomizeAction, String firstValue, String secondValue) {
        super(templateCustomizeAction, firstValue, secondValue);
        getGroupOfPlatformPermission.extraCallback((Object) templateCustomizeAction, "");
        getGroupOfPlatformPermission.extraCallback((Object) firstValue, "");
        getGroupOfPlatformPermission.extraCallback((Object) secondValue, "");
        this.onActivityLayout = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.PUBLICATION, new isOpaque(this));
    }

    @Override
    public final setMimeGroup.extraCallbackWithResult onActivityResized() {
        return (setMimeGroup.extraCallbackWithResult) ((extraCallback) this.onActivityLayout.onActivityLayout());
    }

    public getLocales(getLength templateCustomizeAction, getMaximumSize size) {
        super(templateCustomizeAction, size);
        getGroupOfPlatformPermission.extraCallback((Object) templateCustomizeAction, "");
        getGroupOfPlatformPermission.extraCallback((Object) size, "");
        this.onActivityLayout = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.PUBLICATION, new isOpaque(this));
    }

    /**
     * Wrapper that exposes the enclosing getLocales under two interface types and forwards
     * three-argument calls to the holder's value.
     */
    public static final class extraCallback<D, E, V> extends getIntArray.extraCallbackWithResult<V> implements setMimeGroup.extraCallbackWithResult {
        private final getLocales<D, E, V> extraCallback;

        public extraCallback(getLocales<D, E, V> locales) {
            getGroupOfPlatformPermission.extraCallback((Object) locales, "");
            this.extraCallback = locales;
        }

        @Override
        public final getIntArray extraCallback() {
            // Both accessors cast the same stored getLocales, and either cast throws
            // ClassCastException if it does not hold.
            return (getIntArray) this.extraCallback;
        }

        @Override
        public final hasSigningCertificate extraCallbackWithResult() {
            return (hasSigningCertificate) this.extraCallback;
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            // Forwards all three arguments and ignores the call's result, always returning
            // getGlEsVersion.INSTANCE.
            this.extraCallback.onActivityLayout.onActivityLayout().call(first, second, third);
            return getGlEsVersion.INSTANCE;
        }
    }
}
