/*
 * `SerialDescriptor` that keeps its own serial name and forwards each of its other shown methods
 * unchanged to the wrapped descriptor. The result has the same kind, elements, names and
 * annotations as the delegate but reports a different name.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NamedSerialDescriptor implements SerialDescriptor {
    private final SerialDescriptor delegate;
    private final String serialName;

    @Override
    public final boolean onNavigationEvent() {
        return this.delegate.onNavigationEvent();
    }

    @Override
    public final boolean extraCallbackWithResult() {
        return this.delegate.extraCallbackWithResult();
    }

    @Override
    public final boolean extraCallbackWithResult(int i) {
        return this.delegate.extraCallbackWithResult(i);
    }

    @Override
    public final setMslAltitudeMeters extraCallback() {
        return this.delegate.extraCallback();
    }

    @Override
    public final int onActivityLayout() {
        return this.delegate.onActivityLayout();
    }

    @Override
    public final String onActivityLayout(int i) {
        return this.delegate.onActivityLayout(i);
    }

    @Override
    public final SerialDescriptor extraCallback(int i) {
        return this.delegate.extraCallback(i);
    }

    @Override
    public final List<Annotation> onActivityResized(int i) {
        return this.delegate.onActivityResized(i);
    }

    @Override
    public final List<Annotation> ICustomTabsCallback() {
        return this.delegate.ICustomTabsCallback();
    }

    /**
     * The one method that is not forwarded: it returns the name given to the constructor. Two
     * wrappers around the same delegate can therefore differ only by name.
     */
    @Override
    public final String onActivityResized() {
        return this.serialName;
    }

    @Override
    public final int extraCallback(String str) {
        // The name is passed to `getGroupOfPlatformPermission.extraCallback` before the lookup is
        // delegated.
        getGroupOfPlatformPermission.extraCallback(str, "");
        return this.delegate.extraCallback(str);
    }

    /**
     * The name comes first and the delegate second.
     */
    public NamedSerialDescriptor(String str, SerialDescriptor serialDescriptor) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(serialDescriptor, "");
        this.delegate = serialDescriptor;
        this.serialName = str;
    }
}
