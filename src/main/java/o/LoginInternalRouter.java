/*
 * Turns an InternalRouter.Screen into an intent for the login or sign-up activity and starts it
 * from the given activity. When the screen asks for the root in the back stack, a TaskStackBuilder
 * launches the root login screen and the target together. Otherwise the target is started
 * directly, and the None screen yields no target intent at all.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import common.InternalRouter;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.login.loginflow.LoginActivity;
import it.prima.feature.login.root.RootLoginActivity;
import it.prima.feature.login.signupflow.SignupActivity;

public final class LoginInternalRouter implements InternalRouter {
    @Inject
    public LoginInternalRouter() {
    }

    @Override
    public final void showInActivity(InternalRouter.Screen target, Activity activity) {
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(activity, "");
        Intent intent;
        // None produces no intent: without the root flag nothing is launched, and with it only the
        // root screen is.
        if (Intrinsics.areEqual(target, InternalRouter.Screen.None.INSTANCE)) {
            intent = null;
        } else if (target instanceof InternalRouter.Screen.Login) {
            LoginActivity.Companion companion = LoginActivity.Companion;
            intent = LoginActivity.Companion.createIntent((Context) activity);
        } else {
            // Any Screen subtype other than None, Login or SignUp throws
            // NoWhenBranchMatchedException before anything is started.
            if (!(target instanceof InternalRouter.Screen.SignUp)) {
                throw new NoWhenBranchMatchedException();
            }
            SignupActivity.Companion companion = SignupActivity.Companion;
            intent = SignupActivity.Companion.createIntent((Context) activity);
        }
        if (target.withRootInBackStack()) {
            // The root login screen is put below the target screen in a new, cleared task
            Context context = (Context) activity;
            TaskStackBuilder builder = TaskStackBuilder.create(context);
            Intrinsics.checkNotNullExpressionValue(builder, "");
            RootLoginActivity.Companion companion = RootLoginActivity.Companion;
            Intent rootIntent = RootLoginActivity.Companion.createIntent(context, false);
            Intrinsics.checkNotNullParameter(rootIntent, "");
            Intrinsics.checkNotNullExpressionValue(rootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), "");
            builder.addNextIntent(rootIntent);
            if (intent != null) {
                builder.addNextIntent(intent);
            }
            // Starts the whole stack with no options bundle; the return keeps the plain
            // startActivity path below from launching the target a second time.
            builder.startActivities(null);
            return;
        }
        // Reached only without the root flag; a None target leaves the current screen unchanged.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
