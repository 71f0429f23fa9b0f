/*
 * Base of a small type hierarchy made up of Primitive, Wrapped and Named. One Primitive per
 * PrimitiveKind is created when the class loads, and each accessor always returns that same
 * instance. The string form of any subtype is delegated to TypeDescriber.DEFAULT. Sentinel is a
 * separate stateless marker and is not a ValueType.
 */
package o;

public abstract class ValueType {
    /**
     * Sentinel carries no fields, so this shared instance can only be told apart from others by
     * identity.
     */
    public static final Sentinel token = new Sentinel((byte) 0);
    private static final Primitive booleanType = new Primitive(PrimitiveKind.BOOLEAN);
    private static final Primitive charType = new Primitive(PrimitiveKind.CHAR);
    private static final Primitive byteType = new Primitive(PrimitiveKind.BYTE);
    private static final Primitive shortType = new Primitive(PrimitiveKind.SHORT);
    private static final Primitive intType = new Primitive(PrimitiveKind.INT);
    private static final Primitive floatType = new Primitive(PrimitiveKind.FLOAT);
    private static final Primitive longType = new Primitive(PrimitiveKind.LONG);
    private static final Primitive doubleType = new Primitive(PrimitiveKind.DOUBLE);

    private ValueType() {
    }

    /**
     * The byte argument is unused; it gives subclasses a public constructor that chains to the
     * private one.
     */
    public ValueType(byte b) {
        this();
    }

    public static final Primitive booleanType() {
        return booleanType;
    }

    public static final Primitive floatType() {
        return floatType;
    }

    public static final Primitive doubleType() {
        return doubleType;
    }

    public static final Primitive charType() {
        return charType;
    }

    public static final Primitive byteType() {
        return byteType;
    }

    public static final Primitive intType() {
        return intType;
    }

    public static final Primitive shortType() {
        return shortType;
    }

    public static final Primitive longType() {
        return longType;
    }

    @Override
    public String toString() {
        // describe receives the concrete subtype, so the output depends on which subclass this is.
        return TypeDescriber.DEFAULT.describe(this);
    }


    /**
     * ValueType does not override equals, so two Primitive objects of the same kind are unequal
     * unless both are the shared instances from the accessors.
     */
    public static final class Primitive extends ValueType {
        public final PrimitiveKind kind;

        public Primitive(PrimitiveKind primitiveKind) {
            super((byte) 0);
            this.kind = primitiveKind;
        }
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(byte b) {
            this();
        }
    }

    /**
     * Wraps another ValueType, which must be non-null; inner is package-visible only.
     */
    public static final class Wrapped extends ValueType {

        final ValueType inner;

        public Wrapped(ValueType valueType) {
            super((byte) 0);
            Utility.checkNotNull(valueType, "");
            this.inner = valueType;
        }
    }

    /**
     * A type identified by a non-null name.
     */
    public static final class Named extends ValueType {

        public final String name;

        public Named(String str) {
            super((byte) 0);
            Utility.checkNotNull(str, "");
            this.name = str;
        }
    }
}
