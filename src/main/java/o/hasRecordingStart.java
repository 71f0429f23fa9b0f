/*
 * Builds a new getWindowResize each time extraCallbackWithResult is called, from three injected
 * suppliers: a Context, a String and an Integer. No value is cached, so every call asks each
 * supplier again.
 */
package o;

import android.content.Context;

public final class hasRecordingStart implements clearHash<getWindowResize> {
    private final notifyPermissionResponse<Context> contextSupplier;

    private final notifyPermissionResponse<String> stringSupplier;

    private final notifyPermissionResponse<Integer> intSupplier;

    public hasRecordingStart(notifyPermissionResponse<Context> contextProvider, notifyPermissionResponse<String> stringProvider, notifyPermissionResponse<Integer> intProvider) {
        this.contextSupplier = contextProvider;
        this.stringSupplier = stringProvider;
        this.intSupplier = intProvider;
    }

    @Override public final getWindowResize extraCallbackWithResult() {
        // The suppliers are read in constructor order, and the Integer is unboxed, so a null from
        // the int supplier throws NullPointerException.
        return new getWindowResize(this.contextSupplier.extraCallbackWithResult(), this.stringSupplier.extraCallbackWithResult(), this.intSupplier.extraCallbackWithResult().intValue());
    }
}
