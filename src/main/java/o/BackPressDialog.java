package o;

import android.os.Bundle;

public final class BackPressDialog extends LifecycleDialog {

    private final Action<EmptyResult> action;
    private final BackCallback backCallback;

    public static final Action getAction(BackPressDialog dialog) {
        return dialog.action;
    }

    public BackPressDialog(DialogArgs args, Action<EmptyResult> action) {
        super(args.requireContext(), args.getThemeResId());
        Validation.requireNotNull(args, "");
        Validation.requireNotNull(action, "");
        this.action = action;
        this.backCallback = new BackCallback(true) {
            @Override
            public final void handleBack() {
                BackPressDialog.getAction(BackPressDialog.this).invoke();
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOnBackPressedDispatcher()
                .addBackCallback((androidx.lifecycle.LifecycleOwner) this, this.backCallback);
    }
}
