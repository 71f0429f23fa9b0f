/*
 * Builds the intent that opens the account-deletion explanation screen for a list of users, using
 * the email from the currently stored session. intentFor reads the session on every call, so it
 * reflects whatever session is stored at that moment rather than one captured at construction.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import javax.inject.Inject;

import app.SessionStorage;
import it.prima.feature.settings.profile.Navigator;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.accountdeletion.AccountDeletionExplanationActivity;
import it.prima.feature.user.User;
import it.prima.secret.SecretString;
import it.prima.session.Session;

public final class AccountDeletionIntentProvider implements Navigator
{
    private final Context context;
    private final SessionStorage sessionProvider;

    @Inject
    public AccountDeletionIntentProvider(Context context, final SessionStorage sessionProvider)
    {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(sessionProvider, "");
        this.context = context;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Intent intentFor(List<? extends User> users)
    {
        Intrinsics.checkNotNullParameter(users, "");
        final Session session = this.sessionProvider.getSession();
        if (session != null)
        {
            final SecretString email = session.getEmail();
            if (email != null)
            {
                return AccountDeletionExplanationActivity.Companion.createIntent(this.context, users, email);
            }
        }
        // Callers must handle null here: it means there was no session or the session had no
        // email, so no screen can be opened.
        return null;
    }
}
