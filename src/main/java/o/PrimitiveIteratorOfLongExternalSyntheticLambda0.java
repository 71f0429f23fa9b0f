package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import common.InternalRouter;

import it.prima.feature.login.loginflow.LoginActivity;
import it.prima.feature.login.root.RootLoginActivity;
import it.prima.feature.login.signupflow.SignupActivity;

public final class PrimitiveIteratorOfLongExternalSyntheticLambda0 implements InternalRouter {
    @Injectable
    public PrimitiveIteratorOfLongExternalSyntheticLambda0() {
    }

    @Override
    public final void showInActivity(InternalRouter.Screen target, Activity activity) {
        Checks.checkParameterNotNull(target, "");
        Checks.checkParameterNotNull(activity, "");
        Intent intent;
        if (Checks.areEqual(target, InternalRouter.Screen.None.INSTANCE)) {
            intent = null;
        } else if (target instanceof InternalRouter.Screen.Login) {
            LoginActivity.Companion companion = LoginActivity.Companion;
            intent = LoginActivity.Companion.createIntent((Context) activity);
        } else {
            if (!(target instanceof InternalRouter.Screen.SignUp)) {
                // Any LoginTarget other than None, Login and Signup is rejected.
                throw new UnmatchedBranchException();
            }
            SignupActivity.Companion companion = SignupActivity.Companion;
            intent = SignupActivity.Companion.createIntent((Context) activity);
        }
        if (target.withRootInBackStack()) {
            // The root login screen is put below the target screen in a new, cleared task
            Context context = (Context) activity;
            TaskStackBuilder builder = TaskStackBuilder.create(context);
            Checks.checkValueNotNull(builder, "");
            RootLoginActivity.Companion companion = RootLoginActivity.Companion;
            Intent rootIntent = RootLoginActivity.Companion.createIntent(context, false);
            Checks.checkParameterNotNull(rootIntent, "");
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            Checks.checkValueNotNull(rootIntent.addFlags(268468224), "");
            // The root intent must be added first so that it ends up below the target in the back
            // stack.
            builder.mIntents.add(rootIntent);
            if (intent != null) {
                builder.mIntents.add(intent);
            }
            // Launches the whole built stack, and the return skips the plain startActivity below.
            builder.AE_(null);
            return;
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
