/*
 * Supplies a built-ins set named FallbackBuiltIns that uses the default filter. Its only instance
 * is created eagerly while the class initialises and is exposed through getInstance.
 */
package o;

final class FallbackBuiltIns extends BaseBuiltIns {
    public static final Marker MARKER = new Marker((byte) 0);
    /**
     * The constructor is private, so this object, initialised with true, is the only instance
     * getInstance can return.
     */
    private static final BaseBuiltIns INSTANCE = (BaseBuiltIns) new FallbackBuiltIns();

    private FallbackBuiltIns() {
        super((BuiltInsSource) new NamedBuiltInsSource("FallbackBuiltIns"));
        initialize(true);
    }

    public static final class Marker {
        private Marker() {
        }

        /**
         * The byte argument is ignored; this public constructor only delegates to the private one.
         */
        public Marker(byte b) {
            this();
        }
    }

    @Override
    public final BuiltInsFilter getFilter() {
        return (BuiltInsFilter) BuiltInsFilter.Default.INSTANCE;
    }

    public static final BaseBuiltIns getInstance() {
        return INSTANCE;
    }
}
