/*
 * Builds the navigation for reactivating an insurance. It picks the first Reactivate action among
 * the insurance's actions and wraps an Intent for ReactivationActivity in a
 * NavigationTarget.IntentTarget. The work runs in two nested try scopes, an outer one over the
 * whole call and an inner one over the action lookup, each with its own V7b. With no Reactivate
 * action, the inner scope hands ReactivationError.MissingReactivateAction to its continuation and
 * throws. The catch blocks then wrap the raised value in V3ca.onActivityResized or rethrow.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.reactivation.ReactivationActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ReactivationUseCaseImpl implements ReactivationUseCase {
    /**
     * Used only to build the ReactivationActivity intent.
     */
    private final Context context;

    @createLocalApprovalIntent public ReactivationUseCaseImpl(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final V3ca<ReactivationError, NavigationTarget> execute(Insurance insurance) throws Throwable {
        V3ca result;
        getGroupOfPlatformPermission.extraCallback(insurance, "");
        V7b onSecond = new V7b();
        try {
            V3ca result2;
            W0<Object> continuation = (W0) onSecond;
            V7b onFinish = new V7b();
            try {
                W0<Object> continuation2 = (W0) onFinish;
                // Picks the first reactivate action, or raises an error when there is none
                Iterable actions = insurance.getActions();
                Collection arrayList = new ArrayList();
                // The filter keeps action order. With actions [X, Reactivate A, Reactivate B],
                // where X is any other action, A is chosen.
                for (Object next : actions) {
                    if (((InsuranceAction) next) instanceof InsuranceAction.Reactivate) {
                        arrayList.add(next);
                    }
                }
                List list = (List) arrayList;
                getGroupOfPlatformPermission.extraCallback(list, "");
                Object first = list.isEmpty() ? null : list.get(0);
                if (first == null) {
                    continuation2.ICustomTabsCallback(ReactivationError.MissingReactivateAction.INSTANCE);
                    throw new getOverlayName();
                }
                InsuranceAction reactivate = (InsuranceAction) first;
                // Every exit of the inner scope resets
                // onFinish.ICustomTabsCallback.onActivityLayout to 0 with getAndSet. That covers
                // success, the W2 catch and the Throwable catch.
                onFinish.ICustomTabsCallback.onActivityLayout.getAndSet(0);
                result2 = (V3ca) new V3ca.onActivityLayout<>(reactivate);
            } catch (W2 th) {
                onFinish.ICustomTabsCallback.onActivityLayout.getAndSet(0);
                Object raised = W4.ICustomTabsCallback((CancellationException) th, onFinish);
                result2 = (V3ca) new V3ca.onActivityResized<>(raised);
            } catch (Throwable th2) {
                onFinish.ICustomTabsCallback.onActivityLayout.getAndSet(0);
                throw V6.onActivityResized(th2);
            }
            // In the normal path the cast holds, because the inner list keeps only
            // InsuranceAction.Reactivate instances.
            InsuranceAction.Reactivate action = (InsuranceAction.Reactivate) continuation.ICustomTabsCallback(result2);
            ReactivationActivity.Companion companion = ReactivationActivity.Companion;
            // The intent carries the insurance id, the chosen action and the expiration date.
            Intent createIntent = ReactivationActivity.Companion.createIntent(this.context, insurance.getId(), action,
                    insurance.getExpirationDate());
            getGroupOfPlatformPermission.extraCallback(createIntent, "");
            NavigationTarget.IntentTarget target = new NavigationTarget.IntentTarget(createIntent);
            // The outer V7b is reset the same way as the inner one, on each exit, before the
            // success value is returned.
            onSecond.ICustomTabsCallback.onActivityLayout.getAndSet(0);
            return (V3ca) new V3ca.onActivityLayout<>(target);
        } catch (W2 th3) {
            onSecond.ICustomTabsCallback.onActivityLayout.getAndSet(0);
            Object raised = W4.ICustomTabsCallback((CancellationException) th3, onSecond);
            result = (V3ca) new V3ca.onActivityResized<>(raised);
        } catch (Throwable th4) {
            onSecond.ICustomTabsCallback.onActivityLayout.getAndSet(0);
            throw V6.onActivityResized(th4);
        }
        return result;
    }
}
