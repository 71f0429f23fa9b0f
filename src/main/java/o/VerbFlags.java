/*
 * Immutable set of flags with three optional parent links, built mostly through a constructor
 * where a bit mask picks which arguments take their defaults. The static block builds a root
 * instance with every default applied and then DEFAULT on top of it. Trace of DEFAULT's mask 988
 * (bits 4, 8, 16, 64, 128, 256 and 512): primary and secondary stay false, parent stays the
 * defaults instance, mapped becomes true, both other links become that parent, and strict,
 * skipOuter, skipInner and extended are false.
 */
package o;

public final class VerbFlags {
    public static final VerbFlags DEFAULT;
    final VerbFlags alternateParent;
    final boolean strict;
    final VerbFlags fallbackParent;
    final boolean primary;
    final boolean skipOuter;
    final boolean extended;
    final boolean mapped;
    final boolean secondary;
    final boolean skipInner;
    final VerbFlags parent;

    static {
        new Companion((byte) 0);
        // Mask 1023 sets every bit: primary, secondary and mapped become true, the other flags
        // false, and all three links null.
        VerbFlags defaults = new VerbFlags(false, false, false, false, false, null, false, null, null, false, 1023);
        VerbFlags extendedDefaults = new VerbFlags(false, false, false, false, false, null, false, null, null, true, 511);
        new VerbFlags(false, true, false, false, false, null, false, null, null, false, 1021);
        DEFAULT = new VerbFlags(false, false, false, false, false, defaults, false, null, null, false, 988);
        new VerbFlags(false, false, false, false, false, extendedDefaults, false, null, null, true, 476);
        new VerbFlags(false, true, false, false, false, defaults, false, null, null, false, 988);
        new VerbFlags(false, false, false, true, false, defaults, false, null, null, false, 983);
        new VerbFlags(false, false, false, true, false, defaults, false, null, null, false, 919);
        new VerbFlags(false, false, true, false, false, defaults, false, null, null, false, 984);
    }

    /**
     * Stores every argument exactly as given, with no defaults applied.
     */
    private VerbFlags(boolean primary, boolean secondary, boolean strict, boolean skipOuter, boolean skipInner, VerbFlags parent, boolean mapped, VerbFlags alternateParent, VerbFlags fallbackParent, boolean extended) {
        this.primary = primary;
        this.secondary = secondary;
        this.strict = strict;
        this.skipOuter = skipOuter;
        this.skipInner = skipInner;
        this.parent = parent;
        this.mapped = mapped;
        this.alternateParent = alternateParent;
        this.fallbackParent = fallbackParent;
        this.extended = extended;
    }

    // Each set bit of mask replaces the matching argument with its default; both parent links default to parent.
    public VerbFlags(boolean primary, boolean secondary, boolean strict, boolean skipOuter, boolean skipInner, VerbFlags parent, boolean mapped, VerbFlags alternateParent, VerbFlags fallbackParent, boolean extended, int mask) {
        // Bit 32 is tested inside the link defaults as well, so when the parent is defaulted to
        // null the defaulted alternate and fallback links are null too.
        this((mask & 1) != 0 ? true : primary, (mask & 2) != 0 ? true : secondary, (mask & 4) != 0 ? false : strict, (mask & 8) != 0 ? false : skipOuter, (mask & 16) != 0 ? false : skipInner, (mask & 32) != 0 ? null : parent, (mask & 64) != 0 ? true : mapped, (mask & 128) != 0 ? ((mask & 32) != 0 ? null : parent) : alternateParent, (mask & 256) != 0 ? ((mask & 32) != 0 ? null : parent) : fallbackParent, (mask & 512) != 0 ? false : extended);
    }

    /**
     * Gives the same values as the all-defaults root built in the static block.
     */
    public VerbFlags() {
        this(false, false, false, false, false, null, false, null, null, false, 1023);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
