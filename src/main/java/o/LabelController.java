/*
 * Contract to fetch or reset a label through continuations returning Result, update a counter
 * state, and bind a label to a custom-tab launcher.
 */
package o;

import androidx.activity.result.ActivityResultLauncher;

public interface LabelController {
    Object fetchLabel(Continuation<? super Result<? extends Throwable, ? extends InlineLabel>> continuation);

    void updateCounter(CounterState counterState);

    Object reset(Continuation<? super Result<? extends Throwable, Unit>> continuation);

    void bind(InlineLabel inlineLabel, ActivityResultLauncher<CustomTabRequest> activityResultLauncher);
}
