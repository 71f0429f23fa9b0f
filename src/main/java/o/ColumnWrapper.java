/*
 * Wraps another execSQL and forwards nearly every call to it, changing three answers:
 * onMessageChannelReady returns the putBlob given to the constructor, onActivityLayout adds a
 * fixed offset to the delegate's value, and ab_ is always true. Several methods cast the delegate
 * to another interface before calling it, so for those calls to work the delegate has to implement
 * onInvalidated, setLockingEnabled, putDouble, newCursor or putBlob.
 */
package o;

import java.util.List;

final class ColumnWrapper implements execSQL {
    private final execSQL delegate;
    private final int offset;
    private final putBlob returned;

    /**
     * execsql and putblob go through getGroupOfPlatformPermission.extraCallback; the offset i is
     * stored without any check and may be negative.
     */
    public ColumnWrapper(execSQL execsql, putBlob putblob, int i) {
        getGroupOfPlatformPermission.extraCallback(execsql, "");
        getGroupOfPlatformPermission.extraCallback(putblob, "");
        this.delegate = execsql;
        this.returned = putblob;
        this.offset = i;
    }

    @Override
    public final putDouble W_() {
        // W_, X_ and onPostMessage all return the delegate's onPostMessage result. W_ and X_ cast
        // it and throw ClassCastException when it is not a putDouble or putBlob.
        execSQL original = this.delegate.onPostMessage();
        getGroupOfPlatformPermission.onActivityResized(original, "");
        return (putDouble) original;
    }

    @Override
    public final putBlob X_() {
        execSQL original = this.delegate.onPostMessage();
        getGroupOfPlatformPermission.onActivityResized(original, "");
        return (putBlob) original;
    }

    @Override
    public final execSQL onPostMessage() {
        execSQL original = this.delegate.onPostMessage();
        getGroupOfPlatformPermission.onActivityResized(original, "");
        return original;
    }

    @Override
    public final putBlob onMessageChannelReady() {
        return this.returned;
    }

    @Override
    public final int onActivityLayout() {
        // With an offset of 2 and a delegate value of 5 this returns 7; the int sum wraps on
        // overflow.
        return this.offset + this.delegate.onActivityLayout();
    }

    @Override
    public final String toString() {
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final boolean onUnminimized() {
        return this.delegate.onUnminimized();
    }

    @Override
    public final onShutter onWarmupCompleted() {
        onShutter shutter = this.delegate.onWarmupCompleted();
        getGroupOfPlatformPermission.onActivityResized(shutter, "");
        return shutter;
    }

    @Override
    public final List<setColorEffect> onMinimized() {
        List<setColorEffect> list = this.delegate.onMinimized();
        getGroupOfPlatformPermission.onActivityResized(list, "");
        return list;
    }

    @Override
    public final setZoom asBinder() {
        setZoom zoom = this.delegate.asBinder();
        getGroupOfPlatformPermission.onActivityResized(zoom, "");
        return zoom;
    }

    @Override
    public final setParameters onNavigationEvent() {
        setParameters parameters = this.delegate.onNavigationEvent();
        getGroupOfPlatformPermission.onActivityResized(parameters, "");
        return parameters;
    }

    @Override
    public final replaceOrThrow ICustomTabsCallbackDefault() {
        // Throws ClassCastException if the delegate is not an onInvalidated, and the same holds
        // for each of the later casts.
        replaceOrThrow result = ((onInvalidated) this.delegate).ICustomTabsCallbackDefault();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }

    @Override
    public final isPivotExplicitlySet V_() {
        isPivotExplicitlySet result = ((setLockingEnabled) this.delegate).V_();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }

    @Override
    public final getFocusMode U_() {
        getFocusMode mode = ((putDouble) this.delegate).U_();
        getGroupOfPlatformPermission.onActivityResized(mode, "");
        return mode;
    }

    @Override
    public final setLookasideConfig extraCallback() {
        return ((newCursor) this.delegate).extraCallback();
    }

    @Override
    public final <R, D> R onActivityResized(notifyChanged<R, D> notifychanged, D d) {
        return ((putBlob) this.delegate).onActivityResized(notifychanged, d);
    }

    @Override
    public final boolean ab_() {
        // Answers true whatever the delegate reports.
        return true;
    }
}
