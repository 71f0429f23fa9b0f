/*
 * Generic setLocales subclass whose one holder field is created with PUBLICATION mode and an
 * openXmlResourceParser bound to this instance. The two interface accessors both return the object
 * that holder yields, under different casts. The nested extraCallback wraps an outer instance and
 * forwards invoke calls into that holder's object.
 */
package o;

public final class createFromXml<V> extends setLocales<V> implements isSafeMode<V> {
    final getTargetOverlayableName<extraCallback<V>> holder = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.PUBLICATION, new openXmlResourceParser(this));

    /**
     * Both accessors read the same holder, so callers of either one get the same underlying
     * object.
     */
    @Override
    public final getSuspendedPackageAppExtras.onActivityResized onActivityLayout() {
        return (getSuspendedPackageAppExtras.onActivityResized) ((extraCallback) this.holder.onActivityLayout());
    }

    @Override
    public final isSafeMode.onActivityLayout onActivityResized() {
        return (isSafeMode.onActivityLayout) ((extraCallback) this.holder.onActivityLayout());
    }

    /**
     * Both arguments pass through getGroupOfPlatformPermission.extraCallback before they reach the
     * superclass.
     */
    public createFromXml(getLength length, getMaximumSize size) {
        getGroupOfPlatformPermission.extraCallback(length, "");
        getGroupOfPlatformPermission.extraCallback(size, "");
        super(length, size);
    }

    public createFromXml(getLength length, String str, String str2, Object obj) {
        getGroupOfPlatformPermission.extraCallback(length, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str2, "");
        super(length, str, str2, obj);
    }

    static extraCallback access$600(createFromXml xml) {
        return new extraCallback<>(xml);
    }

    public static final class extraCallback<R> extends getIntArray.extraCallbackWithResult<R> implements isSafeMode.onActivityLayout {
        private final createFromXml<R> xml;

        public extraCallback(createFromXml<R> xml) {
            getGroupOfPlatformPermission.extraCallback(xml, "");
            super();
            this.xml = xml;
        }

        @Override
        public final getIntArray extraCallback() {
            return (getIntArray) this.xml;
        }

        @Override
        public final hasSigningCertificate extraCallbackWithResult() {
            return (hasSigningCertificate) this.xml;
        }

        /**
         * Whatever the holder's call does, invoke always returns getGlEsVersion.INSTANCE.
         */
        @Override
        public final Object invoke(Object obj) {
            this.xml.holder.onActivityLayout().call(obj);
            return getGlEsVersion.INSTANCE;
        }
    }
}
