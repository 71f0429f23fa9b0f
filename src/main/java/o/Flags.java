/*
 * Packs metadata attributes into int bit fields and reads them back. Each FlagField holds an
 * offset and a bit width, and the static initializer chains the fields so that each one starts at
 * the previous field's offset plus its width. Several chains branch from the same field, so
 * different layouts reuse the same bits. BooleanFlag takes one bit and EnumFlag takes enough bits
 * to index its entries. valueToInt places a value at its offset so values can be ORed together,
 * toX extracts a value, and computeFlags builds one int from BASE, VISIBILITY and MODALITY.
 */
package o;

public class Flags {

    public static final BooleanFlag START;

    public static final BooleanFlag AFTER_START;
    
    public static final BooleanFlag BASE;

    public static final FlagField<MetadataProto.Visibility> VISIBILITY;

    public static final FlagField<MetadataProto.Modality> MODALITY;

    public static final FlagField<MetadataProto.ClassEntry.Kind> CLASS_KIND;

    public static final FlagField<MetadataProto.MemberKind> MEMBER_KIND;
    
    public static final BooleanFlag FLAG_1;
    
    public static final BooleanFlag FLAG_10;
    
    public static final BooleanFlag FLAG_11;
    
    public static final BooleanFlag FLAG_12;
    
    public static final BooleanFlag FLAG_13;
    
    public static final BooleanFlag FLAG_14;
    
    public static final BooleanFlag FLAG_15;
    
    public static final BooleanFlag FLAG_16;
    
    public static final BooleanFlag FLAG_17;
    
    public static final BooleanFlag FLAG_18;
    
    public static final BooleanFlag FLAG_19;
    
    public static final BooleanFlag FLAG_2;
    
    public static final BooleanFlag FLAG_20;
    
    public static final BooleanFlag FLAG_21;
    
    public static final BooleanFlag FLAG_22;
    
    public static final BooleanFlag FLAG_23;
    
    public static final BooleanFlag FLAG_24;
    
    public static final BooleanFlag FLAG_25;
    
    public static final BooleanFlag FLAG_26;
    
    public static final BooleanFlag FLAG_27;
    
    public static final BooleanFlag FLAG_28;
    
    public static final BooleanFlag FLAG_29;
    
    public static final BooleanFlag FLAG_3;
    
    public static final BooleanFlag FLAG_30;
    
    public static final BooleanFlag FLAG_31;
    
    public static final BooleanFlag FLAG_32;
    
    public static final BooleanFlag FLAG_33;
    
    public static final BooleanFlag FLAG_4;
    
    public static final BooleanFlag FLAG_5;
    
    public static final BooleanFlag FLAG_6;
    
    public static final BooleanFlag FLAG_7;
    
    public static final BooleanFlag FLAG_8;
    
    public static final BooleanFlag FLAG_9;
    
    static {
        START = new BooleanFlag(0);
        // START is one bit wide, so AFTER_START sits at bit 1. Widening any field moves every
        // field chained after it.
        AFTER_START = new BooleanFlag(Flags.START.offset + Flags.START.bitWidth);
        BASE = new BooleanFlag(0);
        // VISIBILITY starts at bit 1, right after BASE, and its width depends on how many
        // Visibility entries there are. For example, six entries would give width 3, which would
        // put MODALITY at bit 4.
        VISIBILITY = new EnumFlag<>(Flags.BASE.offset + Flags.BASE.bitWidth, MetadataProto.Visibility.values());
        MODALITY = new EnumFlag<>(Flags.VISIBILITY.offset + Flags.VISIBILITY.bitWidth, MetadataProto.Modality.values());
        CLASS_KIND = new EnumFlag<>(Flags.MODALITY.offset + Flags.MODALITY.bitWidth, MetadataProto.ClassEntry.Kind.values());
        FLAG_1 = new BooleanFlag(Flags.CLASS_KIND.offset + Flags.CLASS_KIND.bitWidth);
        FLAG_2 = new BooleanFlag(Flags.FLAG_1.offset + Flags.FLAG_1.bitWidth);
        FLAG_3 = new BooleanFlag(Flags.FLAG_2.offset + Flags.FLAG_2.bitWidth);
        FLAG_4 = new BooleanFlag(Flags.FLAG_3.offset + Flags.FLAG_3.bitWidth);
        FLAG_5 = new BooleanFlag(Flags.FLAG_4.offset + Flags.FLAG_4.bitWidth);
        FLAG_6 = new BooleanFlag(Flags.FLAG_5.offset + Flags.FLAG_5.bitWidth);
        FLAG_7 = new BooleanFlag(Flags.FLAG_6.offset + Flags.FLAG_6.bitWidth);
        // FLAG_8 starts where MODALITY does, so FLAG_8 and FLAG_9 share bits with MODALITY and the
        // fields after it. An int built from one of these chains cannot also carry the other.
        FLAG_8 = new BooleanFlag(Flags.VISIBILITY.offset + Flags.VISIBILITY.bitWidth);
        FLAG_9 = new BooleanFlag(Flags.FLAG_8.offset + Flags.FLAG_8.bitWidth);
        // MEMBER_KIND shares its offset with CLASS_KIND, since both follow MODALITY directly, so
        // each one heads a different layout.
        MEMBER_KIND = new EnumFlag<>(Flags.MODALITY.offset + Flags.MODALITY.bitWidth, MetadataProto.MemberKind.values());
        FLAG_10 = new BooleanFlag(Flags.MEMBER_KIND.offset + Flags.MEMBER_KIND.bitWidth);
        FLAG_11 = new BooleanFlag(Flags.FLAG_10.offset + Flags.FLAG_10.bitWidth);
        FLAG_12 = new BooleanFlag(Flags.FLAG_11.offset + Flags.FLAG_11.bitWidth);
        FLAG_13 = new BooleanFlag(Flags.FLAG_12.offset + Flags.FLAG_12.bitWidth);
        FLAG_14 = new BooleanFlag(Flags.FLAG_13.offset + Flags.FLAG_13.bitWidth);
        FLAG_15 = new BooleanFlag(Flags.FLAG_14.offset + Flags.FLAG_14.bitWidth);
        FLAG_16 = new BooleanFlag(Flags.FLAG_15.offset + Flags.FLAG_15.bitWidth);
        FLAG_17 = new BooleanFlag(Flags.FLAG_16.offset + Flags.FLAG_16.bitWidth);
        // FLAG_18 starts at the same bit as FLAG_10 and opens another chain after MEMBER_KIND.
        FLAG_18 = new BooleanFlag(Flags.MEMBER_KIND.offset + Flags.MEMBER_KIND.bitWidth);
        FLAG_19 = new BooleanFlag(Flags.FLAG_18.offset + Flags.FLAG_18.bitWidth);
        FLAG_20 = new BooleanFlag(Flags.FLAG_19.offset + Flags.FLAG_19.bitWidth);
        FLAG_21 = new BooleanFlag(Flags.FLAG_20.offset + Flags.FLAG_20.bitWidth);
        FLAG_22 = new BooleanFlag(Flags.FLAG_21.offset + Flags.FLAG_21.bitWidth);
        FLAG_23 = new BooleanFlag(Flags.FLAG_22.offset + Flags.FLAG_22.bitWidth);
        FLAG_24 = new BooleanFlag(Flags.FLAG_23.offset + Flags.FLAG_23.bitWidth);
        FLAG_25 = new BooleanFlag(Flags.FLAG_24.offset + Flags.FLAG_24.bitWidth);
        FLAG_26 = new BooleanFlag(Flags.FLAG_25.offset + Flags.FLAG_25.bitWidth);
        FLAG_27 = new BooleanFlag(Flags.BASE.offset + Flags.BASE.bitWidth);
        FLAG_28 = new BooleanFlag(Flags.FLAG_27.offset + Flags.FLAG_27.bitWidth);
        FLAG_29 = new BooleanFlag(Flags.FLAG_28.offset + Flags.FLAG_28.bitWidth);
        // FLAG_30 begins where CLASS_KIND and MEMBER_KIND do. computeFlags uses it together with
        // BASE, VISIBILITY and MODALITY.
        FLAG_30 = new BooleanFlag(Flags.MODALITY.offset + Flags.MODALITY.bitWidth);
        FLAG_31 = new BooleanFlag(Flags.FLAG_30.offset + Flags.FLAG_30.bitWidth);
        FLAG_32 = new BooleanFlag(Flags.FLAG_31.offset + Flags.FLAG_31.bitWidth);
        FlagField base = new BooleanFlag(0);
        new BooleanFlag(base.offset + base.bitWidth);
        FLAG_33 = new BooleanFlag(0);
    }
    
    public Flags() {
    }
    
    
    /**
     * Both null checks run before any encoding, so a null argument ends in reportNull's
     * IllegalArgumentException. The three FLAG_30 to FLAG_32 terms encode false and add 0.
     * Example: base true, visibility numbered 2 at bit 1 and modality numbered 1 at bit 4 give 1 |
     * 4 | 16 = 21.
     */
    public static int computeFlags(boolean base, MetadataProto.Visibility visibility, MetadataProto.Modality modality) {
        if (visibility == null) {
            Flags.reportNull(10);
        }
        if (modality == null) {
            Flags.reportNull(11);
        }
        return Flags.BASE.valueToInt(base) | Flags.MODALITY.valueToInt(modality) | Flags.VISIBILITY.valueToInt(visibility) | Flags.FLAG_30.valueToInt(Boolean.FALSE) | Flags.FLAG_31.valueToInt(Boolean.FALSE) | Flags.FLAG_32.valueToInt(Boolean.FALSE);
    }

    public static class BooleanFlag extends FlagField {

        @Override
        public final int valueToInt(Object obj) {
            return ((Boolean) obj).booleanValue() ? 1 << this.offset : 0;
        }

        public BooleanFlag(int offset) {
            super(offset, 1, (byte) 0);
        }

        @Override
        public final Object toX(int n) {
            return this.getBoolean(n);
        }

        public final Boolean getBoolean(int n) {
            // Example: with offset 2 and n = 5 (binary 101), 5 & 4 = 4, so the result is true.
            // With n = 3 the result is 0, so it is false.
            Boolean bl = (n & 1 << this.offset) != 0;
            if (bl == null) {
                Object[] args = {"kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$BooleanFlagField", "get"};
                throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", args));
            }
            return bl;
        }
    }

    static class EnumFlag<E extends ProtoLite.NumberedEnum> extends FlagField {
        private final E[] entries;

        /**
         * The width is the position of the highest set bit of length minus one, plus one, found by
         * scanning down from bit 31. Example: five entries give maxIndex 4 (binary 100), whose
         * highest set bit is 2, so the width is 3. One entry takes the early return of 1.
         */
        private static int computeBitWidth(ProtoLite.NumberedEnum[] values) {
            if (values == null) {
                Object[] args = {"enumEntries", "kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField", "bitWidth"};
                throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
            }
            int maxIndex = values.length - 1;
            if (maxIndex == 0) {
                return 1;
            }
            int bit = 31;
            while (bit >= 0) {
                if ((1 << bit & maxIndex) != 0) {
                    return bit + 1;
                }
                --bit;
            }
            StringBuilder stringBuilder = new StringBuilder().append("Empty enum: ");
            Class<?> class_ = values.getClass();
            throw new IllegalStateException(stringBuilder.append(class_).toString());
        }

        @Override
        public final int valueToInt(Object object) {
            // The number is not masked, so a number needing more than bitWidth bits spills into
            // higher fields once results are ORed.
            return ((ProtoLite.NumberedEnum) object).getNumber() << this.offset;
        }

        public EnumFlag(int offset, E[] values) {
            super(offset, EnumFlag.computeBitWidth(values), (byte) 0);
            this.entries = values;
        }

        /**
         * Scans the entries in order and returns the first one whose number equals the field's
         * bits, or null if none matches. Example: offset 3, width 2 and n = 22 (binary 10110) give
         * mask 24, and 22 & 24 = 16, which shifted back is 2.
         */
        @Override
        public final Object toX(int n) {
            int width = this.bitWidth;
            int shift = this.offset;
            int shiftBack = this.offset;
            int i = 0;
            int count = this.entries.length;
            while (i < count) {
                ProtoLite.NumberedEnum entry = this.entries[i];
                // The shift binds looser than minus and tighter than &, so this computes ((1 <<
                // width) - 1) << shift and then ANDs it with n.
                int masked = (1 << width) - 1 << shift & n;
                if (entry.getNumber() == (masked >> shiftBack)) {
                    return entry;
                }
                ++i;
            }
            return null;
        }
    }

    /**
     * offset is the lowest bit the field occupies and bitWidth is how many bits it takes. The
     * static initializer reads both to place the next field.
     */
    public static abstract class FlagField<E> {
        public final int bitWidth;
        public final int offset;

        private FlagField(int offset, int bitWidth) {
            this.offset = offset;
            this.bitWidth = bitWidth;
        }

        public abstract E toX(int flags);

        public abstract int valueToInt(E value);

        /**
         * The byte is ignored. This package-visible overload is the one the subclasses call, and
         * it forwards to the private constructor.
         */
        FlagField(int offset, int bitWidth, byte marker) {
            this(offset, bitWidth);
        }
    }


    /**
     * Always throws. The first switch picks the parameter name and the second picks the method
     * name. Example: 11 gives modality and getAccessorFlags, while 3 falls to the first default,
     * visibility, with getConstructorFlags.
     */
    private static void reportNull(int index) {
        Object[] args = new Object[3];
        switch (index) {
            default: {
                args[0] = "visibility";
                break;
            }
            case 2: {
                args[0] = "kind";
                break;
            }
            case 1: 
            case 5: 
            case 8: 
            case 11: {
                args[0] = "modality";
                break;
            }
            case 6: 
            case 9: {
                args[0] = "memberKind";
            }
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags";
        switch (index) {
            default: {
                args[2] = "getClassFlags";
                break;
            }
            case 3: {
                args[2] = "getConstructorFlags";
                break;
            }
            case 4: 
            case 5: 
            case 6: {
                args[2] = "getFunctionFlags";
                break;
            }
            case 7: 
            case 8: 
            case 9: {
                args[2] = "getPropertyFlags";
                break;
            }
            case 10: 
            case 11: {
                args[2] = "getAccessorFlags";
            }
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }
}
