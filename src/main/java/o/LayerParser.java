/*
 * Parses one transform object into a Layer. Each known key ("a", "p", "s", "r" or "rz", "o", "so",
 * "eo", "sk", "sa") becomes an animatable value, and the "a" and "p" values go through
 * KeyframesParser. Afterwards, static values that sit at (0, 0), at 0 or at a (1, 1) scale are
 * replaced by null. The "o", "so" and "eo" values are never dropped.
 */
package o;

import android.graphics.PointF;

import java.io.EOFException;

public class LayerParser
{
    private static final JsonReader2.Options NAMES;
    private static final JsonReader2.Options NAMES_K;
    
    static {
        // The switch below tests the index of each name in NAMES, so this order must match the
        // case numbers.
        NAMES = JsonReader2.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
        NAMES_K = JsonReader2.Options.of("k");
    }
    
    public static Layer parse(final JsonReader2 jsonReader2, final LottieComposition lottieComposition) throws EOFException, JsonParseException {
        // When the value isn't an object, the keys are read from the object the reader is already
        // in, and that object is left open for the caller.
        final boolean peek = jsonReader2.peek() == JsonReader2.Token.BEGIN_OBJECT;
        if (peek) {
            jsonReader2.beginObject();
        }
        AnimatableFloatValue animatableFloatValue = null;
        AnimatableShape anchor = null;
        AnimatableValue<PointF, PointF> animatableValue = null;
        PositionKeyframes positionKeyframes = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        AnimatableFloatValue animatableFloatValue3 = null;
        AnimatableScalarValue animatableScalarValue = null;
        AnimatableFloatValue animatableFloatValue4 = null;
        AnimatableFloatValue animatableFloatValue5 = null;
        // Runs until the current object has no more names; if a key repeats, the later value
        // replaces the earlier one.
        while (jsonReader2.hasNext()) {
            switch (jsonReader2.selectName(LayerParser.NAMES)) {
                // All values here use a scale of 1.0, unlike the dpScale that KeyframesParser
                // applies to points.
                case 9: {
                    animatableFloatValue2 = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ValueTypeFlags.FLOAT, false));
                    continue;
                }
                case 8: {
                    animatableFloatValue3 = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ValueTypeFlags.FLOAT, false));
                    continue;
                }
                case 7: {
                    animatableFloatValue4 = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ValueTypeFlags.FLOAT, false));
                    continue;
                }
                case 6: {
                    animatableFloatValue5 = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ValueTypeFlags.FLOAT, false));
                    continue;
                }
                case 5: {
                    animatableScalarValue = new AnimatableScalarValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ScalarValueParser.INSTANCE, false));
                    continue;
                }
                case 3: {
                    // "rz" logs and records a warning, then is read exactly as "r"; whichever of
                    // the two comes last wins.
                    Logger.warning("Lottie doesn't support 3D layers.");
                    lottieComposition.warnings.add("Lottie doesn't support 3D layers.");
                }
                // "rz" falls through and is read as the rotation
                case 4: {
                    animatableFloatValue = new AnimatableFloatValue(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ValueTypeFlags.FLOAT, false));
                    // An empty track gets one zero-valued keyframe that ends at the composition's
                    // endFrame, and a first keyframe with no start value is replaced by the same,
                    // so the zero check below finds a start value in keyframe 0.
                    if (animatableFloatValue.getKeyframes().isEmpty()) {
                        animatableFloatValue.getKeyframes().add(new Keyframe(lottieComposition, 0.0f, 0.0f, null, 0.0f, lottieComposition.endFrame));
                        continue;
                    }
                    if (animatableFloatValue.getKeyframes().get(0).startValue == null) {
                        animatableFloatValue.getKeyframes().set(0, new Keyframe(lottieComposition, 0.0f, 0.0f, null, 0.0f, lottieComposition.endFrame));
                        continue;
                    }
                    continue;
                }
                case 2: {
                    // Key "s" is read with ScaleParser, and the result is later dropped only at
                    // scale (1, 1).
                    positionKeyframes = new PositionKeyframes(KeyframeValueParser.parse(jsonReader2, lottieComposition, 1.0f, ScaleParser.INSTANCE, false));
                    continue;
                }
                case 1: {
                    animatableValue = KeyframesParser.parseSplitPath(jsonReader2, lottieComposition);
                    continue;
                }
                case 0: {
                    // "a" wraps its data in an object whose "k" entry holds the point; other
                    // entries are skipped.
                    jsonReader2.beginObject();
                    while (jsonReader2.hasNext()) {
                        if (jsonReader2.selectName(LayerParser.NAMES_K) != 0) {
                            jsonReader2.skipName();
                            jsonReader2.skipValue();
                        }
                        else {
                            anchor = KeyframesParser.parse(jsonReader2, lottieComposition);
                        }
                    }
                    jsonReader2.endObject();
                    continue;
                }
                default: {
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                    continue;
                }
            }
        }
        // Closes only the object that this method opened.
        if (peek) {
            jsonReader2.endObject();
        }
        AnimatableShape animatableShape = anchor;
        if (anchor != null) {
            animatableShape = anchor;
            // A static anchor at (0, 0) is dropped; animated anchors are kept even when they start
            // at zero.
            if (anchor.isStatic()) {
                animatableShape = anchor;
                if (anchor.getKeyframes().get(0).startValue.equals(0.0f, 0.0f)) {
                    animatableShape = null;
                }
            }
        }
        AnimatableValue<PointF, PointF> animatableValue2 = animatableValue;
        if (animatableValue != null) {
            animatableValue2 = animatableValue;
            // A SplitPath is kept even when both axes are zero, because only values that aren't
            // split are checked.
            if (!(animatableValue instanceof SplitPath)) {
                animatableValue2 = animatableValue;
                if (animatableValue.isStatic()) {
                    animatableValue2 = animatableValue;
                    if (animatableValue.getKeyframes().get(0).startValue.equals(0.0f, 0.0f)) {
                        animatableValue2 = null;
                    }
                }
            }
        }
        AnimatableFloatValue animatableFloatValue6 = animatableFloatValue;
        if (animatableFloatValue != null) {
            animatableFloatValue6 = animatableFloatValue;
            // For example, a static rotation of 0 becomes null, while a static rotation of 90 is
            // kept.
            if (animatableFloatValue.isStatic()) {
                animatableFloatValue6 = animatableFloatValue;
                if (animatableFloatValue.getKeyframes().get(0).startValue == 0.0f) {
                    animatableFloatValue6 = null;
                }
            }
        }
        PositionKeyframes positionKeyframes2 = positionKeyframes;
        if (positionKeyframes != null) {
            positionKeyframes2 = positionKeyframes;
            if (positionKeyframes.isStatic()) {
                final ScaleValue scaleValue = positionKeyframes.getKeyframes().get(0).startValue;
                positionKeyframes2 = positionKeyframes;
                // Both axes must be exactly 1.0f, so a static scale of (1, 0.5) is kept.
                if (scaleValue.scaleX == 1.0f) {
                    positionKeyframes2 = positionKeyframes;
                    if (scaleValue.scaleY == 1.0f) {
                        positionKeyframes2 = null;
                    }
                }
            }
        }
        AnimatableFloatValue animatableFloatValue7 = animatableFloatValue3;
        // "sk" here, and "sa" below, are likewise dropped when static at 0.
        if (animatableFloatValue3 != null) {
            animatableFloatValue7 = animatableFloatValue3;
            if (animatableFloatValue3.isStatic()) {
                animatableFloatValue7 = animatableFloatValue3;
                if (animatableFloatValue3.getKeyframes().get(0).startValue == 0.0f) {
                    animatableFloatValue7 = null;
                }
            }
        }
        AnimatableFloatValue animatableFloatValue8 = animatableFloatValue2;
        if (animatableFloatValue2 != null) {
            animatableFloatValue8 = animatableFloatValue2;
            if (animatableFloatValue2.isStatic()) {
                animatableFloatValue8 = animatableFloatValue2;
                if (animatableFloatValue2.getKeyframes().get(0).startValue == 0.0f) {
                    animatableFloatValue8 = null;
                }
            }
        }
        // The argument order differs from the key order: "a", "p", "s", rotation, "o", "so", "eo",
        // "sk", "sa".
        return new Layer(animatableShape, animatableValue2, positionKeyframes2, animatableFloatValue6, animatableScalarValue, animatableFloatValue5, animatableFloatValue4, animatableFloatValue7, animatableFloatValue8);
    }
}
