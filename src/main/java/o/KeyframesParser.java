/*
 * Reads animated point values from a Lottie JSON reader. parse turns either an array of keyframes
 * or one bare point into an AnimatableShape. parseSplitPath reads an object that holds either a
 * whole "k" value, which it hands to parse, or separate "x" and "y" float tracks. Expression
 * strings are skipped and reported as composition warnings.
 */
package o;

import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class KeyframesParser
{
    private static final JsonReader2.Options NAMES;
    
    static {
        NAMES = JsonReader2.Options.of("k", "x", "y");
    }
    
    public static AnimatableShape parse(final JsonReader2 jsonReader2, final LottieComposition lottieComposition) throws EOFException, JsonParseException {
        final List list = new ArrayList<>();
        if (jsonReader2.peek() == JsonReader2.Token.BEGIN_ARRAY) {
            jsonReader2.beginArray();
            while (jsonReader2.hasNext()) {
                // An element counts as animated only when it opens an object; other elements are
                // parsed as non-animated keyframes.
                final boolean animated = jsonReader2.peek() == JsonReader2.Token.BEGIN_OBJECT;
                list.add(new KeyframeWrapper(lottieComposition, KeyframeParser.parse(jsonReader2, lottieComposition, Utils.dpScale(), PointParser.INSTANCE, animated, false)));
            }
            jsonReader2.endArray();
            // Runs only after every element has been added, so it works on the complete list.
            KeyframeValueParser.setEndFrames(list);
        }
        else {
            // A value that isn't an array is one static point, scaled by dpScale and wrapped in a
            // single keyframe.
            list.add(new Keyframe(JsonUtils.jsonToPoint(jsonReader2, Utils.dpScale())));
        }
        return new AnimatableShape(list);
    }
    
    static AnimatableValue<PointF, PointF> parseSplitPath(final JsonReader2 jsonReader2, final LottieComposition lottieComposition) throws EOFException, JsonParseException {
        jsonReader2.beginObject();
        AnimatableShape animatableShape = null;
        AnimatableFloatValue animatableFloatValue = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        boolean hasExpression = false;
        // Loops on the token instead of hasNext and stops at the object's closing brace; unmatched
        // keys are skipped, name and value.
        while (jsonReader2.peek() != JsonReader2.Token.END_OBJECT) {
            final int selectName = jsonReader2.selectName(KeyframesParser.NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        jsonReader2.skipName();
                        jsonReader2.skipValue();
                        continue;
                    }
                    // A string here is an expression: it is skipped and flagged, and this axis
                    // stays unset.
                    if (jsonReader2.peek() == JsonReader2.Token.STRING) {
                        jsonReader2.skipValue();
                        hasExpression = true;
                        continue;
                    }
                    animatableFloatValue2 = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, Utils.dpScale(), ValueTypeFlags.FLOAT, false));
                }
                else {
                    if (jsonReader2.peek() == JsonReader2.Token.STRING) {
                        jsonReader2.skipValue();
                        hasExpression = true;
                        continue;
                    }
                    animatableFloatValue = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, Utils.dpScale(), ValueTypeFlags.FLOAT, false));
                }
            }
            else {
                animatableShape = parse(jsonReader2, lottieComposition);
            }
        }
        jsonReader2.endObject();
        // The warning is reported once per object, even if both axes held expressions.
        if (hasExpression) {
            Logger.warning("Lottie doesn't support expressions.");
            lottieComposition.warnings.add("Lottie doesn't support expressions.");
        }
        // A "k" value wins over any "x" or "y" tracks. For example, {"x": "expr", "y": <track>}
        // gives one warning and SplitPath(null, y).
        if (animatableShape != null) {
            return animatableShape;
        }
        return new SplitPath(animatableFloatValue, animatableFloatValue2);
    }
}
