/*
 * Keeps the last value read for one local key and passes each new value to a wrapped callback,
 * skipping repeats. equals compares the wrapped callback by identity, while hashCode uses the
 * callback's own hashCode. The remaining overrides apply a predicate, a fold operation or a
 * combine step to this single element.
 */
package o;

final class setOnInflateListener implements LocalValueConsumer {
    private AlignmentLineOffsetDpElement onActivityResized;

    private final getStagedSessionErrorCode<AlignmentLineOffsetDpElement, getGlEsVersion> ICustomTabsCallback;

    public setOnInflateListener(getStagedSessionErrorCode<? super AlignmentLineOffsetDpElement, getGlEsVersion> onRemeasured) {
        // Unchecked cast that narrows the contravariant callback type so it can be stored and
        // invoked with the exact value type.
        this.ICustomTabsCallback = (getStagedSessionErrorCode<AlignmentLineOffsetDpElement, getGlEsVersion>) onRemeasured;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setOnInflateListener)) {
            return false;
        }
        return ((setOnInflateListener) obj).ICustomTabsCallback == this.ICustomTabsCallback;
    }

    @Override
    public final int hashCode() {
        return this.ICustomTabsCallback.hashCode();
    }

    // Notifies the callback only when the value read from the scope has changed.
    @Override
    public final void extraCallback(LocalValueScope scope) {
        // The value is read from the scope on every call, and the callback only runs when the
        // comparison below finds it differs from the last value delivered.
        AlignmentLineOffsetDpElement alignmentLineOffsetDpElement = (AlignmentLineOffsetDpElement) scope.extraCallback((LocalValueKey) IntrinsicHeightElement.extraCallback());
        if (!getGroupOfPlatformPermission.onActivityResized(alignmentLineOffsetDpElement, this.onActivityResized)) {
            // The value is stored before the callback runs, so a nested call with the same value
            // from inside the callback is already treated as delivered.
            this.onActivityResized = alignmentLineOffsetDpElement;
            this.ICustomTabsCallback.invoke(alignmentLineOffsetDpElement);
        }
    }

    @Override
    public final boolean extraCallback(getStagedSessionErrorCode predicate) {
        // The predicate's result is unboxed, so a null result would throw NullPointerException.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object extraCallback(Object initial, setOriginatingUid operation) {
        // Fold step over a single element: the operation receives the accumulated value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final offsetPositionRecordsForMove onActivityResized(offsetPositionRecordsForMove other) {
        return offsetPositionRecordsForRemove.onActivityLayout(this, other);
    }
}
