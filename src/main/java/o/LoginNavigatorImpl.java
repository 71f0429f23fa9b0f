/*
 * Opens the root login screen. createLoginIntent builds the RootLoginActivity intent and can clear
 * the task. launch starts it from the injected application context, launchFrom from a given
 * Activity, both with a fade animation bundle.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import it.prima.feature.login.root.RootLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavigatorImpl implements LoginNavigator {

    private final Context context;

    @Inject
    public LoginNavigatorImpl(@ApplicationContext final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final void launch() {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; with
        // newTask true the intent also clears any existing task.
        this.context.startActivity(createLoginIntent(true, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), createAnimationOptions(true));
    }

    @Override
    public final void launchFrom(final Activity loginHost, final boolean newTask, final boolean latest) {
        Intrinsics.checkNotNullParameter(loginHost, "");
        // Starts login from the host with the caller's newTask and latest values.
        loginHost.startActivity(createLoginIntent(newTask, latest), createAnimationOptions(true));
    }

    @Override
    public final Intent createLoginIntent(boolean newTask, final boolean latest) {
        RootLoginActivity.Companion companion = RootLoginActivity.Companion;
        // latest is passed to RootLoginActivity's createIntent unchanged; only newTask is handled
        // here.
        Intent intent = companion.createIntent(this.context, latest);
        if (newTask) {
            Intrinsics.checkNotNullParameter(intent, "");
            // NEW_TASK together with CLEAR_TASK makes login the root of a fresh task and removes
            // activities already in it; with newTask false no flags are added.
            Intrinsics.checkNotNullExpressionValue(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), "");
        }
        return intent;
    }

    private final Bundle createAnimationOptions(final boolean shouldAnimate) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "");
        ActivityOptionsCompat makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
        Intrinsics.checkNotNullExpressionValue(makeCustomAnimation, "");
        Bundle bundle = makeCustomAnimation.toBundle();
        // The bundle is built in either case; shouldAnimate false returns null, so no custom
        // animation applies. Every caller here passes true.
        return !shouldAnimate ? null : bundle;
    }
}
