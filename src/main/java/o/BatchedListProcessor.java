/*
 * Supplies text keyframe values, either straight from a keyframe or through the callback field.
 * mapCallback wraps a callback that returns only text into one that returns a full BinderHolder,
 * and valueAt passes each keyframe's frames, values and progress to that callback.
 */
package o;

public class BatchedListProcessor extends BaseList {
    public BatchedListProcessor(java.util.List childList) {
        super(childList);
    }

    public final void mapCallback(ValueCallback2<String> onJump) {
        // frame and result are made once and reused by every apply, so each call returns the same
        // result instance, overwritten by the next call.
        StateHolder frame = new StateHolder<>();
        BinderHolder result = new BinderHolder();
        super.setCallback(new ValueCallback2() {
            @Override
            public final Object apply(StateHolder state) {
                frame.set(state.startFrame, state.endFrame,
                        ((BinderHolder) state.startValue).text, ((BinderHolder) state.endValue).text,
                        state.linearProgress, state.interpolatedProgress, state.overallProgress);
                String text = (String) onJump.apply(frame);
                // Styling is taken from the end value once the interpolation is complete
                BinderHolder source = (BinderHolder) (state.interpolatedProgress == 1.0f ? state.endValue : state.startValue);
                result.set(text, source.fontName, source.fontSize, source.justification, source.tracking,
                        source.lineHeight, source.baselineShift, source.fillColor, source.strokeColor,
                        source.strokeWidth, source.strokeOverFill, source.boxPosition, source.boxSize);
                return result;
            }
        });
    }

    @Override
    final Object valueAt(o1aa previousFrame,
                         float floatToTake) {
        if (callback != null) {
            ValueCallback2<BinderHolder> valueCallback = callback;
            float startFrame = previousFrame.fromFrame;
            // With no toFrame the span is open-ended, so the end frame becomes Float.MAX_VALUE and
            // the end value falls back to fromValue.
            float endFrame = previousFrame.toFrame == null ? Float.MAX_VALUE : previousFrame.toFrame.floatValue();
            BinderHolder startValue = (BinderHolder) previousFrame.fromValue;
            BinderHolder endValue = (BinderHolder) (previousFrame.toValue == null ? previousFrame.fromValue
                    : previousFrame.toValue);
            float keyframeProgress = keyframeProgress();
            float progress = progress();
            // floatToTake, keyframeProgress() and progress() fill the positions that mapCallback
            // reads as linearProgress, interpolatedProgress and overallProgress.
            return (BinderHolder) valueCallback.apply(valueCallback.state.set(startFrame, endFrame, startValue,
                    endValue, floatToTake, keyframeProgress, progress));
        }
        // Without a callback nothing is blended: only exactly 1.0 with a toValue returns it, so
        // 0.99 still gives fromValue.
        if (floatToTake == 1.0f && previousFrame.toValue != null) {
            return (BinderHolder) previousFrame.toValue;
        }
        return (BinderHolder) previousFrame.fromValue;
    }

}
