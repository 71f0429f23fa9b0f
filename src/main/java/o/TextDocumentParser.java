/*
 * Parses an object with two optional parts into TextAnimationData. The "s" part holds "s", "e" and
 * "o" tracks and "r" units; the "a" part holds "fc", "sc", "sw", "t" and "o" tracks. Each part is
 * read in its own nested object and loop, and a part that is absent stays null in the result.
 * Unknown keys at every level are skipped, and a repeated key replaces the earlier value.
 */
package o;

import java.io.EOFException;
import java.util.Collections;

public class TextDocumentParser
{
    private static final JsonReader2.Options NAMES_FC_SC_SW_T_O;
    private static final JsonReader2.Options NAMES_S_A;
    private static final JsonReader2.Options NAMES_S_E_O_R;
    
    static {
        // The if-chains below test each name's index in these lists, so reordering names changes
        // which variable a key fills.
        NAMES_S_A = JsonReader2.Options.of("s", "a");
        NAMES_S_E_O_R = JsonReader2.Options.of("s", "e", "o", "r");
        NAMES_FC_SC_SW_T_O = JsonReader2.Options.of("fc", "sc", "sw", "t", "o");
    }
    
    public static TextAnimationData parse(final JsonReader2 jsonReader2, final LottieComposition lottieComposition) throws EOFException, JsonParseException {
        // The value must be an object: beginObject is called without checking, unlike the optional
        // object in LayerParser.
        jsonReader2.beginObject();
        TextAnimation textAnimation = null;
        TextDocumentKeyframes textDocumentKeyframes = null;
        while (jsonReader2.hasNext()) {
            // Only "s" (index 0) and "a" (index 1) are recognised at this level; anything else is
            // skipped, name and value.
            final int selectName = jsonReader2.selectName(TextDocumentParser.NAMES_S_A);
            if (selectName != 0) {
                if (selectName != 1) {
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                }
                else {
                    jsonReader2.beginObject();
                    AnimatableTextProperties animatableTextProperties = null;
                    AnimatableTextProperties animatableTextProperties2 = null;
                    AnimatableFloatValue animatableFloatValue = null;
                    AnimatableFloatValue animatableFloatValue2 = null;
                    AnimatableScalarValue animatableScalarValue = null;
                    while (jsonReader2.hasNext()) {
                        // "fc" and "sc" are read with PathValueParser at scale 1.0, "sw" and "t"
                        // are scaled by dpScale, and "o" is a scalar at scale 1.0.
                        final int selectName2 = jsonReader2.selectName(TextDocumentParser.NAMES_FC_SC_SW_T_O);
                        if (selectName2 != 0) {
                            if (selectName2 != 1) {
                                if (selectName2 != 2) {
                                    if (selectName2 != 3) {
                                        if (selectName2 != 4) {
                                            jsonReader2.skipName();
                                            jsonReader2.skipValue();
                                        }
                                        else {
                                            animatableScalarValue = new AnimatableScalarValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ScalarValueParser.INSTANCE, false));
                                        }
                                    }
                                    else {
                                        animatableFloatValue2 = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, Utils.dpScale(), ValueTypeFlags.FLOAT, false));
                                    }
                                }
                                else {
                                    animatableFloatValue = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, Utils.dpScale(), ValueTypeFlags.FLOAT, false));
                                }
                            }
                            else {
                                animatableTextProperties2 = new AnimatableTextProperties(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, PathValueParser.INSTANCE, false));
                            }
                        }
                        else {
                            animatableTextProperties = new AnimatableTextProperties(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, PathValueParser.INSTANCE, false));
                        }
                    }
                    jsonReader2.endObject();
                    // Built even when the object is empty, so "a": {} gives a TextAnimation of
                    // five nulls.
                    textAnimation = new TextAnimation(animatableTextProperties, animatableTextProperties2, animatableFloatValue, animatableFloatValue2, animatableScalarValue);
                }
            }
            else {
                // The "s" part is its own object: its "s", "e" and "o" keys become scalar tracks
                // at scale 1.0, and "r" becomes the units.
                jsonReader2.beginObject();
                AnimatableScalarValue animatableScalarValue = null;
                AnimatableScalarValue animatableScalarValue2 = null;
                AnimatableScalarValue animatableScalarValue3 = null;
                // Stays null when "r" is absent.
                TextRangeUnits index = null;
                while (jsonReader2.hasNext()) {
                    final int selectName3 = jsonReader2.selectName(TextDocumentParser.NAMES_S_E_O_R);
                    if (selectName3 != 0) {
                        if (selectName3 != 1) {
                            if (selectName3 != 2) {
                                if (selectName3 != 3) {
                                    jsonReader2.skipName();
                                    jsonReader2.skipValue();
                                }
                                else {
                                    final int nextInt = jsonReader2.nextInt();
                                    // 1 maps to PERCENT and 2 to INDEX. Any other value, such as
                                    // 3, logs "Unsupported text range units: 3", adds that text to
                                    // the composition's warnings and falls back to INDEX.
                                    if (nextInt != 1 && nextInt != 2) {
                                        final String string = new StringBuilder("Unsupported text range units: ").append(nextInt).toString();
                                        Logger.warning(string);
                                        lottieComposition.warnings.add(string);
                                        index = TextRangeUnits.INDEX;
                                    }
                                    else {
                                        TextRangeUnits index2;
                                        if (nextInt == 1) {
                                            index2 = TextRangeUnits.PERCENT;
                                        }
                                        else {
                                            index2 = TextRangeUnits.INDEX;
                                        }
                                        index = index2;
                                    }
                                }
                            }
                            else {
                                animatableScalarValue3 = new AnimatableScalarValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ScalarValueParser.INSTANCE, false));
                            }
                        }
                        else {
                            animatableScalarValue2 = new AnimatableScalarValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ScalarValueParser.INSTANCE, false));
                        }
                    }
                    else {
                        animatableScalarValue = new AnimatableScalarValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ScalarValueParser.INSTANCE, false));
                    }
                }
                jsonReader2.endObject();
                AnimatableScalarValue animatableScalarValue4 = animatableScalarValue;
                // A missing start is filled with one keyframe of 0 only when an end exists: {"e":
                // <track>} gives a start of 0, while with neither key the start stays null.
                if (animatableScalarValue == null) {
                    if (animatableScalarValue2 != null) {
                        // The default start is a one-keyframe track; the end track itself is left
                        // as read.
                        animatableScalarValue4 = new AnimatableScalarValue(Collections.singletonList(new Keyframe(0)));
                    }
                    else {
                        animatableScalarValue4 = animatableScalarValue;
                    }
                }
                // The units go in as read, so they may be null.
                textDocumentKeyframes = new TextDocumentKeyframes(animatableScalarValue4, animatableScalarValue2, animatableScalarValue3, index);
            }
        }
        // Closes the outer object; each nested object was closed right after its own loop.
        jsonReader2.endObject();
        return new TextAnimationData(textAnimation, textDocumentKeyframes);
    }
}
