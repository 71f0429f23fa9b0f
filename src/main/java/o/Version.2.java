/*
 * Compares versions by major and minor number. isCompatible picks EARLIEST or NEXT by strict,
 * takes whichever of that and the argument is newer, and passes it to isUsable, which rejects
 * major 0 and 1.0 and otherwise requires this version not to be newer.
 */
package o;

import java.util.Arrays;

/**
 * Version compared by its major and minor numbers. {@link #NEXT} is the version that follows
 * {@link #EARLIEST}; {@link #strict} limits compatibility to {@link #EARLIEST}.
 **/
public final class Version extends BaseVersion {
    public static final Version EARLIEST;
    public static final Version NEXT;
    public final boolean strict;

    static {
        new Marker((byte) 0);
        EARLIEST = new Version(2, 0, 0);
        Version next;
        if (EARLIEST.getMajor() == 1 && EARLIEST.getMinor() == 9) {
            next = new Version(2, 0, 0);
        } else {
            // EARLIEST is built from 2, 0, 0, so this branch runs and NEXT keeps major 2 with
            // minor 1.
            next = new Version(EARLIEST.getMajor(), EARLIEST.getMinor() + 1, 0);
        }
        NEXT = next;
        new Version();
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public final boolean isCompatible(Version version) {
        Version limit = strict ? EARLIEST : NEXT;
        // Example, non-strict 2.0 against 1.5: NEXT (2.1) is newer than 1.5, so isUsable(2.1)
        // runs, and 2.0 is not newer, giving true.
        return ((getMajor() == 2 && getMinor() == 0) && EARLIEST.getMajor() == 1 && EARLIEST.getMinor() == 8) || isUsable(limit.isNewerThan(version) ? limit : version);
    }

    private final boolean isUsable(Version version) {
        if ((getMajor() == 1 && getMinor() == 0) || getMajor() == 0) {
            return false;
        }
        return !isNewerThan(version);
    }

    public final boolean isNewerThan(Version version) {
        return getMajor() > version.getMajor() || (getMajor() >= version.getMajor() && getMinor() > version.getMinor());
    }

    public Version(int[] versionArray, boolean isStrict) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.strict = isStrict;
    }

    public Version(int... versionArray) {
        this(versionArray, false);
    }
}
