/*
 * Two immutable NamedSpec types. FixedSpec holds a length, a name and a padding mode, and
 * VariableSpec adds a count. Only the name can be read back, through getName.
 */
package o;

class SpecFactory {

    /**
     * ShakeDigest.copyState builds one of these from its bit length, algorithm name and padding
     * mode.
     */
    static class FixedSpec implements NamedSpec {
        private final int length;
        private final String name;
        private final PaddingMode mode;

        @Override
        public final String getName() {
            return this.name;
        }

        public FixedSpec(int i, String str, PaddingMode paddingMode) {
            this.length = i;
            this.name = str;
            this.mode = paddingMode;
        }
    }


    /**
     * The same as FixedSpec, with an extra count field stored next to the length.
     */
    static class VariableSpec implements NamedSpec {
        private final int length;
        private final int count;
        private final String name;
        private final PaddingMode mode;

        @Override
        public final String getName() {
            return this.name;
        }

        public VariableSpec(int i, int i2, String str, PaddingMode paddingMode) {
            this.length = i;
            this.count = i2;
            this.name = str;
            this.mode = paddingMode;
        }
    }
}
