/*
 * Defines six message types, each extending SessionRecordingV1OnlineAssetsOrBuilder with private
 * fields, presence bits in bitField0, read accessors, a registered default instance, a lazily
 * built parser and a builder class. The types nest: ICustomTabsCallback holds lists of
 * extraCallbackWithResult and extraCallback, extraCallbackWithResult holds a list of
 * onActivityResized plus one onActivityLayout, onActivityResized holds an onActivityLayout and an
 * onMessageChannelReady, and extraCallback holds one onActivityResized. Writes go through
 * builders, which call ICustomTabsServiceDefault() and then a static setter on the message in
 * onActivityResized_4. Two enums turn stored integers into comparison kinds such as LESS_THAN or
 * BETWEEN and match kinds such as REGEXP or IN_LIST.
 */
package o;

/**
 * Holds no state of its own; it only groups the nested message classes, which refer to each other
 * by the fully qualified names used below.
 */
public final class NestmsetIncrementalPathBytes {
    /**
     * Outermost of the nested types, since no other type here holds it: an int with a presence
     * bit, two booleans, and two ordered lists of child messages, one of extraCallbackWithResult
     * and one of extraCallback.
     */
    public static final class ICustomTabsCallback extends
            SessionRecordingV1OnlineAssetsOrBuilder<NestmsetIncrementalPathBytes.ICustomTabsCallback, NestmsetIncrementalPathBytes.ICustomTabsCallback.Builder> {
        /**
         * Both lists are filled from write() here because the count and index getters call size()
         * and get() on them with no null check; DEFAULT_INSTANCE is also made through this
         * constructor, so it gets the same lists.
         */
        private ICustomTabsCallback() {
            rules_ = write();
            filters_ = write();
        }

        /**
         * Presence bits for optional fields; in this class only the lowest bit, 0x1, is read, by
         * hasDurationMs.
         */
        private int bitField0;
        /**
         * Returned as stored by getDurationMs and 0 until set, so hasDurationMs is the only way to
         * tell an unset value from a stored 0.
         */
        private int durationMs_;
        private boolean firstFlag_;
        private boolean secondFlag_;

        /**
         * Example: bitField0 = 0x5 gives 0x5 & 0x1 = 1, so true; bitField0 = 0x4 gives 0 and so
         * false, even if durationMs_ holds a nonzero number.
         */
        public final boolean hasDurationMs() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public final int getDurationMs() {
            return durationMs_;
        }

        /**
         * Ordered child messages. setRules may point this field at a different list object, so a
         * caller holding an earlier getRulesList() result can end up with a list the message no
         * longer uses.
         */
        private NestmsetNetworkValues<NestmsetIncrementalPathBytes.extraCallbackWithResult> rules_;

        /**
         * Hands out the field itself, not a copy, so the caller sees later writes only while they
         * land on this same list object.
         */
        public final java.util.List<NestmsetIncrementalPathBytes.extraCallbackWithResult> getRulesList() {
            return rules_;
        }

        public final int getRulesCount() {
            return rules_.size();
        }

        /**
         * Reads by position through List.get, so index must lie between 0 and getRulesCount() - 1.
         */
        public final NestmsetIncrementalPathBytes.extraCallbackWithResult getRules(int index) {
            return rules_.get(index);
        }

        /**
         * Package-level write called by the builder; it replaces one element and leaves bitField0
         * alone, so the list fields carry no presence bit.
         */
        static void setRules(NestmsetIncrementalPathBytes.ICustomTabsCallback message, int index,
                NestmsetIncrementalPathBytes.extraCallbackWithResult value) {
            // getClass() rejects null
            value.getClass();
            // Read into a local so the check and the possible replacement both act on the list the
            // message held on entry.
            NestmsetNetworkValues<NestmsetIncrementalPathBytes.extraCallbackWithResult> rules = message.rules_;
            // When ICustomTabsCallback() on the current list returns false, the message field is
            // pointed at the list onActivityLayout returns for it, before any write; the set below
            // then goes to that returned list, never to the local.
            if (!rules.ICustomTabsCallback()) {
                message.rules_ = SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout(rules);
            }
            // List.set replaces an existing position and does not append; with two rules, for
            // example, index 2 is out of range.
            message.rules_.set(index, value);
        }

        /**
         * Ordered extraCallback children; like rules_, setFilters may swap this field for another
         * list object.
         */
        private NestmsetNetworkValues<NestmsetIncrementalPathBytes.extraCallback> filters_;

        /**
         * Returns the field itself, with the same caveat as getRulesList about the field being
         * replaced.
         */
        public final java.util.List<NestmsetIncrementalPathBytes.extraCallback> getFiltersList() {
            return filters_;
        }

        public final int getFiltersCount() {
            return filters_.size();
        }

        public final NestmsetIncrementalPathBytes.extraCallback getFilters(int index) {
            return filters_.get(index);
        }

        /**
         * Same check-replace-then-set steps as setRules, applied to filters_; keep the two methods
         * in step when changing either.
         */
        static void setFilters(NestmsetIncrementalPathBytes.ICustomTabsCallback message, int index,
                NestmsetIncrementalPathBytes.extraCallback value) {
            // getClass() rejects null
            value.getClass();
            NestmsetNetworkValues<NestmsetIncrementalPathBytes.extraCallback> filters = message.filters_;
            // A false result swaps in the list from onActivityLayout before the write, exactly as
            // for rules_.
            if (!filters.ICustomTabsCallback()) {
                message.filters_ = SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout(filters);
            }
            message.filters_.set(index, value);
        }

        // Answers the runtime's requests: new message, new builder, schema, default instance, parser,
        // initialization state.
        @Override
        protected final Object extraCallbackWithResult(
                int method, Object arg0, Object arg1) {
            // method is mapped through the setIncrementalPathBytes.extraCallbackWithResult table
            // at method - 1, and the cases match the table's values rather than method itself;
            // method 0 gives index -1 and an ArrayIndexOutOfBoundsException. None of the cases
            // read arg0 or arg1.
            switch (setIncrementalPathBytes.extraCallbackWithResult[method - 1]) {
                case 1: {
                    return new NestmsetIncrementalPathBytes.ICustomTabsCallback();
                }
                case 2: {
                    return new NestmsetIncrementalPathBytes.ICustomTabsCallback.Builder();
                }
                case 3: {
                    // The array mixes strings with the Class objects of both list element types,
                    // extraCallback and extraCallbackWithResult, and is passed whole, with info
                    // and DEFAULT_INSTANCE, to onActivityResized.
                    Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        NestmsetIncrementalPathBytes.extraCallback.class,
                        "",
                        NestmsetIncrementalPathBytes.extraCallbackWithResult.class,
                        "",
                        "",
                    };
                    String info = "";
                    return onActivityResized(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Double-checked lazy creation: the unlocked volatile read skips the lock once
                    // PARSER is set, and the second read inside the lock keeps two threads that
                    // both saw null from each building a parser.
                    SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.ICustomTabsCallback> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestmsetIncrementalPathBytes.ICustomTabsCallback.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser is built around DEFAULT_INSTANCE, which the static
                                // block assigns before its registration call, so it is set by the
                                // time any instance reaches this case.
                                parser =
                                        new SessionRecordingV1OnlineAssetsOrBuilder.extraCallbackWithResult<>(
                                            DEFAULT_INSTANCE);
                                // Writing to the volatile field only after the parser is fully
                                // built lets threads on the unlocked path see it complete.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    // Returns 1 without looking at any field, so every instance of this type
                    // answers the same.
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default:
                    // Any table value outside 1 to 7 ends here.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Shared instance returned by case 4 and getDefaultInstance, used to build the parser, and
         * handed to the Builder superclass constructor as its starting point.
         */
        private static final NestmsetIncrementalPathBytes.ICustomTabsCallback DEFAULT_INSTANCE;
        static {
            NestmsetIncrementalPathBytes.ICustomTabsCallback defaultInstance = new NestmsetIncrementalPathBytes.ICustomTabsCallback();
            // Assigned before onActivityResized registers it with the class, so anything reached
            // from that call already sees DEFAULT_INSTANCE set.
            DEFAULT_INSTANCE = defaultInstance;
            onActivityResized(NestmsetIncrementalPathBytes.ICustomTabsCallback.class, defaultInstance);
        }

        static NestmsetIncrementalPathBytes.ICustomTabsCallback getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so a parser written under the lock in case 5 is seen complete by threads that
         * read it without the lock.
         */
        private static volatile SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.ICustomTabsCallback> PARSER;

        /**
         * Builder whose reads and writes all go to the message in onActivityResized_4, which its
         * superclass is given the default instance to start from.
         */
        public static final class Builder extends
                SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout<
                        NestmsetIncrementalPathBytes.ICustomTabsCallback, NestmsetIncrementalPathBytes.ICustomTabsCallback.Builder> {
            private Builder() {
                super(NestmsetIncrementalPathBytes.ICustomTabsCallback.getDefaultInstance());
            }

            /**
             * Reads delegate to the wrapped message's own getters, so they reflect each setRules
             * already made through this builder.
             */
            public final int getRulesCount() {
                return ((NestmsetIncrementalPathBytes.ICustomTabsCallback) onActivityResized_4).getRulesCount();
            }

            public final NestmsetIncrementalPathBytes.extraCallbackWithResult getRules(int index) {
                return ((NestmsetIncrementalPathBytes.ICustomTabsCallback) onActivityResized_4).getRules(index);
            }

            public final NestmsetIncrementalPathBytes.ICustomTabsCallback.Builder setRules(
                    int index, NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback builderForValue) {
                // Every builder setter here calls ICustomTabsServiceDefault() before the static
                // setter; keep that order so the write lands on whatever onActivityResized_4 holds
                // after that call.
                ICustomTabsServiceDefault();
                // receiveFile() turns the passed builder into a message, which is cast to
                // extraCallbackWithResult; a null result then makes the static setter throw before
                // it touches the list.
                NestmsetIncrementalPathBytes.ICustomTabsCallback.setRules(
                        (NestmsetIncrementalPathBytes.ICustomTabsCallback) onActivityResized_4, index,
                        (NestmsetIncrementalPathBytes.extraCallbackWithResult) builderForValue.receiveFile());
                return this;
            }

            /**
             * Delegates to the wrapped message, like the rules getters above.
             */
            public final int getFiltersCount() {
                return ((NestmsetIncrementalPathBytes.ICustomTabsCallback) onActivityResized_4).getFiltersCount();
            }

            public final NestmsetIncrementalPathBytes.extraCallback getFilters(int index) {
                return ((NestmsetIncrementalPathBytes.ICustomTabsCallback) onActivityResized_4).getFilters(index);
            }

            public final NestmsetIncrementalPathBytes.ICustomTabsCallback.Builder setFilters(
                    int index, NestmsetIncrementalPathBytes.extraCallback.onActivityResized builderForValue) {
                // Same order as setRules: ICustomTabsServiceDefault(), then receiveFile() on the
                // passed builder, then the static setFilters on onActivityResized_4.
                ICustomTabsServiceDefault();
                NestmsetIncrementalPathBytes.ICustomTabsCallback.setFilters(
                        (NestmsetIncrementalPathBytes.ICustomTabsCallback) onActivityResized_4, index,
                        (NestmsetIncrementalPathBytes.extraCallback) builderForValue.receiveFile());
                return this;
            }
        }
    }

    /**
     * Element type of the rules list: a label string, an int, several booleans, an ordered list of
     * onActivityResized and an optional onActivityLayout.
     */
    public static final class extraCallbackWithResult extends
            SessionRecordingV1OnlineAssetsOrBuilder<NestmsetIncrementalPathBytes.extraCallbackWithResult, NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback> {
        /**
         * Only conditions_ needs setting here; label_ starts from a string literal and every other
         * field takes its Java default.
         */
        private extraCallbackWithResult() {
            conditions_ = write();
        }

        /**
         * Bits read in this class: 0x1 by hasPriority, 0x8 by hasFlag, 0x40 by hasCriteria;
         * setLabel sets 0x2, which none of these getters test.
         */
        private int bitField0;
        private boolean flag_;

        /**
         * Example: bitField0 = 0x9 gives 0x9 & 0x8 = 8, so true, and hasPriority is true as well
         * because 0x9 & 0x1 = 1.
         */
        public final boolean hasFlag() {
            return ((bitField0 & 0x00000008) != 0);
        }

        /**
         * Starts from a literal, and setLabel throws on null before it assigns anything.
         */
        private String label_ = "";

        public final String getLabel() {
            return label_;
        }

        static void setLabel(NestmsetIncrementalPathBytes.extraCallbackWithResult message, String value) {
            // getClass() rejects null
            value.getClass();
            // The null check runs first, so a null value throws before bit 0x2 is set and leaves
            // the message unchanged.
            message.bitField0 |= 2;
            message.label_ = value;
        }

        /**
         * 0 until set; hasPriority, on bit 0x1, separates an unset priority from a stored 0.
         */
        private int priority_;

        public final boolean hasPriority() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public final int getPriority() {
            return priority_;
        }

        /**
         * Ordered onActivityResized children; setConditions may swap this field for the list
         * onActivityLayout returns, so earlier getConditionsList() results can become stale.
         */
        private NestmsetNetworkValues<NestmsetIncrementalPathBytes.onActivityResized> conditions_;

        public final java.util.List<NestmsetIncrementalPathBytes.onActivityResized> getConditionsList() {
            return conditions_;
        }

        public final int getConditionsCount() {
            return conditions_.size();
        }

        public final NestmsetIncrementalPathBytes.onActivityResized getConditions(int index) {
            return conditions_.get(index);
        }

        /**
         * Same check-replace-then-set sequence as ICustomTabsCallback.setRules, and likewise it
         * changes no presence bit.
         */
        static void setConditions(NestmsetIncrementalPathBytes.extraCallbackWithResult message, int index,
                NestmsetIncrementalPathBytes.onActivityResized value) {
            // getClass() rejects null
            value.getClass();
            NestmsetNetworkValues<NestmsetIncrementalPathBytes.onActivityResized> conditions = message.conditions_;
            // A false ICustomTabsCallback() result redirects the field to the list from
            // onActivityLayout before the set below.
            if (!conditions.ICustomTabsCallback()) {
                message.conditions_ = SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout(conditions);
            }
            message.conditions_.set(index, value);
        }

        /**
         * May be null; getCriteria hides that by falling back to the shared default instance of
         * onActivityLayout.
         */
        private NestmsetIncrementalPathBytes.onActivityLayout criteria_;

        /**
         * Only bit 0x40 tells whether criteria was set, since getCriteria returns a non-null value
         * either way.
         */
        public final boolean hasCriteria() {
            return ((bitField0 & 0x00000040) != 0);
        }

        /**
         * Example: with criteria_ null this returns onActivityLayout.getDefaultInstance(), whose
         * getComparisonType() is UNKNOWN_COMPARISON_TYPE because its comparisonType_ starts at 0.
         */
        public final NestmsetIncrementalPathBytes.onActivityLayout getCriteria() {
            return criteria_ == null ? NestmsetIncrementalPathBytes.onActivityLayout.getDefaultInstance() : criteria_;
        }

        /**
         * enabled_, optional_ and negated_ have no has-methods, so false reads the same whether
         * unset or stored.
         */
        private boolean enabled_;

        public final boolean isEnabled() {
            return enabled_;
        }

        private boolean optional_;

        public final boolean isOptional() {
            return optional_;
        }

        private boolean negated_;

        public final boolean isNegated() {
            return negated_;
        }

        /**
         * The builder comes from INotificationSideChannelStubProxy() on DEFAULT_INSTANCE and is
         * cast to the nested builder type extraCallback; a different returned type fails the cast
         * with ClassCastException.
         */
        public static NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback newBuilder() {
            return (NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback) DEFAULT_INSTANCE.INotificationSideChannelStubProxy();
        }

        @Override
        protected final Object extraCallbackWithResult(
                int method, Object arg0, Object arg1) {
            // Same dispatch as in ICustomTabsCallback; the constructed types and the array in case
            // 3 are what differ.
            switch (setIncrementalPathBytes.extraCallbackWithResult[method - 1]) {
                case 1: {
                    return new NestmsetIncrementalPathBytes.extraCallbackWithResult();
                }
                case 2: {
                    return new NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback();
                }
                case 3: {
                    // The array names onActivityResized.class, the element type of conditions_,
                    // and is passed whole with info and DEFAULT_INSTANCE to onActivityResized.
                    Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        NestmsetIncrementalPathBytes.onActivityResized.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                    };
                    String info = "";
                    return onActivityResized(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Same double-checked creation, locking on this class, so each message type
                    // keeps its own PARSER and its own lock.
                    SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.extraCallbackWithResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestmsetIncrementalPathBytes.extraCallbackWithResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new SessionRecordingV1OnlineAssetsOrBuilder.extraCallbackWithResult<>(
                                            DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Starting point for the extraCallback builder through getDefaultInstance, and the
         * receiver of newBuilder's INotificationSideChannelStubProxy() call.
         */
        private static final NestmsetIncrementalPathBytes.extraCallbackWithResult DEFAULT_INSTANCE;
        static {
            NestmsetIncrementalPathBytes.extraCallbackWithResult defaultInstance = new NestmsetIncrementalPathBytes.extraCallbackWithResult();
            DEFAULT_INSTANCE = defaultInstance;
            onActivityResized(NestmsetIncrementalPathBytes.extraCallbackWithResult.class, defaultInstance);
        }

        static NestmsetIncrementalPathBytes.extraCallbackWithResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.extraCallbackWithResult> PARSER;

        /**
         * Builder for extraCallbackWithResult; ICustomTabsCallback.Builder.setRules takes one of
         * these and turns it into a message with receiveFile().
         */
        public static final class extraCallback extends
                SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout<
                        NestmsetIncrementalPathBytes.extraCallbackWithResult, NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback> {
            private extraCallback() {
                super(NestmsetIncrementalPathBytes.extraCallbackWithResult.getDefaultInstance());
            }

            /**
             * Reads from the wrapped message, so it returns the value of the latest setLabel made
             * through this builder.
             */
            public final String getLabel() {
                return ((NestmsetIncrementalPathBytes.extraCallbackWithResult) onActivityResized_4).getLabel();
            }

            public final NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback setLabel(String value) {
                // ICustomTabsServiceDefault() runs first, then the static setter on
                // onActivityResized_4; a null value throws inside that setter.
                ICustomTabsServiceDefault();
                NestmsetIncrementalPathBytes.extraCallbackWithResult.setLabel(
                        (NestmsetIncrementalPathBytes.extraCallbackWithResult) onActivityResized_4, value);
                return this;
            }

            public final int getConditionsCount() {
                return ((NestmsetIncrementalPathBytes.extraCallbackWithResult) onActivityResized_4).getConditionsCount();
            }

            public final NestmsetIncrementalPathBytes.onActivityResized getConditions(int index) {
                return ((NestmsetIncrementalPathBytes.extraCallbackWithResult) onActivityResized_4).getConditions(index);
            }

            /**
             * Takes a built onActivityResized directly, unlike ICustomTabsCallback.Builder, whose
             * setters take builders and call receiveFile() on them.
             */
            public final NestmsetIncrementalPathBytes.extraCallbackWithResult.extraCallback setConditions(
                    int index, NestmsetIncrementalPathBytes.onActivityResized value) {
                ICustomTabsServiceDefault();
                NestmsetIncrementalPathBytes.extraCallbackWithResult.setConditions(
                        (NestmsetIncrementalPathBytes.extraCallbackWithResult) onActivityResized_4, index, value);
                return this;
            }
        }
    }

    /**
     * Element type of the conditions lists and the single child of extraCallback: an optional
     * onActivityLayout, a string, a boolean and an optional onMessageChannelReady, each with its
     * own presence bit.
     */
    public static final class onActivityResized extends
            SessionRecordingV1OnlineAssetsOrBuilder<NestmsetIncrementalPathBytes.onActivityResized, NestmsetIncrementalPathBytes.onActivityResized.extraCallback> {
        private onActivityResized() {
        }

        /**
         * Bits: 0x1 inverted, 0x2 matchRule, 0x4 criteria, 0x8 value; setValue sets 0x8, the same
         * bit hasValue tests.
         */
        private int bitField0;
        private NestmsetIncrementalPathBytes.onActivityLayout criteria_;

        public final boolean hasCriteria() {
            return ((bitField0 & 0x00000004) != 0);
        }

        /**
         * Returns the shared onActivityLayout default when criteria_ is null, so callers can chain
         * getters without a null check.
         */
        public final NestmsetIncrementalPathBytes.onActivityLayout getCriteria() {
            return criteria_ == null ? NestmsetIncrementalPathBytes.onActivityLayout.getDefaultInstance() : criteria_;
        }

        private String value_ = "";

        public final boolean hasValue() {
            return ((bitField0 & 0x00000008) != 0);
        }

        public final String getValue() {
            return value_;
        }

        /**
         * Example: on a fresh message bitField0 is 0; after setValue with a non-null string it is
         * 0 | 8 = 8, so hasValue is true and the other three has-methods stay false.
         */
        static void setValue(NestmsetIncrementalPathBytes.onActivityResized message, String value) {
            // getClass() rejects null
            value.getClass();
            // The bit is set only after the null check passes, so a rejected value leaves
            // bitField0 unchanged.
            message.bitField0 |= 8;
            message.value_ = value;
        }

        private boolean inverted_;

        /**
         * isInverted returns false both when unset and when false was stored; bit 0x1 tells the
         * two apart.
         */
        public final boolean hasInverted() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public final boolean isInverted() {
            return inverted_;
        }

        private NestmsetIncrementalPathBytes.onMessageChannelReady matchRule_;

        public final boolean hasMatchRule() {
            return ((bitField0 & 0x00000002) != 0);
        }

        /**
         * Falls back to onMessageChannelReady's default instance, whose getMatchType() is
         * UNKNOWN_MATCH_TYPE since its matchType_ starts at 0.
         */
        public final NestmsetIncrementalPathBytes.onMessageChannelReady getMatchRule() {
            return matchRule_ == null ? NestmsetIncrementalPathBytes.onMessageChannelReady.getDefaultInstance() : matchRule_;
        }

        @Override
        protected final Object extraCallbackWithResult(
                int method, Object arg0, Object arg1) {
            switch (setIncrementalPathBytes.extraCallbackWithResult[method - 1]) {
                case 1: {
                    return new NestmsetIncrementalPathBytes.onActivityResized();
                }
                case 2: {
                    return new NestmsetIncrementalPathBytes.onActivityResized.extraCallback();
                }
                case 3: {
                    // Unlike the two types above, this array holds strings only.
                    Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                    };
                    String info = "";
                    return onActivityResized(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Same double-checked creation as the other types, locking on
                    // onActivityResized.class.
                    SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.onActivityResized> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestmsetIncrementalPathBytes.onActivityResized.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new SessionRecordingV1OnlineAssetsOrBuilder.extraCallbackWithResult<>(
                                            DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final NestmsetIncrementalPathBytes.onActivityResized DEFAULT_INSTANCE;
        static {
            NestmsetIncrementalPathBytes.onActivityResized defaultInstance = new NestmsetIncrementalPathBytes.onActivityResized();
            DEFAULT_INSTANCE = defaultInstance;
            onActivityResized(NestmsetIncrementalPathBytes.onActivityResized.class, defaultInstance);
        }

        /**
         * Both this and defaultInstance() return DEFAULT_INSTANCE: this public one serves the
         * getCondition fallback in extraCallback, the package one the builder constructor.
         */
        public static NestmsetIncrementalPathBytes.onActivityResized getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static NestmsetIncrementalPathBytes.onActivityResized defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.onActivityResized> PARSER;

        /**
         * Builder for onActivityResized; value is the only field it can write.
         */
        public static final class extraCallback extends
                SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout<
                        NestmsetIncrementalPathBytes.onActivityResized, NestmsetIncrementalPathBytes.onActivityResized.extraCallback> {
            private extraCallback() {
                super(NestmsetIncrementalPathBytes.onActivityResized.defaultInstance());
            }

            public final NestmsetIncrementalPathBytes.onActivityResized.extraCallback setValue(String value) {
                // Only orders ICustomTabsServiceDefault() before the static setValue, which is
                // where bit 0x8 gets set.
                ICustomTabsServiceDefault();
                NestmsetIncrementalPathBytes.onActivityResized.setValue(
                        (NestmsetIncrementalPathBytes.onActivityResized) onActivityResized_4, value);
                return this;
            }
        }
    }

    /**
     * Comparison description: a comparison kind stored as an int, three strings and one boolean,
     * with presence bits 0x1 through 0x10.
     */
    public static final class onActivityLayout extends
            SessionRecordingV1OnlineAssetsOrBuilder<NestmsetIncrementalPathBytes.onActivityLayout, NestmsetIncrementalPathBytes.onActivityLayout.Builder> {
        private onActivityLayout() {
        }

        /**
         * Maps stored ints 0 to 4 to comparison kinds; each constant keeps its number in value so
         * the stored int can be converted back.
         */
        public enum extraCallback implements
                NestmclearQualityLevels {
            UNKNOWN_COMPARISON_TYPE(0),
            LESS_THAN(1),
            GREATER_THAN(2),
            EQUAL(3),
            BETWEEN(4);

            @Override
            public final int extraCallback() {
                return value;
            }

            /**
             * Any number outside 0 to 4, such as 5 or -1, gives null; getComparisonType replaces
             * that null with UNKNOWN_COMPARISON_TYPE.
             */
            public static NestmsetIncrementalPathBytes.onActivityLayout.extraCallback forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN_COMPARISON_TYPE;
                    case 1: return LESS_THAN;
                    case 2: return GREATER_THAN;
                    case 3: return EQUAL;
                    case 4: return BETWEEN;
                    default: return null;
                }
            }

            /**
             * Returns a shared object from SessionRecordingV1GraphMetadataOrBuilder; case 3 of the
             * enclosing dispatcher puts it in the object array it passes on.
             */
            public static SessionRecordingV1QualitySettingsApplied getVerifier() {
                return SessionRecordingV1GraphMetadataOrBuilder.onActivityLayout_3;
            }

            @Override
            public final String toString() {
                // Built from the class name, the identity hash in hex, the stored number and
                // name(), so two constants always differ in number and name.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + "";
            }

            private final int value;

            extraCallback(int value) {
                this.value = value;
            }
        }

        private int bitField0;
        /**
         * Raw int kept as stored even when no constant matches it; getComparisonType converts it
         * again on each call.
         */
        private int comparisonType_;

        public final boolean hasComparisonType() {
            return ((bitField0 & 0x00000001) != 0);
        }

        /**
         * Example: comparisonType_ = 4 gives BETWEEN; 9 makes forNumber return null and the method
         * answers UNKNOWN_COMPARISON_TYPE, so it never returns null.
         */
        public final NestmsetIncrementalPathBytes.onActivityLayout.extraCallback getComparisonType() {
            NestmsetIncrementalPathBytes.onActivityLayout.extraCallback result =
                    NestmsetIncrementalPathBytes.onActivityLayout.extraCallback.forNumber(comparisonType_);
            return result == null ? NestmsetIncrementalPathBytes.onActivityLayout.extraCallback.UNKNOWN_COMPARISON_TYPE : result;
        }

        /**
         * value_, minValue_ and maxValue_ start from literals and are tracked by bits 0x2, 0x4 and
         * 0x8 respectively.
         */
        private String value_ = "";

        public final boolean hasValue() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public final String getValue() {
            return value_;
        }

        private String minValue_ = "";

        public final boolean hasMinValue() {
            return ((bitField0 & 0x00000004) != 0);
        }

        public final String getMinValue() {
            return minValue_;
        }

        private String maxValue_ = "";

        public final boolean hasMaxValue() {
            return ((bitField0 & 0x00000008) != 0);
        }

        public final String getMaxValue() {
            return maxValue_;
        }

        /**
         * Tracked by bit 0x10; without it a stored false and an unset field read the same.
         */
        private boolean caseSensitive_;

        public final boolean hasCaseSensitive() {
            return ((bitField0 & 0x00000010) != 0);
        }

        public final boolean isCaseSensitive() {
            return caseSensitive_;
        }

        @Override
        protected final Object extraCallbackWithResult(
                int method, Object arg0, Object arg1) {
            switch (setIncrementalPathBytes.extraCallbackWithResult[method - 1]) {
                case 1: {
                    return new NestmsetIncrementalPathBytes.onActivityLayout();
                }
                case 2: {
                    return new NestmsetIncrementalPathBytes.onActivityLayout.Builder();
                }
                case 3: {
                    // The array carries the comparison enum's getVerifier() result among its
                    // strings and goes to onActivityResized with info and DEFAULT_INSTANCE.
                    Object[] objects = new Object[] {
                        "",
                        "",
                        NestmsetIncrementalPathBytes.onActivityLayout.extraCallback.getVerifier(),
                        "",
                        "",
                        "",
                        "",
                    };
                    String info = "";
                    return onActivityResized(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Same lazy double-checked parser creation, locking on onActivityLayout.class.
                    SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.onActivityLayout> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestmsetIncrementalPathBytes.onActivityLayout.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new SessionRecordingV1OnlineAssetsOrBuilder.extraCallbackWithResult<>(
                                            DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final NestmsetIncrementalPathBytes.onActivityLayout DEFAULT_INSTANCE;
        static {
            NestmsetIncrementalPathBytes.onActivityLayout defaultInstance = new NestmsetIncrementalPathBytes.onActivityLayout();
            DEFAULT_INSTANCE = defaultInstance;
            onActivityResized(NestmsetIncrementalPathBytes.onActivityLayout.class, defaultInstance);
        }

        public static NestmsetIncrementalPathBytes.onActivityLayout getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static NestmsetIncrementalPathBytes.onActivityLayout defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.onActivityLayout> PARSER;

        /**
         * Builder with no setters of its own; it only starts from the default instance given to
         * its superclass.
         */
        public static final class Builder extends
                SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout<
                        NestmsetIncrementalPathBytes.onActivityLayout, NestmsetIncrementalPathBytes.onActivityLayout.Builder> {
            private Builder() {
                super(NestmsetIncrementalPathBytes.onActivityLayout.defaultInstance());
            }
        }
    }

    /**
     * Element type of the filters list: an int, a name string, three booleans and one
     * onActivityResized child.
     */
    public static final class extraCallback extends
            SessionRecordingV1OnlineAssetsOrBuilder<NestmsetIncrementalPathBytes.extraCallback, NestmsetIncrementalPathBytes.extraCallback.onActivityResized> {
        private extraCallback() {
        }

        /**
         * Bits read here: 0x1 by hasType, 0x20 by hasExclusive; setName sets 0x2.
         */
        private int bitField0;
        private int type_;

        public final boolean hasType() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public final int getType() {
            return type_;
        }

        /**
         * Starts from a literal, and setName throws on null before assigning.
         */
        private String name_ = "";

        public final String getName() {
            return name_;
        }

        static void setName(NestmsetIncrementalPathBytes.extraCallback message, String value) {
            // getClass() rejects null
            value.getClass();
            // Reached only after the null check, so a rejected name leaves both bitField0 and
            // name_ unchanged.
            message.bitField0 |= 2;
            message.name_ = value;
        }

        /**
         * required_ and active_ have no has-methods, so false means either unset or stored false.
         */
        private boolean required_;

        public final boolean isRequired() {
            return required_;
        }

        private boolean active_;

        public final boolean isActive() {
            return active_;
        }

        private boolean exclusive_;

        public final boolean hasExclusive() {
            return ((bitField0 & 0x00000020) != 0);
        }

        public final boolean isExclusive() {
            return exclusive_;
        }

        private NestmsetIncrementalPathBytes.onActivityResized condition_;

        /**
         * Falls back to onActivityResized.getDefaultInstance(), whose own getCriteria also falls
         * back, so getCondition().getCriteria() is non-null two levels down.
         */
        public final NestmsetIncrementalPathBytes.onActivityResized getCondition() {
            return condition_ == null ? NestmsetIncrementalPathBytes.onActivityResized.getDefaultInstance() : condition_;
        }

        /**
         * Returns the builder named onActivityResized, the type
         * ICustomTabsCallback.Builder.setFilters accepts.
         */
        public static NestmsetIncrementalPathBytes.extraCallback.onActivityResized newBuilder() {
            return (NestmsetIncrementalPathBytes.extraCallback.onActivityResized) DEFAULT_INSTANCE.INotificationSideChannelStubProxy();
        }

        @Override
        protected final Object extraCallbackWithResult(
                int method, Object arg0, Object arg1) {
            switch (setIncrementalPathBytes.extraCallbackWithResult[method - 1]) {
                case 1: {
                    return new NestmsetIncrementalPathBytes.extraCallback();
                }
                case 2: {
                    return new NestmsetIncrementalPathBytes.extraCallback.onActivityResized();
                }
                case 3: {
                    // The array holds strings only and is passed with info and DEFAULT_INSTANCE to
                    // onActivityResized.
                    Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                    };
                    String info = "";
                    return onActivityResized(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Same double-checked parser creation, locking on extraCallback.class.
                    SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.extraCallback> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestmsetIncrementalPathBytes.extraCallback.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new SessionRecordingV1OnlineAssetsOrBuilder.extraCallbackWithResult<>(
                                            DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final NestmsetIncrementalPathBytes.extraCallback DEFAULT_INSTANCE;
        static {
            NestmsetIncrementalPathBytes.extraCallback defaultInstance = new NestmsetIncrementalPathBytes.extraCallback();
            DEFAULT_INSTANCE = defaultInstance;
            onActivityResized(NestmsetIncrementalPathBytes.extraCallback.class, defaultInstance);
        }

        static NestmsetIncrementalPathBytes.extraCallback defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.extraCallback> PARSER;

        /**
         * Builder for extraCallback; name is the only field it can write.
         */
        public static final class onActivityResized extends
                SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout<
                        NestmsetIncrementalPathBytes.extraCallback, NestmsetIncrementalPathBytes.extraCallback.onActivityResized> {
            private onActivityResized() {
                super(NestmsetIncrementalPathBytes.extraCallback.defaultInstance());
            }

            public final NestmsetIncrementalPathBytes.extraCallback.onActivityResized setName(String value) {
                // ICustomTabsServiceDefault() comes before the static setName, which sets bit 0x2
                // only after its null check.
                ICustomTabsServiceDefault();
                NestmsetIncrementalPathBytes.extraCallback.setName(
                        (NestmsetIncrementalPathBytes.extraCallback) onActivityResized_4, value);
                return this;
            }
        }
    }

    /**
     * Match description: a match kind stored as an int, a string, a boolean and a list of strings.
     */
    public static final class onMessageChannelReady extends
            SessionRecordingV1OnlineAssetsOrBuilder<NestmsetIncrementalPathBytes.onMessageChannelReady, NestmsetIncrementalPathBytes.onMessageChannelReady.ICustomTabsCallback> {
        private onMessageChannelReady() {
        }

        /**
         * Maps stored ints 0 to 6 to match kinds, with the same number, forNumber, getVerifier and
         * toString shape as the comparison enum.
         */
        public enum extraCallback implements
                NestmclearQualityLevels {
            UNKNOWN_MATCH_TYPE(0),
            REGEXP(1),
            BEGINS_WITH(2),
            ENDS_WITH(3),
            PARTIAL(4),
            EXACT(5),
            IN_LIST(6);

            @Override
            public final int extraCallback() {
                return value;
            }

            /**
             * Example: 6 gives IN_LIST and 7 gives null; getMatchType turns that null into
             * UNKNOWN_MATCH_TYPE.
             */
            public static NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN_MATCH_TYPE;
                    case 1: return REGEXP;
                    case 2: return BEGINS_WITH;
                    case 3: return ENDS_WITH;
                    case 4: return PARTIAL;
                    case 5: return EXACT;
                    case 6: return IN_LIST;
                    default: return null;
                }
            }

            /**
             * Comes from SessionRecordingV1GraphMetadataBuilderIA, not from the class the
             * comparison enum's getVerifier reads.
             */
            public static SessionRecordingV1QualitySettingsApplied getVerifier() {
                return SessionRecordingV1GraphMetadataBuilderIA.ICustomTabsCallback;
            }

            @Override
            public final String toString() {
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + "";
            }

            private final int value;

            extraCallback(int value) {
                this.value = value;
            }
        }

        private int bitField0;
        private int matchType_;

        public final boolean hasMatchType() {
            return ((bitField0 & 0x00000001) != 0);
        }

        /**
         * Example: matchType_ = 1 gives REGEXP; any number forNumber does not list gives
         * UNKNOWN_MATCH_TYPE, never null.
         */
        public final NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback getMatchType() {
            NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback result =
                    NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback.forNumber(matchType_);
            return result == null ? NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback.UNKNOWN_MATCH_TYPE : result;
        }

        private String value_ = "";

        public final boolean hasValue() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public final String getValue() {
            return value_;
        }

        /**
         * Tracked by bit 0x4; hasValue uses 0x2 and hasMatchType 0x1.
         */
        private boolean flag_;

        public final boolean hasFlag() {
            return ((bitField0 & 0x00000004) != 0);
        }

        public final boolean isFlag() {
            return flag_;
        }

        /**
         * Assigned from write() at declaration, unlike the constructor-set lists in the other
         * types; either way it is set before any getter can run.
         */
        private NestmsetNetworkValues<String> values_ = SessionRecordingV1OnlineAssetsOrBuilder.write();

        /**
         * Returns the field itself rather than a copy.
         */
        public final java.util.List<String> getValuesList() {
            return values_;
        }

        public final int getValuesCount() {
            return values_.size();
        }

        @Override
        protected final Object extraCallbackWithResult(
                int method, Object arg0, Object arg1) {
            switch (setIncrementalPathBytes.extraCallbackWithResult[method - 1]) {
                case 1: {
                    return new NestmsetIncrementalPathBytes.onMessageChannelReady();
                }
                case 2: {
                    return new NestmsetIncrementalPathBytes.onMessageChannelReady.ICustomTabsCallback();
                }
                case 3: {
                    // The array carries the match enum's getVerifier() result among its strings.
                    Object[] objects = new Object[] {
                        "",
                        "",
                        NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback.getVerifier(),
                        "",
                        "",
                        "",
                    };
                    String info = "";
                    return onActivityResized(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Same double-checked parser creation, locking on onMessageChannelReady.class.
                    SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.onMessageChannelReady> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestmsetIncrementalPathBytes.onMessageChannelReady.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new SessionRecordingV1OnlineAssetsOrBuilder.extraCallbackWithResult<>(
                                            DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final NestmsetIncrementalPathBytes.onMessageChannelReady DEFAULT_INSTANCE;
        static {
            NestmsetIncrementalPathBytes.onMessageChannelReady defaultInstance = new NestmsetIncrementalPathBytes.onMessageChannelReady();
            DEFAULT_INSTANCE = defaultInstance;
            onActivityResized(NestmsetIncrementalPathBytes.onMessageChannelReady.class, defaultInstance);
        }

        public static NestmsetIncrementalPathBytes.onMessageChannelReady getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static NestmsetIncrementalPathBytes.onMessageChannelReady defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile SessionRecordingV1RecordingStartStartReasonStartReasonVerifier<NestmsetIncrementalPathBytes.onMessageChannelReady> PARSER;

        /**
         * Builder with no setters of its own; it only starts from the default instance.
         */
        public static final class ICustomTabsCallback extends
                SessionRecordingV1OnlineAssetsOrBuilder.onActivityLayout<
                        NestmsetIncrementalPathBytes.onMessageChannelReady, NestmsetIncrementalPathBytes.onMessageChannelReady.ICustomTabsCallback> {
            private ICustomTabsCallback() {
                super(NestmsetIncrementalPathBytes.onMessageChannelReady.defaultInstance());
            }
        }
    }
}
