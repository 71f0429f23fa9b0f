/*
 * Defines four lightweight message types that nest inside one another. An Envelope holds an
 * EntryBatch and a list of Attribute. An EntryBatch holds a list of Entry, and an Entry has a name
 * and a list of Attribute. An Attribute carries a typed value, two strings and child attributes of
 * its own. Each type keeps one shared default instance and registers it with LiteMessage when the
 * class loads. Each type's handle maps its argument through DispatchTable.cases and then returns a
 * new instance, a builder, field info, the default or a lazily made parser, while getters return
 * the stored fields themselves.
 */
package o;

// Message fields keep their short names because the message runtime resolves them by name.
public final class AttributeProtos {

    /**
     * Holds a repeated list of Entry in zze, which starts as the empty repeated list, so a fresh
     * or default batch counts 0 entries.
     */
    public static final class EntryBatch extends LiteMessage<EntryBatch, EntryBatch.Builder> {
        /**
         * Made on first use in handle case 5; volatile so a parser written under the lock is seen
         * by threads that read it without locking.
         */
        private static volatile MessageParser<EntryBatch> parser;
        /**
         * Declared above the static block, and field initializers and static blocks run in source
         * order, so the instance already exists when the block registers it.
         */
        private static final EntryBatch defaultInstance = new EntryBatch();
        private RepeatedList<Entry> zze = emptyRepeated();

        /**
         * The constructor is private, so only handle case 2 makes one; it starts from the shared
         * default instance.
         */
        public static final class Builder extends LiteMessage.Builder<EntryBatch, Builder> {
            private Builder() {
                super(EntryBatch.prototype());
            }
        }

        static {
            LiteMessage.registerDefault(EntryBatch.class, defaultInstance);
        }

        @Override
        protected final Object handle(int i, Object obj, Object obj2) {
            // i is first mapped through DispatchTable.cases, so the case numbers below are table
            // values, not i itself; a mapped value outside 1 to 7 throws
            // UnsupportedOperationException.
            switch (DispatchTable.cases[i - 1]) {
                case 1:
                    return new EntryBatch();
                case 2:
                    return new Builder();
                case 3:
                    // The field info names Entry.class as the element type of the repeated list.
                    return buildInfo(defaultInstance, "", new Object[]{"", Entry.class});
                case 4:
                    return defaultInstance;
                case 5: {
                    // Double-checked creation: the volatile field is read once into a local,
                    // rechecked under the class lock and only then written, so at most one parser
                    // is ever stored even when threads race here.
                    MessageParser localParser = parser;
                    if (localParser == null) {
                        synchronized (EntryBatch.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                }
                case 6:
                    // Always answers 1 for this case.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final java.util.List<Entry> getEntriesList() {
            // Returns the field itself, not a copy.
            return this.zze;
        }

        public final int getEntriesCount() {
            return this.zze.size();
        }

        public static EntryBatch getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Same object as getDefaultInstance; Builder starts from it.
         */
        static EntryBatch prototype() {
            return defaultInstance;
        }

        private EntryBatch() {
        }
    }

    /**
     * Holds a name in zzf and a repeated list of Attribute in zzg.
     */
    public static final class Entry extends LiteMessage<Entry, Entry.Builder> {
        private static volatile MessageParser<Entry> parser;
        private static final Entry defaultInstance = new Entry();
        private int zze;
        /**
         * A default entry's name is the empty string rather than null.
         */
        private String zzf = "";
        private RepeatedList<Attribute> zzg = emptyRepeated();

        public static final class Builder extends LiteMessage.Builder<Entry, Builder> {
            private Builder() {
                super(Entry.prototype());
            }
        }

        public final java.util.List<Attribute> getAttributesList() {
            return this.zzg;
        }

        static {
            LiteMessage.registerDefault(Entry.class, defaultInstance);
        }

        @Override
        protected final Object handle(int i, Object obj, Object obj2) {
            // Dispatches the same way as EntryBatch.handle; only the field info array in case 3
            // differs.
            switch (DispatchTable.cases[i - 1]) {
                case 1:
                    return new Entry();
                case 2:
                    return new Builder();
                case 3:
                    // Attribute.class comes last here, as the element type of the attribute list.
                    return buildInfo(defaultInstance, "", new Object[]{"", "", "", Attribute.class});
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser localParser = parser;
                    if (localParser == null) {
                        synchronized (Entry.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                }
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getName() {
            return this.zzf;
        }

        static Entry prototype() {
            return defaultInstance;
        }

        private Entry() {
        }
    }

    /**
     * Top-level message joining a list of Attribute in zzf with an EntryBatch in zzg that may be
     * unset.
     */
    public static final class Envelope extends LiteMessage<Envelope, Envelope.Builder> {
        private static volatile MessageParser<Envelope> parser;
        private static final Envelope defaultInstance = new Envelope();
        private int zze;
        /**
         * Stays null until set; getBatch keeps that null from reaching callers.
         */
        private EntryBatch zzg;
        private RepeatedList<Attribute> zzf = emptyRepeated();

        public static final class Builder extends LiteMessage.Builder<Envelope, Builder> {
            private Builder() {
                super(Envelope.prototype());
            }
        }

        public final java.util.List<Attribute> getAttributesList() {
            return this.zzf;
        }

        public final EntryBatch getBatch() {
            // An unset batch reads as the shared default EntryBatch, so a caller can ask
            // getBatch().getEntriesCount() without a null check and get 0.
            if (this.zzg == null) {
                return EntryBatch.getDefaultInstance();
            }
            return this.zzg;
        }

        static {
            LiteMessage.registerDefault(Envelope.class, defaultInstance);
        }

        @Override
        protected final Object handle(int i, Object obj, Object obj2) {
            switch (DispatchTable.cases[i - 1]) {
                case 1:
                    return new Envelope();
                case 2:
                    return new Builder();
                case 3:
                    return buildInfo(defaultInstance, "", new Object[]{"", "", Attribute.class, ""});
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser localParser = parser;
                    if (localParser == null) {
                        synchronized (Envelope.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                }
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private Envelope() {
        }

        static Envelope prototype() {
            return defaultInstance;
        }
    }

    /**
     * A node in a value tree: zzf holds the ValueType number, zzk a number, zzj a boolean, zzh and
     * zzi two strings, zzg child Attribute nodes and zze bits tested by the hasPresenceBit
     * methods.
     */
    public static final class Attribute extends LiteMessage<Attribute, Attribute.Builder> {
        private static volatile MessageParser<Attribute> parser;
        private static final Attribute defaultInstance = new Attribute();
        private int zze;
        private int zzf;
        private boolean zzj;
        private double zzk;
        private RepeatedList<Attribute> zzg = emptyRepeated();
        private String zzh = "";
        private String zzi = "";

        /**
         * Numbered value kinds; getValueType maps the stored zzf onto them.
         */
        public enum ValueType implements NumberedEnum {
            UNKNOWN(0),
            STRING(1),
            NUMBER(2),
            BOOLEAN(3),
            STATEMENT(4);

            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }

            public static EnumNumberVerifier verifier() {
                return ValueTypeVerifier.INSTANCE;
            }

            ValueType(int i) {
                this.number = i;
            }

            /**
             * Maps 0 to 4 onto the constants in declaration order and returns null for anything
             * else, so 3 gives BOOLEAN while 5 or -1 gives null.
             */
            public static ValueType forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN;
                }
                if (i == 1) {
                    return STRING;
                }
                if (i == 2) {
                    return NUMBER;
                }
                if (i == 3) {
                    return BOOLEAN;
                }
                if (i != 4) {
                    return null;
                }
                return STATEMENT;
            }

            @Override
            public final String toString() {
                // Joins the enum class name, the hex identity hash, the number and the constant
                // name in that order with fixed literals between them; the identity hash part is
                // not stable across instances or runs.
                String str = "";
                String name = getClass().getName();
                String hexString = Integer.toHexString(System.identityHashCode(this));
                int i = this.number;
                String name2 = name();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append(name);
                stringBuilder.append("");
                stringBuilder.append(hexString);
                stringBuilder.append("");
                stringBuilder.append(i);
                stringBuilder.append("");
                stringBuilder.append(name2);
                stringBuilder.append("");
                return stringBuilder.toString();
            }
        }

        public static final class Builder extends LiteMessage.Builder<Attribute, Builder> {
            private Builder() {
                super(Attribute.prototype());
            }
        }

        public final double getNumberValue() {
            return this.zzk;
        }

        public final ValueType getValueType() {
            // Numbers forNumber does not know fall back to UNKNOWN instead of null, so zzf = 7
            // yields UNKNOWN while zzf = 2 yields NUMBER.
            ValueType type = ValueType.forNumber(this.zzf);
            return type == null ? ValueType.UNKNOWN : type;
        }

        static {
            LiteMessage.registerDefault(Attribute.class, defaultInstance);
        }

        @Override
        protected final Object handle(int i, Object obj, Object obj2) {
            switch (DispatchTable.cases[i - 1]) {
                case 1:
                    return new Attribute();
                case 2:
                    return new Builder();
                case 3:
                    // The field info includes the ValueType verifier and Attribute.class, the
                    // element type of the child list.
                    return buildInfo(defaultInstance, "", new Object[]{"", "", ValueType.verifier(), "", Attribute.class, "", "", "", ""});
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser localParser = parser;
                    if (localParser == null) {
                        synchronized (Attribute.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                }
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getPrimaryText() {
            return this.zzh;
        }

        public final String getSecondaryText() {
            return this.zzi;
        }

        /**
         * Children are Attribute too, so values can nest to any depth.
         */
        public final java.util.List<Attribute> getChildren() {
            return this.zzg;
        }

        public final boolean getBooleanValue() {
            return this.zzj;
        }

        /**
         * Each hasPresenceBit method tests one bit of zze: with zze = 12, bits 4 and 8 are set, so
         * hasPresenceBit4 and hasPresenceBit8 return true and hasPresenceBit16 returns false.
         */
        public final boolean hasPresenceBit8() {
            return (this.zze & 8) != 0;
        }

        public final boolean hasPresenceBit16() {
            return (this.zze & 16) != 0;
        }

        public final boolean hasPresenceBit4() {
            return (this.zze & 4) != 0;
        }

        /**
         * Builder starts from this shared default.
         */
        static Attribute prototype() {
            return defaultInstance;
        }

        private Attribute() {
        }
    }
}
