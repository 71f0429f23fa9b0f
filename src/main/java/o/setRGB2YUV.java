/*
 * Static helpers over setStartPosition values and getNumRows chains. extraCallbackWithResult(T)
 * keeps a position only when its value is in one of two sets, then converts it according to its
 * runtime type. onActivityResized(T) falls back to a third conversion when that gives null.
 * ICustomTabsCallback builds a String on top of the first helper, and the boolean overload walks a
 * chain of getNumRows links comparing types. Each entry point first passes its arguments to
 * getGroupOfPlatformPermission.
 */
package o;

public final class setRGB2YUV {
    /**
     * Returns null when the value is in neither fromXyz.onActivityLayout() nor
     * drawVertices.onActivityLayout(). Otherwise getMaximumSize and setCustomAggregateFunction
     * convert with setSaturation.onActivityLayout, insertOrThrow converts with
     * postConcat.extraCallback, and any other type yields null.
     */
    public static final <T extends setStartPosition> T extraCallbackWithResult(T position) {
        getGroupOfPlatformPermission.extraCallback(position, "");
        fromXyz.onActivityLayout companion = fromXyz.Companion;
        setStartPosition t = null;
        // The cast requires the position to implement setLockingEnabled, else ClassCastException
        // is thrown.
        if (!fromXyz.onActivityLayout().contains(((setLockingEnabled) position).value())) {
            drawVertices vertices = drawVertices.ICustomTabsCallback;
            if (!drawVertices.onActivityLayout().contains(computeConstantSize.onActivityLayout(position).value())) {
                return null;
            }
        }
        if (position instanceof getMaximumSize || (position instanceof setCustomAggregateFunction)) {
            t = computeConstantSize.extraCallback(position, setSaturation.onActivityLayout);
        } else if (position instanceof insertOrThrow) {
            t = computeConstantSize.extraCallback(position, postConcat.extraCallback);
        }
        return (T) t;
    }

    /**
     * Tries extraCallbackWithResult first; on null, converts with
     * getDataSpace.extraCallbackWithResult only when drawGlyphs.onActivityResized accepts the
     * position's value, otherwise returns null.
     */
    public static final <T extends setStartPosition> T onActivityResized(T position) {
        getGroupOfPlatformPermission.extraCallback(position, "");
        T t = (T) extraCallbackWithResult(position);
        if (t != null) {
            return t;
        }
        drawGlyphs glyphs = drawGlyphs.onActivityResized;
        isPivotExplicitlySet value = ((setLockingEnabled) position).value();
        getGroupOfPlatformPermission.onActivityResized(value, "");
        if (drawGlyphs.onActivityResized(value)) {
            return (T) computeConstantSize.extraCallback(position, getDataSpace.extraCallbackWithResult);
        }
        return null;
    }

    public static final boolean extraCallbackWithResult(getNumRows rows, deliverSelfNotifications notifications) {
        getGroupOfPlatformPermission.extraCallback(rows, "");
        getGroupOfPlatformPermission.extraCallback(notifications, "");
        putBlob blob = notifications.onMessageChannelReady();
        getGroupOfPlatformPermission.extraCallbackWithResult(blob, "");
        // The blob from notifications must be a getNumRows for its type to be read.
        getFocusMode mode = ((getNumRows) blob).type();
        getGroupOfPlatformPermission.onActivityResized(mode, "");
        // Starts at the link after rows, not rows itself, and stops when getNumberOfFrames returns
        // null; getGainmapContents links are skipped. The first link whose type and the blob's
        // type give a non-null getDynamicSensorList result decides the answer; none gives false.
        for (getNumRows current = getNumberOfFrames.extraCallbackWithResult(rows); current != null; current = getNumberOfFrames.extraCallbackWithResult(current)) {
            if (!(current instanceof getGainmapContents)) {
                setColorEffect effect = (setColorEffect) current.type();
                setColorEffect color = (setColorEffect) mode;
                // Each null operand goes to getSensors.extraCallbackWithResult with its own index:
                // 0 and 2 for effect, 1 and 3 for color.
                if (effect == null) {
                    getSensors.extraCallbackWithResult(0);
                }
                if (color == null) {
                    getSensors.extraCallbackWithResult(1);
                }
                onAccuracyChanged changed = new onAccuracyChanged();
                if (effect == null) {
                    getSensors.extraCallbackWithResult(2);
                }
                if (color == null) {
                    getSensors.extraCallbackWithResult(3);
                }
                if (getDynamicSensorList.onActivityLayout(effect, color, changed) != null) {
                    return !loadFromSplit.extraCallback((putBlob) current);
                }
            }
        }
        return false;
    }

    /**
     * Gives a name only when loadFromSplit.extraCallback accepts the position and
     * extraCallbackWithResult converts it. The result is resolved through
     * computeConstantSize.onActivityLayout; getMaximumSize then goes to isWideGamut, insertOrThrow
     * to drawDoubleRoundRect, and any null step or other type returns null.
     */
    public static final String ICustomTabsCallback(setStartPosition position) {
        getGroupOfPlatformPermission.extraCallback(position, "");
        setStartPosition candidate = loadFromSplit.extraCallback((putBlob) position) ? extraCallbackWithResult(position) : null;
        if (candidate == null) {
            return null;
        }
        setStartPosition resolved = computeConstantSize.onActivityLayout(candidate);
        if (resolved == null) {
            return null;
        }
        if (resolved instanceof getMaximumSize) {
            isWideGamut gamut = isWideGamut.onActivityResized;
            return isWideGamut.onActivityResized(resolved);
        }
        if (resolved instanceof insertOrThrow) {
            drawDoubleRoundRect roundRect = drawDoubleRoundRect.extraCallback;
            isPivotExplicitlySet set = drawDoubleRoundRect.onActivityLayout((insertOrThrow) resolved);
            if (set == null) {
                return null;
            }
            String name = set.onActivityLayout;
            if (name == null) {
                // A null name is passed on with index 1 before it is returned.
                isPivotExplicitlySet.onActivityResized(1);
            }
            return name;
        }
        return null;
    }
}
