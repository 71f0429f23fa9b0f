/*
 * Defines a preference type whose values are told apart only by their toString text, with FAST as
 * the only public constant.
 */
package o;

public abstract class CompressionPreference {
    public static final CompressionPreference FAST = new CompressionPreference() {
        public final String toString() {
            return "FAST";
        }
    };

    // These instances are created but not retained.
    static {
        new CompressionPreference() {
            public final String toString() {
                return "HIGH_COMPRESSION";
            }
        };
        new CompressionPreference() {
            public final String toString() {
                return "FAST_DECOMPRESSION";
            }
        };
        // This Duplicable returns itself from both clone and duplicate, so every copy is the same
        // instance.
        new Duplicable() {
            public final Object clone() {
                return this;
            }

            public final Duplicable duplicate() {
                return this;
            }
        };
    }

    /**
     * The protected constructor means only subclasses, such as the anonymous ones above, can
     * create values.
     */
    protected CompressionPreference() {
    }
}
