/*
 * Lazily created single record holding a VersionStamp, a char array and several strings, all set
 * by one init call. Every method also rewrites the static seed and counter fields as sums taken
 * modulo 128, and several methods throw depending on the parity of those sums. The order of calls
 * across the class therefore decides which calls succeed.
 */
package sdk;

public final class VersionRecord {
        /**
         * Created on the first getInstance call, with no locking.
         */
        private static VersionRecord instance = null;
        static int counter = 1;
        static int seed = 0;
        String tag;
        private String note;
        VersionStamp stamp;
        private char[] chars;
        private String name;
        private String value;

    public static VersionRecord getInstance() {
            int counter = VersionRecord.counter;
            // Works out to counter + 85, taken modulo 128.
            seed = (-2 - ~((counter ^ 0x56) + ((counter & 0x56) << 1))) % 128;
            if (VersionRecord.instance == null) {
                VersionRecord.instance = new VersionRecord();
                int counter1 = VersionRecord.counter;
                seed = ((counter1 ^ 0x65) - ~((counter1 & 0x65) << 1) - 1) % 128;
            }
            VersionRecord ourInstance = VersionRecord.instance;
            int counter1 = VersionRecord.counter;
            int i = (counter1 ^ 0x63 | counter1 & 0x63) << 1;
            int i1 = -(counter1 & ~0x63 | ~counter1 & 0x63);
            // Equals counter + 99; starting from a counter of 1 this is 100, which is even, so the
            // instance is returned.
            int i2 = ((i | i1) << 1) - (i1 ^ i);
            seed = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return ourInstance;
        }

        protected final void init(VersionStamp stamp, char[] chars, String name, String value, String tag, String note) {
            int counter = VersionRecord.counter;
            // seed becomes counter + 45, then counter becomes that value plus 89. With a counter
            // of 1 this gives a seed of 46 and a counter of 7, which is odd, so no exception is
            // thrown.
            int i = (((counter | 0x2d) << 1) - (counter ^ 0x2d)) % 128;
            seed = i;
            this.stamp = stamp;
            this.chars = chars;
            this.name = name;
            this.value = value;
            this.tag = tag;
            this.note = note;
            int i1 = -2 - ~((i ^ 0x5a) + ((i & 0x5a) << 1));
            VersionRecord.counter = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
        }

        public final char[] getChars() {
            int counter = VersionRecord.counter;
            int i = counter & 0x25;
            // Equals counter + 37, which must be even, so getChars needs an odd counter. The
            // stored array itself is returned.
            int i1 = ((counter | 0x25) & ~i) + (i << 1);
            int i2 = i1 % 128;
            seed = i2;
            if (i1 % 2 != 0) {
                throw null;
            }
            char[] chars = this.chars;
            int i3 = i2 & 0x29;
            int i4 = (i2 ^ 0x29 | i3) << 1;
            int i5 = -((i2 | 0x29) & ~i3);
            // Sets counter to seed + 41, which is odd whenever the first check passed, so the
            // second throw is not reached after that.
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            VersionRecord.counter = i6 % 128;
            if (i6 % 2 == 0) {
                throw new ArithmeticException();
            }
            return chars;
        }

        public final String getName() {
            int seed = VersionRecord.seed;
            int i = seed & ~3 | ~seed & 3;
            int i1 = (seed & 3) << 1;
            // getName never throws: it sets counter to seed + 3 and then overwrites it with seed +
            // 15.
            counter = ((i & i1) + (i | i1)) % 128;
            String name = this.name;
            counter = ((seed & 0xf) - ~(seed | 0xf) - 1) % 128;
            return name;
        }

        public final String getValue() {
            int seed = VersionRecord.seed;
            int i = seed & ~0x53 | ~seed & 0x53;
            int i1 = (seed & 0x53) << 1;
            // counter becomes seed + 83, then seed becomes that value plus 111, both modulo 128;
            // there is no parity check here.
            int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
            counter = i2;
            String value = this.value;
            VersionRecord.seed = ((i2 & ~0x6f | ~i2 & 0x6f) - ~((i2 & 0x6f) << 1) - 1) % 128;
            return value;
        }

        public final String getNote() {
            int counter = VersionRecord.counter;
            int i = (counter | 0x25) << 1;
            int i1 = ~counter;
            int i2 = -(counter & ~0x25 | i1 & 0x25);
            // Equals counter + 37. getNote succeeds only for an odd counter, because an odd
            // counter also makes counter + 63 even and skips the second throw.
            int i3 = (i & i2) + (i | i2);
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            String note = this.note;
            int i4 = ((counter ^ 0x3f | counter & 0x3f) << 1) - (counter & ~0x3f | i1 & 0x3f);
            seed = i4 % 128;
            if (i4 % 2 != 0) {
                throw new ArithmeticException();
            }
            return note;
        }
}
