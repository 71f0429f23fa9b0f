package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import it.prima.feature.login.root.RootLoginActivity;

public final class LoginNavigatorImpl implements LoginNavigator {

    private final Context context;

    @createLocalApprovalIntent
    public LoginNavigatorImpl(final Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final void launch() {
        // A new-task flag is required when this context is not an Activity.
        // createLoginIntent(true, ...) also clears the existing task.
        this.context.startActivity(createLoginIntent(true, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), createAnimationOptions(true));
    }

    @Override
    public final void launchFrom(final LoginHost loginHost, final boolean newTask, final boolean latest) {
        getGroupOfPlatformPermission.extraCallback(loginHost, "");
        // Starts login from the host with the task cleared and latest passed as false.
        loginHost.startActivity(createLoginIntent(true, false), createAnimationOptions(true));
    }

    @Override
    public final Intent createLoginIntent(boolean newTask, final boolean latest) {
        RootLoginActivity.IntentFactory companion = RootLoginActivity.Companion;
        Intent intent = RootLoginActivity.IntentFactory.createIntent(this.context, latest);
        if (newTask) {
            getGroupOfPlatformPermission.extraCallback(intent, "");
            // Clearing the task leaves login as the only activity, so Back cannot return to
            // screens opened before login.
            getGroupOfPlatformPermission.onActivityResized(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), "");
        }
        return intent;
    }

    private final Bundle createAnimationOptions(final boolean shouldAnimate) {
        Context context = this.context;
        getGroupOfPlatformPermission.extraCallback(context, "");
        match makeCustomAnimation = match.onActivityLayout(context, android.R.anim.fade_in, android.R.anim.fade_out);
        getGroupOfPlatformPermission.onActivityResized(makeCustomAnimation, "");
        Bundle bundle = makeCustomAnimation.xK_();
        // The options are built even when shouldAnimate is false. In that case null is returned,
        // which means no custom animation.
        return !shouldAnimate ? null : bundle;
    }
}
