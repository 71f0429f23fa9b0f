/*
 * Removes, for one guarantee, the selected options that belong to a given option group from every
 * price of a quote price configuration, and builds a new configuration from the results.
 * removeSelectedOptions packs its arguments into an array for removeSelectedOptionsDispatch, which
 * passes them to removeSelectedOptionsImpl; that method runs removeSelectedOptionsFromPrice on the
 * main price and on each further price. For a price to change, some price block for the guarantee
 * must have all its related options among the options left after removal; otherwise an error is
 * reported and that price is returned as it was. Error texts come from decode, which calls helpers
 * resolved by reflection and stored in a shared method cache.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;

import j$.util.Collection$_EL;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InsuranceStatusPausedCompanion {
    /**
     * decodeCounter and decodeTally are read and written only by decode, each set to a sum modulo
     * 128.
     */
    private static int decodeCounter;
    private static int decodeTally = 1;
    /**
     * The four char keys feed decode's rounds: the mix keys are XORed with a long constant and cut
     * to a char, and the round keys go to the reflective helper as its last argument.
     */
    private static char secondMixKey = '\u64a7';
    private static char secondRoundKey = '\ud2c0';
    private static char firstMixKey = '\u4d9e';
    private static char firstRoundKey = '\ub0a1';
    /**
     * flowCounter and flowTally are set by the option-removal and predicate methods to a sum of
     * the other counter and a positive constant, modulo 128, so with starting values 0 and 1 they
     * stay in 0..127.
     */
    private static int flowCounter;
    private static int flowTally = 1;

    /**
     * Only args is used; seed, negatedSeed and timestamp are ignored. args must hold the
     * configuration, the guarantee slug and the option group type, in that order.
     */
    public static Object removeSelectedOptionsDispatch(Object[] args, int seed, int negatedSeed, int timestamp) {
        return removeSelectedOptionsImpl(args);
    }

    private static Object removeSelectedOptionsImpl(Object[] args) {
        // Arguments are taken by position, so a wrong type at any index fails here with a
        // ClassCastException.
        QuotePriceConfiguration configuration = (QuotePriceConfiguration) args[0];
        String guaranteeSlug = (String) args[1];
        String optionGroupType = (String) args[2];
        int i = 2 % 2;
        Guards.checkNotNull(configuration, "");
        Guards.checkNotNull(guaranteeSlug, "");
        Guards.checkNotNull(optionGroupType, "");
        // The pair's first element is a single price and its second an iterable of further prices;
        // both are put through removeSelectedOptionsFromPrice with the same slug and group type.
        PricePair prices = configuration.getPrices();
        QuotePrice price = removeSelectedOptionsFromPrice((QuotePrice) prices.first, guaranteeSlug, optionGroupType);
        Iterable iterable = (Iterable) prices.second;
        Guards.checkNotNull(iterable, "");
        // The size is only a capacity hint: it is the real size when the iterable is a Collection
        // and 10 otherwise.
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection collection = (Collection) new ArrayList<>(capacity);
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int tick = flowCounter + 37;
            flowTally = tick % 128;
            if (tick % 2 == 0) {
                collection.add(removeSelectedOptionsFromPrice((QuotePrice) iterator.next(), guaranteeSlug, optionGroupType));
                ((Object) null).hashCode();
                throw null;
            }
            collection.add(removeSelectedOptionsFromPrice((QuotePrice) iterator.next(), guaranteeSlug, optionGroupType));
        }
        List list = (List) collection;
        // The result is built by QuotePriceConfiguration.dispatch from the original configuration
        // and a new pair of the processed main price and the processed list, which keeps the order
        // of the input prices.
        QuotePriceConfiguration updatedConfiguration = (QuotePriceConfiguration) QuotePriceConfiguration.dispatch(new Object[]{configuration,
                new PricePair<>(price, list)}, -1190939048, 1190939048, (int) System.currentTimeMillis());
        int tick = flowTally + 31;
        flowCounter = tick % 128;
        int parity = tick % 2;
        return updatedConfiguration;
    }

    /**
     * Looks up the selected options for the slug, drops those of the given group type, then
     * searches the slug's price blocks for the first one whose related options are all among the
     * remaining options. On success it returns a price whose selection for the slug is the
     * remaining set; if the slug has no selection or no block fits, it reports the problem and
     * returns price itself.
     */
    private static final QuotePrice removeSelectedOptionsFromPrice(QuotePrice price, String guaranteeSlug, String optionGroupType) {
        int i = 2 % 2;
        // The selection map is keyed by guarantee slug, so a slug that has no entry gives null
        // here.
        Set<PriceBlock.RelatedOption> selected = (Set) price.getSelectedGuarantees().get(QuoteGuaranteeSlug.of(guaranteeSlug));
        // A missing selection is reported, not thrown, so the caller goes on with the other prices
        // and keeps this one as it was.
        if (selected == null) {
            // getPackedPositionGroup(0L) is 0, so the length passed to decode is 10.
            int prefixLength = 10 - ExpandableListView.getPackedPositionGroup(0L);
            char[] encodedPrefix = {};
            Object[] prefixResult = new Object[1];
            decode(prefixLength, encodedPrefix, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(guaranteeSlug);
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so this length works out to 27.
            int suffixLength = -16777189 - Color.rgb(0, 0, 0);
            char[] encodedSuffix = {};
            Object[] suffixResult = new Object[1];
            decode(suffixLength, encodedSuffix, suffixResult);
            String message = builder.append(((String) suffixResult[0]).intern()).toString();
            ErrorReporter.report((Throwable) new IllegalStateException(message));
            return price;
        }
        // removeIf works on the set returned by CollectionUtils.toSet, not on the set held by the
        // price's map.
        Set remaining = CollectionUtils.toSet((Iterable) selected);
        // The predicate captures optionGroupType and answers through isOfGroupType; removeIf
        // receives it wrapped in an InsuranceStatusSuspendedCompanion.
        OptionPredicate predicate = (OptionPredicate<PriceBlock.RelatedOption, Boolean>) option -> {
            int zero = 2 % 2;
            int tick = flowTally + 55;
            InsuranceStatusPausedCompanion.flowCounter = tick % 128;
            if (tick % 2 != 0) {
                isOfGroupType(optionGroupType, option);
                ((Object) null).hashCode();
                throw null;
            }
            boolean matched = isOfGroupType(optionGroupType, option);
            int nextTick = flowTally + 13;
            InsuranceStatusPausedCompanion.flowCounter = nextTick % 128;
            if (nextTick % 2 != 0) {
                throw null;
            }
            return matched;
        };
        // Drop the selected options that belong to the given option group
        Collection$_EL.removeIf(remaining, new InsuranceStatusSuspendedCompanion(predicate));
        // kept, the set built from what survived removal, is both matched against the blocks and
        // stored in the new selection map.
        Set kept = CollectionUtils.toSetCopy((Iterable) remaining);
        // Linear search: the loop stops at the first block for which
        // Guards.containsAllOptions(block options, kept) holds, or when the blocks run out.
        Iterator iterator = ((Iterable) InsuranceStatusSuspended.blocksFor(price, guaranteeSlug)).iterator();
        Object match;
        do {
            boolean exhausted = !iterator.hasNext();
            // match is reset before the exhaustion check, so leaving the loop through break means
            // no block qualified and match is null.
            match = null;
            if (exhausted) {
                int tick = flowTally + 71;
                InsuranceStatusPausedCompanion.flowCounter = tick % 128;
                if (tick % 2 != 0) {
                    int unused = 2 / 4;
                }
                break;
            }
            int tick = flowTally + 9;
            InsuranceStatusPausedCompanion.flowCounter = tick % 128;
            if (tick % 2 != 0) {
                Guards.containsAllOptions(((PriceBlock) iterator.next()).getRelatedOptions(), kept);
                ((Object) null).hashCode();
                throw null;
            }
            match = iterator.next();
        } while (!Guards.containsAllOptions(((PriceBlock) match).getRelatedOptions(), kept));
        // With no qualifying block, the report names the kept options, the guarantee slug and the
        // issuing company's slug, and the price comes back unchanged.
        if ((PriceBlock) match == null) {
            String companySlug = price.getIssuingCompany().getSlug();
            // MeasureSpec.getSize(0) is 0, so this length is 43.
            int prefixLength = 43 - View.MeasureSpec.getSize(0);
            char[] encodedPrefix = {};
            Object[] prefixResult = new Object[1];
            decode(prefixLength, encodedPrefix, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(kept);
            // TextUtils.getOffsetBefore("", 0) is 0, so this length is 15.
            int middleLength = TextUtils.getOffsetBefore("", 0) + 15;
            char[] encodedMiddle = {};
            Object[] middleResult = new Object[1];
            decode(middleLength, encodedMiddle, middleResult);
            StringBuilder withSlug = builder.append(((String) middleResult[0]).intern()).append(guaranteeSlug);
            int suffixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
            char[] encodedSuffix = {};
            Object[] suffixResult = new Object[1];
            decode(suffixLength, encodedSuffix, suffixResult);
            ErrorReporter.report(withSlug.append(((String) suffixResult[0]).intern()).append(companySlug).toString());
            return price;
        }
        // The new selection map is an insertion-ordered copy of the current one with the slug's
        // entry replaced by kept.
        Map selectedGuarantees = price.getSelectedGuarantees();
        Guards.checkNotNull(selectedGuarantees, "");
        Map mutableMap = (Map) new LinkedHashMap<>(selectedGuarantees);
        mutableMap.put(QuoteGuaranteeSlug.of(guaranteeSlug), kept);
        Map currentGuarantees = price.getSelectedGuarantees();
        Guards.checkNotNull(currentGuarantees, "");
        Guards.checkNotNull(mutableMap, "");
        // Because the slug already had an entry, mutableMap holds exactly the current keys, so
        // merging it over a copy of the current map gives the same entries in the same order.
        AbstractMap merged = new LinkedHashMap<>(currentGuarantees);
        merged.putAll(mutableMap);
        // A new QuotePrice is derived from price through copy$default with merged among its
        // arguments; the last argument is the mask that copy$default receives.
        QuotePrice updatedPrice = QuotePrice.copy$default(price,
                null, null, null, null, null, null, false, null, null, (Map) merged, false, false, 3583);
        int tick = flowTally + 31;
        InsuranceStatusPausedCompanion.flowCounter = tick % 128;
        int parity = tick % 2;
        return updatedPrice;
    }

    /**
     * Tells whether the option's group type matches the given type string, using
     * QuoteGuaranteeOptionGroupType.matches; the option must not be null.
     */
    private static final boolean isOfGroupType(String optionGroupType, PriceBlock.RelatedOption option) {
        int i = 2 % 2;
        int tick = flowCounter + 55;
        flowTally = tick % 128;
        boolean matches;
        if (tick % 2 == 0) {
            Guards.checkNotNull(option, "");
            matches = QuoteGuaranteeOptionGroupType.matches(option.getOptionGroupType_tKA2OZM(), optionGroupType);
            int unused = 97 / 0;
        } else {
            Guards.checkNotNull(option, "");
            matches = QuoteGuaranteeOptionGroupType.matches(option.getOptionGroupType_tKA2OZM(), optionGroupType);
        }
        int nextTick = flowCounter + 39;
        flowTally = nextTick % 128;
        int parity = nextTick % 2;
        return matches;
    }

    /**
     * Calls the predicate and unboxes its Boolean, so a predicate that returns null fails here
     * with a NullPointerException.
     */
    private static final boolean invokePredicate(OptionPredicate predicate, Object value) {
        int i = 2 % 2;
        int tick = flowTally + 49;
        flowCounter = tick % 128;
        int parity = tick % 2;
        Boolean result = (Boolean) predicate.invoke(value);
        if (parity != 0) {
            result.booleanValue();
            throw null;
        }
        boolean matched = result;
        int nextTick = flowCounter + 15;
        flowTally = nextTick % 128;
        int nextParity = nextTick % 2;
        return matched;
    }

    // Decodes the given character pairs through reflectively loaded helpers and stores the result in out[0]
    private static void decode(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            ViewStateItemCompanion cursor = new ViewStateItemCompanion();
            // The output has the same length as the input and is filled two chars at a time; each
            // step reads encoded at position and position + 1, so the input is taken as whole
            // pairs.
            char[] decoded = new char[encoded.length];
            // This method never advances cursor.position; the reflective helper called after each
            // pair receives the cursor, and the loop depends on it to move on.
            cursor.position = 0;
            char[] pair = new char[2];
            int tick = decodeTally + 53;
            decodeCounter = tick % 128;
            int parity = tick % 2;
            while (cursor.position < encoded.length) {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                int pairTick = decodeCounter + 65;
                decodeTally = pairTick % 128;
                if (pairTick % 2 == 0) {
                    int unused = 3 / 4;
                }
                // Each pair goes through 16 rounds; sum starts at 58224 and is lowered by 40503
                // after every round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4)
                            // + mix key as a char).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xa271ffcf9bf6ca78L);
                            int shifted = left >>> 5;
                            char roundKey = InsuranceStatusPausedCompanion.firstRoundKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The four-int helper is cached under 1357368004; it is resolved
                                // through resolveClass and getMethod only when the cache has no
                                // entry, and both halves of a round use the same key.
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                if (method == null) {
                                    int classStart = TextUtils.getTrimmedLength("") + 3309;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classStart,
                                            36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (View.resolveSize(0, 0) + 13847)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[1] = charValue;
                            char nextLeft = pair[0];
                            // The second half repeats the first on the new right value with the
                            // second keys, and its result replaces the left value.
                            int nextMixed = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0xa271ffcf9bf6ca78L);
                            int nextShifted = charValue >>> 5;
                            char nextRoundKey = InsuranceStatusPausedCompanion.secondRoundKey;
                            char nextCharValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextRoundKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextLeft;
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 3308;
                                    int classLength = 35 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classStart, classLength,
                                            (char) (13847
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                }
                                nextCharValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[0] = nextCharValue;
                            // sum changes only after both halves of a round are done.
                            sum -= 40503;
                            round++;
                            int roundTick = decodeCounter + 83;
                            decodeTally = roundTick % 128;
                            if (roundTick % 2 == 0) {
                                int unused = 2 / 3;
                            }
                            continue;
                        }
                        // After the 16th round the transformed pair is written at the cursor's
                        // current position.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // The cursor helper takes two Object parameters and is cached under
                            // 297029814; it is called with the cursor in both places.
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(297029814);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ContactCounterpartThankYouActivity.resolveClass(3478
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.blue(0) + 26,
                                        (char) (KeyEvent.keyCodeFromString("") + 33251)))
                                        .getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(297029814, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful call ends this pair's round loop and returns to the
                            // outer loop for the next position.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Reflective invocation wraps errors thrown by the target, so the cause is
                    // rethrown when present, otherwise the error itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The String takes the first length chars of decoded, so length must not be larger
            // than the decoded array.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry: the two int seeds are opposite values and the timestamp is included, but the
     * dispatch method ignores all three.
     */
    public static final QuotePriceConfiguration removeSelectedOptions(QuotePriceConfiguration configuration, String guaranteeSlug,
            String optionGroupType) {
        return (QuotePriceConfiguration) removeSelectedOptionsDispatch(new Object[]{configuration, guaranteeSlug, optionGroupType}, -933227744, 933227744,
                (int) System.currentTimeMillis());
    }

    /**
     * Public wrapper that returns invokePredicate's result for the given predicate and value.
     */
    public static boolean testPredicate(OptionPredicate predicate, Object value) {
        int i = 2 % 2;
        int tick = flowTally + 89;
        flowCounter = tick % 128;
        if (tick % 2 != 0) {
            invokePredicate(predicate, value);
            throw null;
        }
        boolean matched = invokePredicate(predicate, value);
        int nextTick = flowTally + 49;
        flowCounter = nextTick % 128;
        if (nextTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return matched;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
