/*
 * Packs and unpacks field tags as in the Protocol Buffers wire format, with the field number above
 * the low three bits and the wire type in them. FieldType maps each field type to a JavaType and a
 * wire type, and JavaType holds a default value for each kind.
 */
package o;

public final class getDefaultUseCaches {

    /**
     * Decoded, 16 is field 2 with wire type 0, 26 is field 3 with type 2, 12 is field 1 with type
     * 4, and 11 is field 1 with type 3.
     */
    static final int TAG_KEY_16;
    static final int TAG_KEY_26;
    static final int TAG_KEY_12;
    static final int TAG_KEY_11;

    public static int getFieldNumber(int i) {
        // The unsigned shift keeps a negative tag from giving a negative field number; for
        // example, 26 gives 3.
        return i >>> 3;
    }



    public enum FieldType {
        DOUBLE(JavaType.DOUBLE, 1),
        FLOAT(JavaType.FLOAT, 5),
        INT64(JavaType.LONG, 0),
        UINT64(JavaType.LONG, 0),
        INT32(JavaType.INT, 0),
        FIXED64(JavaType.LONG, 1),
        FIXED32(JavaType.INT, 5),
        BOOL(JavaType.BOOLEAN, 0),
        STRING(JavaType.STRING, 2) {
        },
        GROUP(JavaType.MESSAGE, 3) {
        },
        MESSAGE(JavaType.MESSAGE, 2) {
        },
        BYTES(JavaType.BYTE_STRING, 2) {
        },
        UINT32(JavaType.INT, 0),
        ENUM(JavaType.ENUM, 0),
        SFIXED32(JavaType.INT, 5),
        SFIXED64(JavaType.LONG, 1),
        SINT32(JavaType.INT, 0),
        SINT64(JavaType.LONG, 0);

        final JavaType javaType;
        final int wireType;

        FieldType(JavaType javaType, int wireType) {
            this.javaType = javaType;
            this.wireType = wireType;
        }
    }
    static {
        TAG_KEY_16 = 16;
        TAG_KEY_26 = 26;
        TAG_KEY_12 = 12;
        TAG_KEY_11 = 11;
    }

    static int makeTag(int i, int i2) {
        // Expects a wire type in 0..7, because higher bits would overlap the field number; for
        // example, makeTag(3, 2) is 24 | 2, which is 26.
        return (i << 3) | i2;
    }



    public static int getWireType(int i) {
        // Keeps only the low three bits; for example, 26 & 7 is 2.
        return i & 7;
    }



    public enum JavaType {
        INT(0),
        LONG(0L),
        FLOAT(Float.valueOf(0.0f)),
        DOUBLE(Double.valueOf(0.0d)),
        BOOLEAN(Boolean.FALSE),
        STRING(""),
        BYTE_STRING(sendCrashFiles.ICustomTabsCallback),
        /**
         * ENUM and MESSAGE have a null default, unlike every other kind.
         */
        ENUM(null),
        MESSAGE(null);

        private final Object defaultValue;

        JavaType(Object obj) {
            this.defaultValue = obj;
        }
    }
}
