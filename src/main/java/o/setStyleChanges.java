/*
 * Reads one tagged field at a time from a NestmsetStopReason into a builder of type B, from which
 * values of type T are made. The tag is split into a field number and a wire type, and the value
 * is handed to an abstract store method chosen by that type. Groups are read recursively into a
 * fresh builder up to a shared depth limit. Subclasses supply builders, storage and the remaining
 * operations.
 */
package o;

abstract class setStyleChanges<T, B>
{
    /**
     * Nesting limit of 100, shared by all subclasses and checked against each new group depth.
     */
    private static volatile int extraCallback;
    
    static {
        setStyleChanges.extraCallback = 100;
    }
    
    /**
     * Returns true when a field was stored and false when the tag closes the enclosing group. Wire
     * types other than 0-5 throw. For example, tag 58 gives field 7 and wire type 2.
     */
    final boolean ICustomTabsCallback(final B target, final NestmsetStopReason reader, final int depth) throws mergeQualityLevels {
        final int tag = reader.ICustomTabsCallback();
        final int fieldNumber = tag >>> 3;
        // The low three bits of the tag hold the wire type.
        switch (tag & 0x7) {
            default: {
                throw mergeQualityLevels.onActivityResized();
            }
            // Wire types 5 and 1 are stored through onActivityLayout overloads, and types 0 and 2
            // through onActivityResized overloads.
            case 5: {
                this.onActivityLayout(target, fieldNumber, reader.onMinimized());
                return true;
            }
            case 4: {
                return false;
            }
            // Wire type 3 opens a group. Fields are read into a fresh builder until a tag ends the
            // group, and then onActivityLayout(nested) turns the builder into the value stored
            // under the group's field number.
            case 3: {
                final B nested = this.onActivityResized();
                final int nextDepth = depth + 1;
                // Depth 99 gives nextDepth 100, which throws. A call at depth 0 therefore accepts
                // groups nested up to 99 deep.
                if (nextDepth >= setStyleChanges.extraCallback) {
                    throw mergeQualityLevels.onNavigationEvent();
                }
                // The loop stops when onActivityResized returns Integer.MAX_VALUE or a nested call
                // returns false on an end-group tag.
                while (reader.onActivityResized() != Integer.MAX_VALUE && this.ICustomTabsCallback(nested, reader, nextDepth)) {}
                // The group must be closed by the matching end tag.
                if ((fieldNumber << 3 | 0x4) != reader.ICustomTabsCallback()) {
                    throw mergeQualityLevels.ICustomTabsCallback();
                }
                this.onActivityResized(target, fieldNumber, this.onActivityLayout(nested));
                return true;
            }
            case 2: {
                this.onActivityResized(target, fieldNumber, reader.ICustomTabsCallback_Parcel());
                return true;
            }
            case 1: {
                this.onActivityLayout(target, fieldNumber, reader.asBinder());
                return true;
            }
            case 0: {
                this.onActivityResized(target, fieldNumber, reader.onUnminimized());
                return true;
            }
        }
    }
    
    abstract int ICustomTabsCallback(final T p0);
    
    abstract int extraCallback(final T p0);
    
    abstract B extraCallbackWithResult(final Object p0);
    
    abstract T extraCallbackWithResult(final T p0, final T p1);
    
    abstract void extraCallbackWithResult(final T p0, final NestmsetUnixTimestampsMs p1) throws SessionRecordingV1NetworkRequestMetricPlainCustomResponseHeadersDefaultEntryHolder.extraCallback;
    
    abstract T onActivityLayout(final B p0);
    
    abstract void onActivityLayout(final B p0, final int p1, final int p2);
    
    abstract void onActivityLayout(final B p0, final int p1, final long p2);
    
    abstract void onActivityLayout(final Object p0, final B p1);
    
    abstract void onActivityLayout(final T p0, final NestmsetUnixTimestampsMs p1) throws SessionRecordingV1NetworkRequestMetricPlainCustomResponseHeadersDefaultEntryHolder.extraCallback;
    
    abstract boolean onActivityLayout(final NestmsetStopReason p0);
    
    abstract B onActivityResized();
    
    abstract T onActivityResized(final Object p0);
    
    abstract void onActivityResized(final B p0, final int p1, final long p2);
    
    abstract void onActivityResized(final B p0, final int p1, final T p2);
    
    abstract void onActivityResized(final B p0, final int p1, final getPlainCustomResponseHeadersCount p2);
    
    abstract void onActivityResized(final Object p0, final T p1);
    
    abstract void onRelationshipValidationResult(final Object p0);
}
