/*
 * Abstract string-to-string transform whose only built-in variant, Identity, returns its input
 * unchanged.
 */
package o;

public abstract class RoomInsurancesDatabase_Impl {
    public abstract String transform(String str);

    public static class Identity extends RoomInsurancesDatabase_Impl {
        private Identity() {
            super();
        }

        /**
         * The byte argument is ignored; this public constructor just delegates to the private one.
         */
        public Identity(byte b) {
            this();
        }

        @Override
        public final String transform(String encodedKey) {
            return encodedKey;
        }
    }
}
