/*
 * A flag with one immutable enabled value. The Disabled and Enabled singletons fix it to false and
 * true, and Named is always false. All three subclasses go through the public two-argument
 * constructor, which ignores its marker byte.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class Flag {
    public final boolean enabled;

    private Flag(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only enabled is stored; marker is never read.
     */
    public Flag(boolean enabled, byte marker) {
        this(enabled);
    }

    public static final class Disabled extends Flag {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
            super(false, (byte) 0);
        }
    }

    public static final class Enabled extends Flag {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
            super(true, (byte) 0);
        }
    }

    public static final class Named extends Flag {
        private final String name;

        public Named(String name) {
            // A Named flag is always disabled, whatever its name.
            super(false, (byte) 0);
            // Kotlin's Intrinsics throws a NullPointerException here when name is null.
            Intrinsics.checkNotNullParameter(name, "");
            this.name = name;
        }
    }
}
