/*
 * A dialog built from a DialogFragment's context and theme that sends each back press to a
 * caller-supplied action instead of the default handling, by adding an enabled callback to its own
 * back dispatcher in onCreate.
 */
package o;

import android.os.Bundle;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressDialog extends ComponentDialog {

    private final Function0<Unit> action;
    private final OnBackPressedCallback backCallback;

    public static final Function0<Unit> getAction(BackPressDialog dialog) {
        return dialog.action;
    }

    public BackPressDialog(DialogFragment args, Function0<Unit> action) {
        super(args.requireContext(), args.getTheme());
        Intrinsics.checkNotNullParameter(args, "");
        Intrinsics.checkNotNullParameter(action, "");
        this.action = action;
        // Enabled from construction, so once added it takes back presses until the dialog's
        // lifecycle ends.
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BackPressDialog.getAction(BackPressDialog.this).invoke();
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing the dialog as LifecycleOwner lets the dispatcher drop the callback when the
        // dialog is destroyed.
        getOnBackPressedDispatcher()
                .addCallback((androidx.lifecycle.LifecycleOwner) this, this.backCallback);
    }
}
