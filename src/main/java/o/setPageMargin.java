/*
 * Mutable holder of drawing and scaling properties behind the setPivotY interface, with change
 * tracking. Each setter compares the incoming value with the stored one and returns without effect
 * when they match. Otherwise it ORs its own power-of-two bit into onMessageChannelReady and stores
 * the value, so callers can tell which properties changed. Scale arithmetic multiplies or divides
 * by onActivityLayout(), which reads from the onMinimized object. The packed long conversions are
 * handed to setVisible and setHintText together with this instance.
 */
package o;

public final class setPageMargin implements o.setPivotY {
    public float ICustomTabsCallbackStub = 1.0F;
    // Bit set of the properties that have been changed.
    public int onMessageChannelReady;
    public setTranslateX onNavigationEvent;
    public setPageTransformer onPostMessage;
    /**
     * Both long fields start from setScaleY.onActivityResized(). Their setters use bits 64 and 128
     * and compare through setTrimPathEnd.onActivityResized rather than ==.
     */
    public long onActivityLayout = setScaleY.onActivityResized();
    public long getInterfaceDescriptor = setScaleY.onActivityResized();
    /**
     * Read by onActivityLayout() and extraCallback() on every call, so replacing this public field
     * changes every scale conversion below at once.
     */
    public setMasked onMinimized;
    /**
     * Set to setWidth.Ltr in the constructor; no setter in this class changes it or records a bit
     * for it.
     */
    public setWidth onRelationshipValidationResult;

    /**
     * Fields are assigned directly here, not through the setters, so the change mask starts at 0
     * for a new instance.
     */
    public setPageMargin() {
        this.ICustomTabsCallbackStubProxy = o.WorkDatabase.extraCallbackWithResult.extraCallback();
        this.onTransact = o.CustomVersionedParcelable.ICustomTabsCallback();
        this.modeValue = o.getTranslateX.onActivityResized.extraCallbackWithResult();
        this.ICustomTabsCallback_Parcel = o.setColorScheme.extraCallback.onActivityLayout();
        this.onMinimized = (setMasked) new setPosX(1.0F, 1.0F);
        this.onRelationshipValidationResult = setWidth.Ltr;
    }

    @Override
    public final float onMinimized() {
        return this.ICustomTabsCallbackStub;
    }

    @Override
    public final void onUnminimized(final float value) {
        // Plain float == decides whether anything changed. NaN never equals itself, so storing NaN
        // always sets the bit, while 0.0F and -0.0F compare equal and leave it clear.
        if (this.ICustomTabsCallbackStub == value) return;
        // Bit 1 belongs to this property; the other setters use 2, 4, 8 and so on up to 131072,
        // each with its own bit.
        this.onMessageChannelReady |= 1;
        this.ICustomTabsCallbackStub = value;
    }

    public float onUnminimized = 1.0F;
    @Override
    public final float onRelationshipValidationResult() {
        return this.onUnminimized;
    }

    @Override
    public final void ICustomTabsCallbackDefault(final float value) {
        if (this.onUnminimized == value) return;
        this.onMessageChannelReady |= 2;
        this.onUnminimized = value;
    }

    public float multiplier = 1.0F;
    @Override
    public final void onMessageChannelReady(final float value) {
        if (this.multiplier == value) return;
        this.onMessageChannelReady |= 4;
        this.multiplier = value;
    }

    public float access100;
    @Override
    public final float ICustomTabsCallbackDefault() {
        return this.access100;
    }

    @Override
    public final void ICustomTabsCallbackStub(final float value) {
        if (this.access100 == value) return;
        this.onMessageChannelReady |= 8;
        this.access100 = value;
    }

    public float readTypedObject;
    @Override
    public final float onWarmupCompleted() {
        return this.readTypedObject;
    }

    @Override
    public final void asBinder(final float value) {
        if (this.readTypedObject == value) return;
        this.onMessageChannelReady |= 16;
        this.readTypedObject = value;
    }

    public float asInterface;
    @Override
    public final void onWarmupCompleted(final float value) {
        if (this.asInterface == value) return;
        this.onMessageChannelReady |= 32;
        this.asInterface = value;
    }

    @Override
    public final void extraCallbackWithResult(final long value) {
        if (o.setTrimPathEnd.onActivityResized(this.onActivityLayout, value)) return;
        this.onMessageChannelReady |= 64;
        this.onActivityLayout = value;
    }

    @Override
    public final void onMinimized(final long value) {
        if (o.setTrimPathEnd.onActivityResized(this.getInterfaceDescriptor, value)) return;
        this.onMessageChannelReady |= 128;
        this.getInterfaceDescriptor = value;
    }

    public float ICustomTabsCallbackDefault;
    @Override
    public final float extraCallbackWithResult() {
        return this.ICustomTabsCallbackDefault;
    }

    @Override
    public final void onMinimized(final float value) {
        if (this.ICustomTabsCallbackDefault == value) return;
        this.onMessageChannelReady |= 256;
        this.ICustomTabsCallbackDefault = value;
    }

    public float asBinder;
    @Override
    public final float ICustomTabsCallback() {
        return this.asBinder;
    }

    @Override
    public final void onPostMessage(final float value) {
        if (this.asBinder == value) return;
        this.onMessageChannelReady |= 512;
        this.asBinder = value;
    }

    public float onWarmupCompleted;
    @Override
    public final float onPostMessage() {
        return this.onWarmupCompleted;
    }

    @Override
    public final void onRelationshipValidationResult(final float value) {
        if (this.onWarmupCompleted == value) return;
        this.onMessageChannelReady |= 1024;
        this.onWarmupCompleted = value;
    }

    /**
     * Defaults to 8.0F, unlike the other floats here, which start at 0 or 1.
     */
    public float ICustomTabsCallback = 8.0F;
    @Override
    public final float onActivityResized() {
        return this.ICustomTabsCallback;
    }

    @Override
    public final void onNavigationEvent(final float value) {
        if (this.ICustomTabsCallback == value) return;
        this.onMessageChannelReady |= 2048;
        this.ICustomTabsCallback = value;
    }

    public long ICustomTabsCallbackStubProxy;
    @Override
    public final long onMessageChannelReady() {
        return this.ICustomTabsCallbackStubProxy;
    }

    @Override
    public final void onPostMessage(final long value) {
        // Long comparison goes through WorkDatabase.ICustomTabsCallback; when it reports a match,
        // bit 4096 stays clear.
        if (o.WorkDatabase.ICustomTabsCallback(this.ICustomTabsCallbackStubProxy, value)) return;
        this.onMessageChannelReady |= 4096;
        this.ICustomTabsCallbackStubProxy = value;
    }

    public setOnPageChangeListener onTransact;
    @Override
    public final void extraCallbackWithResult(final setOnPageChangeListener value) {
        // Object fields are compared with getGroupOfPlatformPermission.onActivityResized, the same
        // check that onActivityLayout(setPageTransformer) uses for bit 131072.
        if (o.getGroupOfPlatformPermission.onActivityResized(this.onTransact, value)) return;
        this.onMessageChannelReady |= 8192;
        this.onTransact = value;
    }

    public boolean flagEnabled;
    @Override
    public final void onActivityLayout(final boolean value) {
        if (this.flagEnabled == value) return;
        this.onMessageChannelReady |= 16384;
        this.flagEnabled = value;
    }

    public int modeValue;
    @Override
    public final void ICustomTabsCallback(final int value) {
        if (o.getTranslateX.extraCallback(this.modeValue, value)) return;
        this.onMessageChannelReady |= 32768;
        this.modeValue = value;
    }

    public long ICustomTabsCallback_Parcel;
    @Override
    public final long onNavigationEvent() {
        return this.ICustomTabsCallback_Parcel;
    }

    @Override
    public final float onActivityLayout() {
        return this.onMinimized.onActivityLayout();
    }

    @Override
    public final float extraCallback() {
        return this.onMinimized.extraCallback();
    }

    @Override
    public final void onActivityLayout(final setPageTransformer value) {
        if (o.getGroupOfPlatformPermission.onActivityResized(this.onPostMessage, value)) return;
        this.onMessageChannelReady |= 131072;
        this.onPostMessage = value;
    }

    @Override
    public final int onActivityResized(final float value) {
        // Example: if onActivityLayout() returns 2.0F, an input of 1.3F scales to 2.6F and rounds
        // to 3.
        final float scaled = this.ICustomTabsCallback(value);
        // Positive and negative infinity both return Integer.MAX_VALUE. Finite results go to
        // Math.round, which clamps out-of-range floats and maps NaN to 0.
        if (Float.isInfinite(scaled)) return Integer.MAX_VALUE;
        return Math.round(scaled);
    }

    @Override
    public final float extraCallbackWithResult(final float value) {
        // Divides before handing off: with onActivityLayout() at 2.0F, 10.0F becomes 5.0F and is
        // then passed to setRecordingId.extraCallback.
        return o.setRecordingId.extraCallback(value / this.onActivityLayout());
    }

    @Override
    public final float divideByScale(final int value) {
        // The int is promoted to float for the division, so 5 over a scale of 2.0F gives 2.5F
        // rather than a truncated 2.
        return o.setRecordingId.extraCallback(value / this.onActivityLayout());
    }

    @Override
    public final float ICustomTabsCallback(final float value) {
        // The opposite direction of the divisions above: 3.5F at a scale of 2.0F gives 7.0F.
        return value * this.onActivityLayout();
    }

    @Override
    public final long extraCallback(final float value) {
        // Chains the division from extraCallbackWithResult(float) into onActivityLayout(float), so
        // the packing helper receives the already divided value.
        return this.onActivityLayout(this.extraCallbackWithResult(value));
    }

    @Override
    public final long onActivityLayout(final float value) {
        // These conversions pass this instance to setVisible and setHintText, so their results
        // depend on the properties stored here.
        return o.setVisible.extraCallback(this, value);
    }

    @Override
    public final long convertPackedValue(final long value) {
        return o.setHintText.extraCallbackWithResult(this, value);
    }

    @Override
    public final float packedValueToFloat(final long value) {
        return o.setHintText.ICustomTabsCallback(this, value);
    }

    @Override
    public final long transformPackedValue(final long value) {
        return o.setHintText.extraCallback(this, value);
    }

    @Override
    public final float unpackToFloat(final long value) {
        return o.setVisible.onActivityResized(this, value);
    }
}
