/*
 * Wraps a Bundle as a parcelable, iterable value. toBundle and writeToParcel work on a copy, while
 * the static getBundle gives package code the live wrapped instance.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleWrapper extends clearInitializationVector implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new hasZ();
    private final Bundle bundle;

    public final int size() {
        return this.bundle.size();
    }

    public final Bundle toBundle() {
        // Returns a new Bundle, so changes a caller makes to it leave the wrapper unchanged.
        return new Bundle(this.bundle);
    }

    final Double getDouble(String string) {
        // Bundle returns 0.0 for a missing key, so this never yields null; getLong likewise
        // returns 0 when the key is absent.
        return Double.valueOf(this.bundle.getDouble(string));
    }

    final Long getLong(String string) {
        return Long.valueOf(this.bundle.getLong(string));
    }

    final Object get(String string) {
        return this.bundle.get(string);
    }

    final String getString(String string) {
        return this.bundle.getString(string);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final java.util.Iterator<String> iterator() {
        return new SessionRecordingV1ViewStyleBuilder(this);
    }

    BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int requestUtf81 = clearEncyptionPublicKeyId.beginObjectHeader(out);
        // The copy is written as field 2, the id that the reading Creator looks for.
        clearEncyptionPublicKeyId.writeBundle(out, 2, this.toBundle(), false);
        clearEncyptionPublicKeyId.finishObjectHeader(out, requestUtf81);
    }

    /**
     * Returns the wrapped Bundle itself, not a copy, so any change made through it is visible in
     * the wrapper.
     */
    static Bundle getBundle(BundleWrapper bundleWrapper) {
        return bundleWrapper.bundle;
    }
}
