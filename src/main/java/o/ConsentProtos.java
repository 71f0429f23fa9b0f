/*
 * Defines a family of message classes built on LiteMessage, rooted in Record, which holds scalar
 * fields, nested messages, strings and repeated lists of Info, ConsentRecord, ExtraTag, Attribute
 * and Update. The consent-related types are nested under ConsentSettings. Each message class keeps
 * a private static default instance, registered with LiteMessage in its static block, plus a
 * parser created lazily on first request. Each also has a dynamicMethod that the LiteMessage
 * runtime calls with a 1-based code, mapped through DynamicMethods.switchMap to build instances,
 * builders, schema info or the parser. Getters fall back to default instances for null nested
 * messages and to UNSPECIFIED constants for unknown enum numbers. The few writers are static
 * mutators that a Builder calls only after copyOnWrite.
 */
package o;

import java.util.List;

/**
 * ConsentProtos holds no state of its own; it only groups the nested types under one outer class.
 */
public final class ConsentProtos {
    /**
     * Holds a boolean, a presence mask and four repeated lists. entries and extraEntries share the
     * ConsentEntry element type but are separate lists, so reading one never yields items of the
     * other.
     */
    public static final class ConsentSettings
            extends LiteMessage<ConsentSettings, ConsentSettings.Builder> {
        /**
         * Stays null until dynamicMethod first reaches the parser case. It is volatile so a thread
         * that reads a non-null value outside the lock sees the fully built parser.
         */
        private static volatile MessageParser<ConsentSettings> parser;
        /**
         * Built during class initialization through the private constructor, so every field holds
         * its initial value. It is also what Record.getConsentSettings returns while Record has no
         * settings stored.
         */
        private static final ConsentSettings defaultInstance = new ConsentSettings();
        /**
         * Presence bits; only mask 1 (bit 0) is read in this class, by isFirstFieldSet.
         */
        private int bitField0;
        private boolean flag;
        /**
         * All four lists begin as whatever emptyRepeated returns and are replaced, not grown, by
         * code outside these getters.
         */
        private RepeatedList<ConsentEntry> entries = emptyRepeated();
        private RepeatedList<ConsentTypePair> typePairs = emptyRepeated();
        private RepeatedList<NamedValue> namedValues = emptyRepeated();
        private RepeatedList<ConsentEntry> extraEntries = emptyRepeated();

        static {
            // Static initializers run in textual order, so this registration must stay below the
            // defaultInstance declaration to register the built instance.
            LiteMessage.registerDefault(ConsentSettings.class, defaultInstance);
        }

        public static ConsentSettings getDefaultInstance() {
            return defaultInstance;
        }

        // Runtime hooks selected through DynamicMethods.switchMap.
        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            // i is 1-based, so it is shifted down by one to index switchMap, and the stored entry
            // picks the case. An i of 0, or one past the table's length, throws
            // ArrayIndexOutOfBoundsException before any case runs. For example, i = 3 reads
            // switchMap[2].
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    // A fresh instance with initial field values, separate from defaultInstance.
                    return new ConsentSettings();
                case 2:
                    // The Builder's private constructor seeds it with defaultInstance through
                    // defaultInstanceForBuilder.
                    return new ConsentSettings.Builder();
                case 3: {
                    // The class objects follow the declaration order of the repeated message
                    // fields: entries, typePairs, namedValues, extraEntries. That is why
                    // ConsentEntry.class appears twice.
                    Object[] objects = {"", "", ConsentEntry.class, "", ConsentTypePair.class, "",
                            NamedValue.class, "", "", ConsentEntry.class};
                    // The array and defaultInstance go to LiteMessage.messageInfo, whose result
                    // this case returns unchanged.
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    // Double-checked locking. The volatile field is read once without the lock for
                    // the common path, then re-read under the class lock so two racing threads
                    // cannot both install a parser.
                    MessageParser result = parser;
                    if (result == null) {
                        synchronized (ConsentSettings.class) {
                            result = parser;
                            if (result == null) {
                                // Created at most once per class; every later call returns this
                                // same object.
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    // Returns 1 as a boxed Byte every time, without checking any field.
                    return (byte) 1;
                case 7:
                    // Returns null whatever obj and obj2 hold.
                    return null;
                default:
                    // Any other mapped case is rejected with UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the stored list object directly, with no wrapper, unlike the Record.Builder list
         * getters.
         */
        public final List<NamedValue> getNamedValues() {
            return this.namedValues;
        }

        public final List<ConsentEntry> getEntries() {
            return this.entries;
        }

        public final List<ConsentTypePair> getTypePairs() {
            return this.typePairs;
        }

        public final List<ConsentEntry> getExtraEntries() {
            return this.extraEntries;
        }

        /**
         * Private, so new instances are made only by code in this outer class, such as the default
         * field and dynamicMethod's first case.
         */
        private ConsentSettings() {
        }

        public final boolean getFlag() {
            return this.flag;
        }

        /**
         * Tests mask 1. For example, bitField0 = 3 gives true and bitField0 = 2 gives false.
         */
        public final boolean isFirstFieldSet() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Gives the Builder constructor its starting instance; returns the same object as
         * getDefaultInstance.
         */
        static ConsentSettings defaultInstanceForBuilder() {
            return defaultInstance;
        }

        /**
         * Adds no setters of its own; all behaviour comes from LiteMessage.Builder, started from
         * the default instance.
         */
        public static final class Builder
                extends LiteMessage.Builder<ConsentSettings, ConsentSettings.Builder> {
            private Builder() {
                super(ConsentSettings.defaultInstanceForBuilder());
            }
        }

        /**
         * Stores its two enum fields as raw ints, and the getters translate them on every call
         * rather than caching an enum.
         */
        public static final class ConsentEntry
                extends LiteMessage<ConsentEntry, ConsentEntry.Builder> {
            private static volatile MessageParser<ConsentEntry> parser;
            private static final ConsentEntry defaultInstance = new ConsentEntry();
            private int bitField0;
            private int type;
            private int status;

            static {
                LiteMessage.registerDefault(ConsentEntry.class, defaultInstance);
            }

            /**
             * forNumber returns null for any number outside 0 to 2, and that null becomes
             * CONSENT_STATUS_UNSPECIFIED, so this never returns null. For example, status 5 and
             * status 0 both yield CONSENT_STATUS_UNSPECIFIED, and a caller cannot tell them apart.
             */
            public final ConsentStatus getStatus() {
                ConsentStatus result = ConsentStatus.forNumber(this.status);
                return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
            }

            /**
             * The same fallback over ConsentType's range 0 to 4. For example, type 3 gives
             * AD_USER_DATA and type 9 gives CONSENT_TYPE_UNSPECIFIED.
             */
            public final ConsentType getType() {
                ConsentType result = ConsentType.forNumber(this.type);
                return result == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : result;
            }

            /**
             * The same dispatch as ConsentSettings.dynamicMethod; only the schema array and the
             * lock class differ.
             */
            @Override
            protected final Object dynamicMethod(int i, Object obj, Object obj2) {
                switch (DynamicMethods.switchMap[i - 1]) {
                    case 1:
                        return new ConsentEntry();
                    case 2:
                        return new ConsentEntry.Builder();
                    case 3: {
                        // The verifiers follow the declaration order of type, then status, pairing
                        // each int field with the enum that checks its numbers.
                        Object[] objects = {"", "", ConsentType.verifier(), "", ConsentStatus.verifier()};
                        return messageInfo(defaultInstance, "", objects);
                    }
                    case 4:
                        return defaultInstance;
                    case 5: {
                        MessageParser result = parser;
                        if (result == null) {
                            // Locks on ConsentEntry.class, so parser creation here does not wait
                            // on the other message classes.
                            synchronized (ConsentEntry.class) {
                                result = parser;
                                if (result == null) {
                                    result = new LiteMessage.DefaultParser<>(defaultInstance);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    }
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            private ConsentEntry() {
            }

            /**
             * Returns the same object as defaultInstance, for the Builder constructor.
             */
            static ConsentEntry defaultInstanceForBuilder() {
                return defaultInstance;
            }

            /**
             * Starts from ConsentEntry's default instance and declares no setters.
             */
            public static final class Builder
                    extends LiteMessage.Builder<ConsentEntry, ConsentEntry.Builder> {
                private Builder() {
                    super(ConsentEntry.defaultInstanceForBuilder());
                }
            }
        }

        /**
         * Holds two ConsentType numbers. Both getters apply the same fallback independently, so
         * one field can be known while the other reads as unspecified.
         */
        public static final class ConsentTypePair
                extends LiteMessage<ConsentTypePair, ConsentTypePair.Builder> {
            private static volatile MessageParser<ConsentTypePair> parser;
            private static final ConsentTypePair defaultInstance = new ConsentTypePair();
            private int bitField0;
            private int firstType;
            private int secondType;

            static {
                LiteMessage.registerDefault(ConsentTypePair.class, defaultInstance);
            }

            /**
             * An unknown number such as 7 falls back to CONSENT_TYPE_UNSPECIFIED rather than null.
             */
            public final ConsentType getSecondType() {
                ConsentType result = ConsentType.forNumber(this.secondType);
                return result == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : result;
            }

            /**
             * Reads firstType with the same null-to-UNSPECIFIED fallback as getSecondType.
             */
            public final ConsentType getFirstType() {
                ConsentType result = ConsentType.forNumber(this.firstType);
                return result == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : result;
            }

            /**
             * Dispatch identical in shape to ConsentEntry's; only the schema array differs.
             */
            @Override
            protected final Object dynamicMethod(int i, Object obj, Object obj2) {
                switch (DynamicMethods.switchMap[i - 1]) {
                    case 1:
                        return new ConsentTypePair();
                    case 2:
                        return new ConsentTypePair.Builder();
                    case 3: {
                        // ConsentType's verifier appears twice, once for firstType and once for
                        // secondType, in declaration order.
                        Object[] objects = {"", "", ConsentType.verifier(), "", ConsentType.verifier()};
                        return messageInfo(defaultInstance, "", objects);
                    }
                    case 4:
                        return defaultInstance;
                    case 5: {
                        MessageParser result = parser;
                        if (result == null) {
                            synchronized (ConsentTypePair.class) {
                                result = parser;
                                if (result == null) {
                                    result = new LiteMessage.DefaultParser<>(defaultInstance);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    }
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            private ConsentTypePair() {
            }

            static ConsentTypePair defaultInstanceForBuilder() {
                return defaultInstance;
            }

            public static final class Builder
                    extends LiteMessage.Builder<ConsentTypePair, ConsentTypePair.Builder> {
                private Builder() {
                    super(ConsentTypePair.defaultInstanceForBuilder());
                }
            }
        }

        /**
         * Each constant's number is fixed in the constructor and read back by getNumber; forNumber
         * is the inverse for 0 to 2.
         */
        public enum ConsentStatus implements NumberedEnum {
            CONSENT_STATUS_UNSPECIFIED(0),
            GRANTED(1),
            DENIED(2);

            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }

            /**
             * Tests the known numbers one at a time. Any other value, including negatives, returns
             * null, which the getters in this class turn into CONSENT_STATUS_UNSPECIFIED. For
             * example, 2 fails the first two tests, fails i != 2, and returns DENIED.
             */
            public static ConsentStatus forNumber(int i) {
                if (i == 0) {
                    return CONSENT_STATUS_UNSPECIFIED;
                }
                if (i == 1) {
                    return GRANTED;
                }
                if (i != 2) {
                    return null;
                }
                return DENIED;
            }

            /**
             * Returns the shared ConsentStatusVerifier.INSTANCE, which ConsentEntry's schema array
             * uses.
             */
            public static EnumVerifier verifier() {
                return ConsentStatusVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                // Builds text from the class name, the identity hash in hex, the number and the
                // constant's name, so the text differs from name() and should not be parsed back
                // to a constant.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + "" + this.number + "" + name() + "";
            }

            private ConsentStatus(int i) {
                this.number = i;
            }
        }

        /**
         * Five constants numbered 0 to 4; forNumber and the getters that call it depend on this
         * exact numbering.
         */
        public enum ConsentType implements NumberedEnum {
            CONSENT_TYPE_UNSPECIFIED(0),
            AD_STORAGE(1),
            ANALYTICS_STORAGE(2),
            AD_USER_DATA(3),
            AD_PERSONALIZATION(4);

            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }

            /**
             * For example, 4 fails the first four tests, then i != 4 is false, so the result is
             * AD_PERSONALIZATION; 5 reaches i != 4 and gets null.
             */
            public static ConsentType forNumber(int i) {
                if (i == 0) {
                    return CONSENT_TYPE_UNSPECIFIED;
                }
                if (i == 1) {
                    return AD_STORAGE;
                }
                if (i == 2) {
                    return ANALYTICS_STORAGE;
                }
                if (i == 3) {
                    return AD_USER_DATA;
                }
                if (i != 4) {
                    return null;
                }
                return AD_PERSONALIZATION;
            }

            /**
             * The same INSTANCE is used in both ConsentEntry's and ConsentTypePair's schema
             * arrays.
             */
            public static EnumVerifier verifier() {
                return ConsentTypeVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + "" + this.number + "" + name() + "";
            }

            /**
             * Private as every enum constructor is; the numbers are set only here.
             */
            private ConsentType(int i) {
                this.number = i;
            }
        }

        /**
         * Holds a name and a value string; only the name has a getter in this class.
         */
        public static final class NamedValue
                extends LiteMessage<NamedValue, NamedValue.Builder> {
            private static volatile MessageParser<NamedValue> parser;
            private static final NamedValue defaultInstance = new NamedValue();
            private int bitField0;
            private String name = "";
            private String value = "";

            static {
                LiteMessage.registerDefault(NamedValue.class, defaultInstance);
            }

            @Override
            protected final Object dynamicMethod(int i, Object obj, Object obj2) {
                switch (DynamicMethods.switchMap[i - 1]) {
                    case 1:
                        return new NamedValue();
                    case 2:
                        return new NamedValue.Builder();
                    case 3: {
                        // No class or verifier appears, since neither field is a message or an
                        // enum.
                        Object[] objects = {"", "", ""};
                        return messageInfo(defaultInstance, "", objects);
                    }
                    case 4:
                        return defaultInstance;
                    case 5: {
                        MessageParser result = parser;
                        if (result == null) {
                            synchronized (NamedValue.class) {
                                result = parser;
                                if (result == null) {
                                    result = new LiteMessage.DefaultParser<>(defaultInstance);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    }
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Returns the stored string directly; the field is initialized at declaration, so the
             * default instance gives a non-null result.
             */
            public final String getName() {
                return this.name;
            }

            private NamedValue() {
            }

            /**
             * Returns the same object as defaultInstance, for the Builder constructor.
             */
            static NamedValue defaultInstanceForBuilder() {
                return defaultInstance;
            }

            public static final class Builder
                    extends LiteMessage.Builder<NamedValue, NamedValue.Builder> {
                private Builder() {
                    super(NamedValue.defaultInstanceForBuilder());
                }
            }
        }
    }

    /**
     * Holds a flag, a source string and a repeated list of Metadata.
     */
    public static final class Update extends LiteMessage<Update, Update.Builder> {
        private static volatile MessageParser<Update> parser;
        private static final Update defaultInstance = new Update();
        private int bitField0;
        private boolean flag;
        private String source = "";
        private RepeatedList<Metadata> metadataList = emptyRepeated();

        static {
            LiteMessage.registerDefault(Update.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Update();
                case 2:
                    return new Update.Builder();
                case 3: {
                    // Metadata.class is the only class object, matching metadataList, the one
                    // repeated message field.
                    Object[] objects = {"", "", "", Metadata.class, ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        // The lock is Update.class, local to this message type.
                        synchronized (Update.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the stored string without any fallback step.
         */
        public final String getSource() {
            return this.source;
        }

        private Update() {
        }

        static Update defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static final class Builder extends LiteMessage.Builder<Update, Update.Builder> {
            private Builder() {
                super(Update.defaultInstanceForBuilder());
            }
        }
    }

    /**
     * Holds two booleans, an int and a key string, with presence bits 1, 2, 4 and 8 in bitField0.
     * setKey sets bit 1; the three isXFieldSet methods test the other three.
     */
    public static final class ConsentRecord extends LiteMessage<ConsentRecord, ConsentRecord.Builder> {
        private static volatile MessageParser<ConsentRecord> parser;
        private static final ConsentRecord defaultInstance = new ConsentRecord();
        private int bitField0;
        private boolean active;
        private boolean required;
        private int value;
        private String key = "";

        static {
            LiteMessage.registerDefault(ConsentRecord.class, defaultInstance);
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Same dispatch as the other message classes; no field is checked in the byte case.
         */
        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new ConsentRecord();
                case 2:
                    return new ConsentRecord.Builder();
                case 3: {
                    // Five entries with no class or verifier, because every field here is a scalar
                    // or a string.
                    Object[] objects = {"", "", "", "", ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        synchronized (ConsentRecord.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getKey() {
            return this.key;
        }

        /**
         * key.getClass() throws NullPointerException on a null key before any field changes, so a
         * failed call leaves the record as it was. Mask 1 is then OR-ed in, so bitField0 0b1010
         * becomes 0b1011 and the other bits are kept. The given record is changed directly;
         * Builder.setKey calls this only after copyOnWrite.
         */
        static void setKey(ConsentRecord record, String key) {
            key.getClass();
            record.bitField0 |= 1;
            record.key = key;
        }

        private ConsentRecord() {
        }

        public final boolean getActive() {
            return this.active;
        }

        public final boolean getRequired() {
            return this.required;
        }

        /**
         * Tests mask 2. For example, bitField0 = 0b0110 gives true here and for isThirdFieldSet,
         * but false for isFourthFieldSet.
         */
        public final boolean isSecondFieldSet() {
            return (this.bitField0 & 2) != 0;
        }

        public final boolean isThirdFieldSet() {
            return (this.bitField0 & 4) != 0;
        }

        /**
         * Mask 8 is bit 3, the highest presence bit this class reads.
         */
        public final boolean isFourthFieldSet() {
            return (this.bitField0 & 8) != 0;
        }

        static ConsentRecord defaultInstanceForBuilder() {
            return defaultInstance;
        }

        /**
         * Every read method forwards to this.instance, so it reflects each setter call made so far
         * on this builder.
         */
        public static final class Builder extends LiteMessage.Builder<ConsentRecord, ConsentRecord.Builder> {
            public final int getValue() {
                return ((ConsentRecord) this.instance).getValue();
            }

            /**
             * copyOnWrite must run before ConsentRecord.setKey because setKey writes straight into
             * this.instance. Returning this lets calls be chained.
             */
            public final ConsentRecord.Builder setKey(String str) {
                copyOnWrite();
                ConsentRecord.setKey((ConsentRecord) this.instance, str);
                return this;
            }

            public final String getKey() {
                return ((ConsentRecord) this.instance).getKey();
            }

            /**
             * Starts from ConsentRecord's default instance through defaultInstanceForBuilder.
             */
            private Builder() {
                super(ConsentRecord.defaultInstanceForBuilder());
            }

            public final boolean getActive() {
                return ((ConsentRecord) this.instance).getActive();
            }

            public final boolean getRequired() {
                return ((ConsentRecord) this.instance).getRequired();
            }

            public final boolean isSecondFieldSet() {
                return ((ConsentRecord) this.instance).isSecondFieldSet();
            }

            public final boolean isThirdFieldSet() {
                return ((ConsentRecord) this.instance).isThirdFieldSet();
            }

            public final boolean isFourthFieldSet() {
                return ((ConsentRecord) this.instance).isFourthFieldSet();
            }
        }
    }

    /**
     * The top-level message. It holds scalars, five singular nested messages that stay null until
     * set, four strings and five repeated lists. The presence bits read here are masks 1, 2, 0x80
     * and 0x200.
     */
    public static final class Record extends LiteMessage<Record, Record.Builder> {
        private static volatile MessageParser<Record> parser;
        private static final Record defaultInstance = new Record();
        private int bitField0;
        private long timestamp;
        private int limit;
        private boolean sampled;
        /**
         * Singular nested messages start null. getConsentSettings and getDetails substitute the
         * type's default instance, so neither ever returns null.
         */
        private ConsentSettings consentSettings;
        private Settings settings;
        private Details details;
        private Metadata metadata;
        private Tags tags;
        private String title = "";
        private RepeatedList<Info> infos = emptyRepeated();
        private RepeatedList<ConsentRecord> consentRecords = emptyRepeated();
        private RepeatedList<TagProtos.ExtraTag> extraTags = emptyRepeated();
        private String summary = "";
        private RepeatedList<AttributeProtos.Attribute> attributes = emptyRepeated();
        private RepeatedList<Update> updates = emptyRepeated();
        private String sessionId = "";
        private String notes = "";

        static {
            LiteMessage.registerDefault(Record.class, defaultInstance);
        }

        /**
         * The count is the list's size, 0 for the initial empty list.
         */
        public final int getAttributesCount() {
            return this.attributes.size();
        }

        public final int getConsentRecordsCount() {
            return this.consentRecords.size();
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        /**
         * While the field is null this returns ConsentSettings.getDefaultInstance(), so callers
         * can chain calls without a null check. The result alone cannot distinguish an unset field
         * from one set to the default.
         */
        public final ConsentSettings getConsentSettings() {
            ConsentSettings consentSettings = this.consentSettings;
            return consentSettings == null ? ConsentSettings.getDefaultInstance() : consentSettings;
        }

        /**
         * Indexing is delegated to the repeated list; valid indices run from 0 to
         * getConsentRecordsCount() - 1.
         */
        public final ConsentRecord getConsentRecord(int i) {
            return this.consentRecords.get(i);
        }

        /**
         * Casts the result of createBuilder on the default instance, so the cast relies on that
         * call producing a Record.Builder.
         */
        public static Record.Builder newBuilder() {
            return (Record.Builder) defaultInstance.createBuilder();
        }

        public static Record getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Same fallback as getConsentSettings: a null field yields Details.getDefaultInstance().
         */
        public final Details getDetails() {
            Details details = this.details;
            return details == null ? Details.getDefaultInstance() : details;
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Record();
                case 2:
                    return new Record.Builder();
                case 3: {
                    // The class objects follow the declaration order of the repeated message
                    // fields: infos, consentRecords, extraTags, attributes, updates.
                    Object[] objects = {"", "", "", "", "", Info.class, "",
                            ConsentRecord.class, "",
                            TagProtos.ExtraTag.class, "", "", "",
                            AttributeProtos.Attribute.class, "",
                            Update.class, "", "", "", "",
                            "", "", ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        // The lock is Record.class; the volatile read above skips it once the
                        // parser exists.
                        synchronized (Record.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        /**
         * Returns the stored list directly, while Record.Builder.getExtraTags wraps it in an
         * unmodifiable view.
         */
        public final List<TagProtos.ExtraTag> getExtraTags() {
            return this.extraTags;
        }

        public final List<Update> getUpdates() {
            return this.updates;
        }

        public final List<AttributeProtos.Attribute> getAttributes() {
            return this.attributes;
        }

        public final List<Info> getInfos() {
            return this.infos;
        }

        /**
         * Replaces the list with the result of emptyRepeated instead of clearing it in place, so a
         * list obtained earlier from getExtraTags keeps its elements. No presence bit changes.
         */
        static void clearExtraTags(Record record) {
            record.extraTags = emptyRepeated();
        }

        /**
         * consentRecord.getClass() rejects null with NullPointerException first. If the current
         * list reports it is not modifiable, it is swapped for LiteMessage.mutableCopy of it
         * before the write. List.set replaces rather than appends, so i must already be a position
         * in the list.
         */
        static void setConsentRecord(Record record, int i, ConsentRecord consentRecord) {
            consentRecord.getClass();
            RepeatedList<ConsentRecord> records = record.consentRecords;
            if (!records.isModifiable()) {
                record.consentRecords = LiteMessage.mutableCopy(records);
            }
            record.consentRecords.set(i, consentRecord);
        }

        private Record() {
        }

        public final boolean getSampled() {
            return this.sampled;
        }

        /**
         * Mask 0x80 is bit 7. For example, bitField0 = 0x281 makes isFirstFieldSet,
         * isEighthFieldSet and isTenthFieldSet true and isSecondFieldSet false.
         */
        public final boolean isEighthFieldSet() {
            return (this.bitField0 & 0x80) != 0;
        }

        public final boolean isSecondFieldSet() {
            return (this.bitField0 & 2) != 0;
        }

        /**
         * Mask 0x200 is bit 9.
         */
        public final boolean isTenthFieldSet() {
            return (this.bitField0 & 0x200) != 0;
        }

        public final boolean isFirstFieldSet() {
            return (this.bitField0 & 1) != 0;
        }

        static Record defaultInstanceForBuilder() {
            return defaultInstance;
        }

        /**
         * Each mutator calls copyOnWrite, then a static Record method on this.instance; each
         * reader forwards to this.instance.
         */
        public static final class Builder extends LiteMessage.Builder<Record, Record.Builder> {
            public final int getConsentRecordsCount() {
                return ((Record) this.instance).getConsentRecordsCount();
            }

            public final ConsentRecord getConsentRecord(int i) {
                return ((Record) this.instance).getConsentRecord(i);
            }

            /**
             * The order matters: copyOnWrite first, then the static clear on this.instance.
             */
            public final Record.Builder clearExtraTags() {
                copyOnWrite();
                Record.clearExtraTags((Record) this.instance);
                return this;
            }

            /**
             * Builds the passed ConsentRecord.Builder and stores the result at index i, cast
             * through LiteMessage to ConsentRecord. A null builder throws NullPointerException at
             * build().
             */
            public final Record.Builder setConsentRecord(int i, ConsentRecord.Builder builder) {
                copyOnWrite();
                Record.setConsentRecord((Record) this.instance, i,
                        (ConsentRecord) (LiteMessage) builder.build());
                return this;
            }

            public final String getSessionId() {
                return ((Record) this.instance).getSessionId();
            }

            /**
             * Wraps the list in an unmodifiable view, so changing it through the result throws
             * UnsupportedOperationException and the builder's instance is changed only through its
             * setters.
             */
            public final List<TagProtos.ExtraTag> getExtraTags() {
                return j$.util.DesugarCollections.unmodifiableList(((Record) this.instance).getExtraTags());
            }

            /**
             * The same read-only wrapping as getExtraTags, here over the updates list.
             */
            public final List<Update> getUpdates() {
                return j$.util.DesugarCollections.unmodifiableList(((Record) this.instance).getUpdates());
            }

            private Builder() {
                super(Record.defaultInstanceForBuilder());
            }
        }
    }

    /**
     * Holds only a repeated string list, so it has no presence mask.
     */
    public static final class Tags extends LiteMessage<Tags, Tags.Builder> {
        private static volatile MessageParser<Tags> parser;
        private static final Tags defaultInstance = new Tags();
        private RepeatedList<String> values = LiteMessage.emptyRepeated();

        static {
            LiteMessage.registerDefault(Tags.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Tags();
                case 2:
                    return new Tags.Builder();
                case 3: {
                    // A single schema entry for the one repeated field.
                    Object[] objects = {""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        synchronized (Tags.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private Tags() {
        }

        static Tags defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static final class Builder extends LiteMessage.Builder<Tags, Tags.Builder> {
            private Builder() {
                super(Tags.defaultInstanceForBuilder());
            }
        }
    }

    /**
     * Holds three ints with presence bits in bitField0.
     */
    public static final class Settings extends LiteMessage<Settings, Settings.Builder> {
        private static volatile MessageParser<Settings> parser;
        private static final Settings defaultInstance = new Settings();
        private int bitField0;
        /**
         * The three ints start at 14, 11 and 60 rather than zero, so the default instance and
         * every fresh instance carry those values until changed.
         */
        private int batchSize = 14;
        private int flushIntervalSeconds = 11;
        private int timeoutSeconds = 60;

        static {
            LiteMessage.registerDefault(Settings.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Settings();
                case 2:
                    return new Settings.Builder();
                case 3: {
                    // Four entries and no classes, since all fields are scalars.
                    Object[] objects = {"", "", "", ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        synchronized (Settings.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private Settings() {
        }

        static Settings defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static final class Builder extends LiteMessage.Builder<Settings, Settings.Builder> {
            private Builder() {
                super(Settings.defaultInstanceForBuilder());
            }
        }
    }

    /**
     * A key and value string pair; it is the element type of Update.metadataList and the type of
     * Record.metadata.
     */
    public static final class Metadata extends LiteMessage<Metadata, Metadata.Builder> {
        private static volatile MessageParser<Metadata> parser;
        private static final Metadata defaultInstance = new Metadata();
        private int bitField0;
        private String key = "";
        private String value = "";

        static {
            LiteMessage.registerDefault(Metadata.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Metadata();
                case 2:
                    return new Metadata.Builder();
                case 3: {
                    Object[] objects = {"", "", ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    // The same double-checked creation as the other classes, locking on
                    // Metadata.class.
                    MessageParser result = parser;
                    if (result == null) {
                        synchronized (Metadata.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private Metadata() {
        }

        static Metadata defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static final class Builder extends LiteMessage.Builder<Metadata, Metadata.Builder> {
            private Builder() {
                super(Metadata.defaultInstanceForBuilder());
            }
        }
    }

    /**
     * A name and value string pair, the element type of Record.infos; both getters return the
     * stored strings directly.
     */
    public static final class Info extends LiteMessage<Info, Info.Builder> {
        private static volatile MessageParser<Info> parser;
        private static final Info defaultInstance = new Info();
        private int bitField0;
        private String name = "";
        private String value = "";

        static {
            LiteMessage.registerDefault(Info.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Info();
                case 2:
                    return new Info.Builder();
                case 3: {
                    Object[] objects = {"", "", ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        // Locks on Info.class, separate from every other message class's lock.
                        synchronized (Info.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        private Info() {
        }

        static Info defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static final class Builder extends LiteMessage.Builder<Info, Info.Builder> {
            private Builder() {
                super(Info.defaultInstanceForBuilder());
            }
        }
    }

    /**
     * Holds an attempts counter and three strings. Record.getDetails falls back to this class's
     * default instance, where attempts is 0.
     */
    public static final class Details extends LiteMessage<Details, Details.Builder> {
        private static volatile MessageParser<Details> parser;
        private static final Details defaultInstance = new Details();
        private int bitField0;
        private int attempts;
        private String errorMessage = "";
        private String stackTrace = "";
        private String context = "";

        static {
            LiteMessage.registerDefault(Details.class, defaultInstance);
        }

        public final int getAttempts() {
            return this.attempts;
        }

        /**
         * Returns the same object as defaultInstanceForBuilder, which Record.getDetails uses as
         * its fallback.
         */
        public static Details getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (DynamicMethods.switchMap[i - 1]) {
                case 1:
                    return new Details();
                case 2:
                    return new Details.Builder();
                case 3: {
                    // Five entries and no class or verifier, since every field is a scalar or a
                    // string.
                    Object[] objects = {"", "", "", "", ""};
                    return messageInfo(defaultInstance, "", objects);
                }
                case 4:
                    return defaultInstance;
                case 5: {
                    MessageParser result = parser;
                    if (result == null) {
                        synchronized (Details.class) {
                            result = parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getStackTrace() {
            return this.stackTrace;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        private Details() {
        }

        static Details defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static final class Builder extends LiteMessage.Builder<Details, Details.Builder> {
            private Builder() {
                super(Details.defaultInstanceForBuilder());
            }
        }
    }
}
