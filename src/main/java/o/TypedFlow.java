/*
 * Extends getGrammaticalGender with a holder that yields a Wrapper bound to this flow, and both
 * interface accessors read through that holder. The Wrapper points back at its flow and forwards
 * invoke through the holder's value.
 */
package o;

public final class TypedFlow<T, V> extends getGrammaticalGender<T, V> implements canRequestPackageInstalls<T, V> {
    /**
     * The holder is created from getRequestRawExternalStorageAccess.PUBLICATION and a withAlpha
     * given this.
     */
    final getTargetOverlayableName<Wrapper<T, V>> holder = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.PUBLICATION, new withAlpha(this));

    @Override
    public final canRequestPackageInstalls.extraCallbackWithResult extraCallback() {
        return this.holder.onActivityLayout();
    }

    @Override
    public final getSuspendedPackageAppExtras.onActivityResized onActivityLayout() {
        // Returns the same value as extraCallback, cast to the narrower type.
        return (getSuspendedPackageAppExtras.onActivityResized) this.holder.onActivityLayout();
    }

    public TypedFlow(getLength container, String name, String signature, Object boundReceiver) {
        // container, name and signature go through getGroupOfPlatformPermission.extraCallback
        // before super runs; boundReceiver does not.
        getGroupOfPlatformPermission.extraCallback(container, "");
        getGroupOfPlatformPermission.extraCallback(name, "");
        getGroupOfPlatformPermission.extraCallback(signature, "");
        super(container, name, signature, boundReceiver);
    }

    public TypedFlow(getLength container, getMaximumSize descriptor) {
        getGroupOfPlatformPermission.extraCallback(container, "");
        getGroupOfPlatformPermission.extraCallback(descriptor, "");
        super(container, descriptor);
    }

    public static final class Wrapper<T, V> extends getIntArray.extraCallbackWithResult<V> implements canRequestPackageInstalls.extraCallbackWithResult {
        private final TypedFlow<T, V> flow;

        public Wrapper(TypedFlow<T, V> typedFlow) {
            getGroupOfPlatformPermission.extraCallback(typedFlow, "");
            super();
            this.flow = typedFlow;
        }

        @Override
        public final getIntArray extraCallback() {
            // Both getters return the same owning flow, cast only to different types.
            return (getIntArray) this.flow;
        }

        @Override
        public final hasSigningCertificate extraCallbackWithResult() {
            return (hasSigningCertificate) this.flow;
        }

        @Override
        public final Object invoke(Object receiver, Object value) {
            // Goes back through the flow's holder and calls its value with receiver and value;
            // that call's result is dropped and getGlEsVersion.INSTANCE is returned.
            this.flow.holder.onActivityLayout().call(receiver, value);
            return getGlEsVersion.INSTANCE;
        }
    }
}
