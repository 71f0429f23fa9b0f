/*
 * Declares a codec that turns an Input into a Value and a Source into a Value, each under given
 * Options. Value has two forms: a Payload holding raw bytes and a Message wrapping Content.
 */
package shared;

public interface Codec extends Format {
    Value encode(final Input input, final Options options);

    Value decode(final Source source, final Options options);

    public abstract static class Value {
        /**
         * This constructor is private, so subclasses can only reach it through the marker
         * constructor below.
         */
        private Value() {
        }

        // constructor open to the subclasses; the marker carries no data
        public Value(final byte marker) {
            this();
        }

        public static final class Payload extends Value {
            public byte[] data;

            protected Payload() {
                super((byte) 0);
            }
        }

        public static final class Message extends Value {
            public final Content payload;
            private final byte[] extra;

            private Message(final Content payload, final byte[] extra) {
                super((byte) 0);
                // A null payload is rejected here, which also covers the public constructor
                // because it delegates to this one.
                Preconditions.checkNotNull(payload, "");

                this.payload = payload;
                this.extra = null;
            }

            public Message(final Content payload) {
                this(payload, null);
            }
        }
    }
}
