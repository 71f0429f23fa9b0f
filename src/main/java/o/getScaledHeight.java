/*
 * Lets a getNumRows implementation supply its own setThickness values, with getNumRows' own
 * methods as the defaults. Both static helpers in the nested class pass each argument to
 * getGroupOfPlatformPermission.extraCallback first. They then ask a getScaledHeight subclass for a
 * value. Only when that value is null, or rows is some other type, do they call rows.newSession()
 * or rows.ICustomTabsCallback(areas). That fallback result is passed to
 * getGroupOfPlatformPermission.onActivityResized before it is returned.
 */
package o;

public abstract class getScaledHeight implements getNumRows {
    /**
     * Shared helper instance. The no-arg constructor is private, so it is created through the byte
     * constructor.
     */
    public static final onActivityResized onRelationshipValidationResult = new onActivityResized((byte) 0);

    @Override
    public putDouble getDoubleSeries() {
        return extraCommand();
    }

    @Override
    public putBlob copy() {
        return extraCommand();
    }

    /**
     * Subclass hooks; returning null makes the helpers use the getNumRows default.
     */
    protected abstract setThickness ICustomTabsCallback(setFocusAreas areas, getCarrierFrequencies frequencies);

    protected abstract setThickness extraCallback(getCarrierFrequencies frequencies);

    public static final class onActivityResized {
        private onActivityResized() {
        }

        public static setThickness ICustomTabsCallback(getNumRows rows, getCarrierFrequencies frequencies) {
            getScaledHeight height;
            getGroupOfPlatformPermission.extraCallback(rows, "");
            getGroupOfPlatformPermission.extraCallback(frequencies, "");
            // Only a getScaledHeight can give an override; any other getNumRows goes straight to
            // its own default.
            if (rows instanceof getScaledHeight) {
                height = (getScaledHeight) rows;
            } else {
                height = null;
            }
            if (height != null) {
                setThickness thickness = height.extraCallback(frequencies);
                if (thickness != null) {
                    return thickness;
                }
            }
            // Fall back to the default when no override provides a value.
            setThickness fallback = rows.newSession();
            getGroupOfPlatformPermission.onActivityResized(fallback, "");
            return fallback;
        }

        public static setThickness onActivityResized(getNumRows rows, setFocusAreas areas, getCarrierFrequencies frequencies) {
            getScaledHeight height;
            getGroupOfPlatformPermission.extraCallback(rows, "");
            getGroupOfPlatformPermission.extraCallback(areas, "");
            getGroupOfPlatformPermission.extraCallback(frequencies, "");
            if (rows instanceof getScaledHeight) {
                height = (getScaledHeight) rows;
            } else {
                height = null;
            }
            if (height != null) {
                setThickness thickness = height.ICustomTabsCallback(areas, frequencies);
                if (thickness != null) {
                    return thickness;
                }
            }
            // Here the default depends on areas but not on frequencies.
            setThickness fallback = rows.ICustomTabsCallback(areas);
            getGroupOfPlatformPermission.onActivityResized(fallback, "");
            return fallback;
        }

        public onActivityResized(byte b) {
            this();
        }
    }
}
