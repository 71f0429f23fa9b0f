/*
 * Rebuilds a quote price configuration so that, for one guarantee, a chosen option replaces
 * whatever option of the same group was selected before, on the selected price and on each
 * alternative price alike. applyQuote packs its four arguments into an array and passes them
 * through invokeApplyQuote to applyQuoteInternal, which runs processPrice over both halves of the
 * price pair and copies the configuration with the new pair. processPrice reports an error and
 * hands back the price unchanged when the guarantee is absent or no guarantee price matches the
 * new option set. Most methods advance a pair of static counters shared across the class, and
 * decodeString builds message text through methods found by reflection and cached.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import it.prima.domain.motor.quotation.model.PriceBlock.RelatedOption;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;

import j$.util.Collection$_EL;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies a guarantee option to the selected price and to every other price of a {@link QuotePriceConfiguration}.
 */
public final class GuaranteeOptionApplier {
    /**
     * Counter set from rotatingIndex inside decodeString, as the step value modulo 128.
     */
    private static int baseIndex;
    private static int rotatingIndex = 1;
    /**
     * controlFlowIndex and controlFlowSeed are shared counters that most methods advance in turn,
     * each time keeping the new value modulo 128.
     */
    private static int controlFlowIndex;
    /**
     * The four char fields are the keys mixed into each decode round: the shift keys go into the
     * left-shift term and the round keys are handed to the reflected round method.
     */
    private static char secondShiftKey = '\u9ca9';
    private static char firstShiftKey = '\u9bdf';
    private static char firstRoundKey = '\u9ef5';
    private static char secondRoundKey = '\ua0b9';
    private static int controlFlowSeed = 1;

    /**
     * The three int arguments are not used here; args must hold, in order, the configuration,
     * guarantee slug, option group type and option slug.
     */
    public static Object invokeApplyQuote(Object[] args, int dispatchKey, int dispatchCheck, int timestamp) {
        return applyQuoteInternal(args);
    }

    private static Object applyQuoteInternal(Object[] args) {
        // The casts fail with ClassCastException if the array holds other types, so applyQuote is
        // the expected way in.
        QuotePriceConfiguration quotePriceConfiguration = (QuotePriceConfiguration) args[0];
        String guaranteeSlug = (String) args[1];
        String optionGroupType = (String) args[2];
        String optionSlug = (String) args[3];
        int i = 2 % 2;
        // Each of the four arguments goes through RuntimeChecks.requireParameter before any of
        // them is used.
        RuntimeChecks.requireParameter(quotePriceConfiguration, "");
        RuntimeChecks.requireParameter(guaranteeSlug, "");
        RuntimeChecks.requireParameter(optionGroupType, "");
        RuntimeChecks.requireParameter(optionSlug, "");

        // The pair's first element is cast to the selected QuotePrice and its second to the
        // iterable of other prices; both halves get the same treatment.
        PricePair quotePrices = quotePriceConfiguration.getPrices();
        QuotePrice selected = processPrice((QuotePrice) quotePrices.first, guaranteeSlug, optionGroupType, optionSlug);

        Iterable<QuotePrice> bases = (Iterable<QuotePrice>) quotePrices.second;
        RuntimeChecks.requireParameter(bases, "");
        // Capacity matches the element count when the iterable is a Collection, for example 3 for
        // three prices, and falls back to 10 otherwise; ArrayList keeps the prices in iteration
        // order.
        Collection processedPrices = new ArrayList(bases instanceof Collection ? ((Collection) bases).size() : 10);
        for (QuotePrice price : bases) {
            // With controlFlowSeed at 1 this sets controlFlowIndex to 20, and after the price is
            // processed controlFlowSeed becomes (20 + 87) % 128 = 107.
            int next = controlFlowSeed + 19;
            controlFlowIndex = next % 128;
            int parity = next % 2;
            QuotePrice priceResult = processPrice(price, guaranteeSlug, optionGroupType, optionSlug);
            processedPrices.add(priceResult);
            int after = controlFlowIndex + 87;
            controlFlowSeed = after % 128;
            int afterParity = after % 2;
        }
        // The cast holds because processedPrices was created as an ArrayList.
        List quotePriceList = (List) processedPrices;

        // The copy receives the untouched original configuration plus a new pair of the updated
        // selected price and the updated list, in the same order as the input pair.
        return (QuotePriceConfiguration) QuotePriceConfiguration.copyWithPrices(
                new Object[]{quotePriceConfiguration, new PricePair<>(selected, quotePriceList)},
                -1190939048, 1190939048, (int) System.currentTimeMillis());
    }

    /**
     * Returns either a copy of quotePrice with the new option set stored under the guarantee, or
     * quotePrice itself when the change cannot be applied; failures are reported, not thrown.
     */
    private static final QuotePrice processPrice(QuotePrice quotePrice, String guaranteeSlug, String optionGroupType, String optionSlug) {
        int i = 2 % 2;
        int next = controlFlowIndex + 13;
        controlFlowSeed = next % 128;
        int parity = next % 2;
        // The map is keyed by the wrapped slug; a null result means this price has no selection
        // for the guarantee.
        Set<RelatedOption> options = (Set) quotePrice.getSelectedGuarantees().get(QuoteGuaranteeSlug.wrap(guaranteeSlug));

        // A missing guarantee is reported through ErrorReporter as an IllegalStateException that
        // is never thrown, and the price is returned as is so that the remaining prices are still
        // processed.
        if (options == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and the prefix length is
            // 10.
            int prefixLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
            char[] encodedPrefix = {};
            Object[] decodedPrefix = new Object[1];
            decodeString(prefixLength, encodedPrefix, decodedPrefix);
            String prefix = ((String) decodedPrefix[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(guaranteeSlug);
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, so the suffix length is 27.
            int suffixLength = 27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] encodedSuffix = {};
            Object[] decodedSuffix = new Object[1];
            decodeString(suffixLength, encodedSuffix, decodedSuffix);
            String message = builder.append(((String) decodedSuffix[0]).intern()).toString();
            ErrorReporter.reportError(new IllegalStateException(message));
            return quotePrice;
        }

        // The removal and addition below act on the set returned by toMutableSet, and toSet turns
        // the result back before it is stored or looked up.
        Set relatedOptionList = CollectionUtils.toMutableSet((Iterable) options);

        // Drops every option that belongs to the same option group before the new one is added
        UnaryFunction groupMatcher = (UnaryFunction<RelatedOption, Boolean>) option -> {
            int j = 2 % 2;
            int step = controlFlowIndex + 35;
            controlFlowSeed = step % 128;
            int stepParity = step % 2;
            // Group comparison is delegated to matchesGroup, which also advances the shared
            // counters.
            boolean matches = matchesGroup(optionGroupType, option);
            int stepAfter = controlFlowSeed + 57;
            controlFlowIndex = stepAfter % 128;
            if (stepAfter % 2 != 0) {
                int unreachable = 64 / 0;
            }
            return matches;
        };
        // Collection$_EL.removeIf is the library backport of Collection.removeIf, here given
        // groupMatcher wrapped in a FunctionPredicate.
        Collection$_EL.removeIf(relatedOptionList, new FunctionPredicate(groupMatcher));
        // Added only after the removal, so an option of the same group that was there before does
        // not stay alongside it; the third constructor argument is passed as null.
        relatedOptionList.add(new RelatedOption(optionGroupType, optionSlug, null));
        Set updatedOptions = CollectionUtils.toSet((Iterable) relatedOptionList);

        // The new combination is kept only when GuaranteePriceLookup finds a price for it;
        // otherwise a message naming the option set, the guarantee slug and the issuing company's
        // slug is reported and the old price is kept.
        if (GuaranteePriceLookup.findGuaranteePrice(quotePrice, guaranteeSlug, updatedOptions) == null) {
            String companySlug = quotePrice.getIssuingCompany().getSlug();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The default scroll friction is positive, so the prefix length is 1 + 42 = 43.
            int prefixLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42;
            char[] encodedPrefix = {};
            Object[] decodedPrefix = new Object[1];
            decodeString(prefixLength, encodedPrefix, decodedPrefix);
            String prefix = ((String) decodedPrefix[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(updatedOptions);
            // MeasureSpec.getSize(0) is 0, giving a middle length of 15; likewise
            // View.resolveSize(0, 0) below is 0, giving a suffix length of 4.
            int middleLength = 15 - View.MeasureSpec.getSize(0);
            char[] encodedMiddle = {};
            Object[] decodedMiddle = new Object[1];
            decodeString(middleLength, encodedMiddle, decodedMiddle);
            StringBuilder messageBuilder = builder.append(((String) decodedMiddle[0]).intern()).append(guaranteeSlug);
            int suffixLength = 4 - View.resolveSize(0, 0);
            char[] encodedSuffix = {};
            Object[] decodedSuffix = new Object[1];
            decodeString(suffixLength, encodedSuffix, decodedSuffix);
            ErrorReporter.reportMessage(messageBuilder.append(((String) decodedSuffix[0]).intern()).append(companySlug).toString());
            return quotePrice;
        }

        Map selectedGuarantees = quotePrice.getSelectedGuarantees();
        QuoteGuaranteeSlug guarantee = QuoteGuaranteeSlug.wrap(guaranteeSlug);
        // Only the selected-guarantees argument carries new data: MapUtils.plus adds the entry for
        // this guarantee with updatedOptions; the null and false arguments and the trailing int
        // are passed through unchanged.
        QuotePrice updatedPrice = QuotePrice.copyWithDefaults(quotePrice, null, null,
                null, null, null, null, false, null, null,
                MapUtils.plus(selectedGuarantees, new KeyValuePair(guarantee, updatedOptions)),
                false, false, 3583);
        int after = controlFlowIndex + 1;
        controlFlowSeed = after % 128;
        int afterParity = after % 2;
        return updatedPrice;
    }

    /**
     * True when the option's group type and optionGroupType compare equal under
     * QuoteGuaranteeOptionGroupType.sameValue.
     */
    private static final boolean matchesGroup(String optionGroupType, RelatedOption member) {
        int i = 2 % 2;
        int next = controlFlowIndex + 83;
        controlFlowSeed = next % 128;
        int parity = next % 2;
        // The option is passed to requireParameter before its group type is read.
        RuntimeChecks.requireParameter(member, "");
        boolean matches = QuoteGuaranteeOptionGroupType.sameValue(member.getOptionGroupType_tKA2OZM(), optionGroupType);
        int after = controlFlowSeed + 85;
        controlFlowIndex = after % 128;
        int afterParity = after % 2;
        return matches;
    }

    /**
     * The function's result is cast to Boolean and unboxed, so a null or non-Boolean result
     * throws.
     */
    private static final boolean invokePredicate(UnaryFunction function, Object obj) {
        int i = 2 % 2;
        int next = controlFlowIndex + 99;
        controlFlowSeed = next % 128;
        int parity = next % 2;
        boolean result = (Boolean) function.invoke(obj);
        int after = controlFlowSeed + 101;
        controlFlowIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Decodes an obfuscated string block by block, using reflectively loaded helpers, and stores it in output[0].
     */
    private static void decodeString(int length, char[] input, Object[] output) {
        // Each pair of input chars passes through 16 rounds; the decoded chars land at the same
        // positions of result, and the first length chars become the output string.
        try {
            int i = 2 % 2;
            BlockDecodeState state = new BlockDecodeState();
            char[] result = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            // state.position moves only through the reflected advance call below, which the loop
            // needs to reach input.length.
            while (state.position < input.length) {
                // Which branch loads the pair depends on the parity of the step value; with an
                // even step the pair is input[position] and input[position + 1] and the rounds
                // start at 0.
                int step = rotatingIndex + 65;
                baseIndex = step % 128;
                int round;
                if (step % 2 != 0) {
                    block[1] = input[state.position];
                    block[0] = input[state.position << 1];
                    round = 1;
                } else {
                    block[0] = input[state.position];
                    block[1] = input[state.position + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 per round, so after the first round it is
                // 17721; it is an int and is not wrapped to a char.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            int roundStep = rotatingIndex + 83;
                            baseIndex = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + key), where the key keeps only the low 16 bits of the XOR with the
                            // long constant.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (firstShiftKey ^ 0xa271ffcf9bf6ca78L);
                            int shiftedLow = low >>> 5;
                            char firstKey = firstRoundKey;
                            char decodedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // A cache hit skips the class lookup; on a miss the method is
                                // resolved once and stored under the same key, which the second
                                // half-round also reads.
                                Object method = ReflectionRegistry.methodCache.get(1357368004);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    // A positive scroll friction gives class index 3309, and an
                                    // empty trimmed length gives 35; the second half-round
                                    // computes the same 3309, 35 and 13847 from uptime and scroll
                                    // bar size.
                                    int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3308;
                                    int nameLength = TextUtils.getTrimmedLength("") + 35;
                                    float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionRegistry.loadClass(classIndex, nameLength,
                                            (char) ((scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1)
                                            + 13846))).getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1357368004, method);
                                }
                                // The reflected method takes the char being updated, the two mixed
                                // terms and a round key, and returns the new char.
                                decodedHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The new high char is written back before the low char is mixed,
                            // because the low char's update uses it.
                            block[1] = decodedHigh;
                            char lowAgain = block[0];
                            int mixedHigh = decodedHigh + sum
                                    ^ (decodedHigh << 4) + (char) (int) (secondShiftKey ^ 0xa271ffcf9bf6ca78L);
                            int shiftedHigh = decodedHigh >>> 5;
                            char secondKey = secondRoundKey;
                            char decodedLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) lowAgain;
                                Object method = ReflectionRegistry.methodCache.get(1357368004);
                                if (method == null) {
                                    int classIndex = 3309 - View.MeasureSpec.getSize(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionRegistry.loadClass(classIndex,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34,
                                            (char) (13847 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1357368004, method);
                                }
                                decodedLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            block[0] = decodedLow;
                            // Both halves of the pair are updated in each round, and the loop ends
                            // once round reaches 16.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the pair is stored at position and position + 1 of
                        // result.
                        result[state.position] = block[0];
                        result[state.position + 1] = block[1];
                        // Advances the block position
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionRegistry.methodCache.get(297029814);
                            if (method == null) {
                                // TextUtils.indexOf on an empty string is -1 and packed position 0
                                // has child -1, so the lookup uses 3478, 26 and 33251.
                                method = ((Class) ReflectionRegistry.loadClass(3477
                                        - TextUtils.indexOf("", '0'),
                                        ExpandableListView.getPackedPositionChild(0L) + 27,
                                        (char) (33250 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(297029814, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop picks up the next pair.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reached only after a reflected call has failed; its cause, when present, is
                    // thrown in preference to the wrapping exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars of result.
            output[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry point; the call goes through invokeApplyQuote with two fixed ints and the
     * current time truncated to int.
     */
    public static final QuotePriceConfiguration applyQuote(QuotePriceConfiguration quotePriceConfiguration,
                                                           String guaranteeSlug,
                                                           String optionGroupType,
                                                           String optionSlug) {
        return (QuotePriceConfiguration) invokeApplyQuote(new Object[]{quotePriceConfiguration, guaranteeSlug, optionGroupType, optionSlug},
                1709467573, -1709467573, (int) System.currentTimeMillis());
    }

    /**
     * @return {@code true} when the function returns {@code true} for obj
     */
    public static boolean testPredicate(UnaryFunction function, Object obj) {
        int i = 2 % 2;
        // Advances the shared counters before the predicate is run through invokePredicate.
        int next = controlFlowIndex + 35;
        controlFlowSeed = next % 128;
        if (next % 2 == 0) {
            invokePredicate(function, obj);
            ((Object) null).hashCode();
            throw null;
        }
        boolean result = invokePredicate(function, obj);
        int after = controlFlowIndex + 51;
        controlFlowSeed = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown as if unchecked; no value is ever
     * returned, and callers write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
