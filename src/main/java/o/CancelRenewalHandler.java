/*
 * Handles commands for a home insurance: a Cancel command becomes an intent for the cancel-renewal
 * screen, built from the insurance's first CancelRenewal action; an OtherCommand yields a Failure
 * holding Ack.Done; any other command throws UnsupportedCommandException. cancelRenewal nests two
 * RaiseScope blocks, an inner one that finds the action and an outer one that turns it into an
 * Outcome.Launched result. The nested Factory takes only the insurance, while the Context goes to
 * the constructor.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.home.HomeInsuranceAction;
import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CancelRenewalHandler implements CommandHandler {
    private final Context context;
    private final HomeInsurance insurance;

    public interface Factory {
        CancelRenewalHandler create(HomeInsurance homeInsurance);
    }

    public CancelRenewalHandler(Context context, HomeInsurance insurance) {
        Utility.checkParameter(context, "");
        Utility.checkParameter(insurance, "");
        this.context = context;
        this.insurance = insurance;
    }

    @Override
    public final Object handle(Command command, Callback<? super Result<? extends Ack, ? extends Outcome>> callback) throws Throwable {
        Result result;
        // Cancel is tested first, so a command matching it never reaches the OtherCommand check.
        if (Utility.matches(command, Commands.Cancel.INSTANCE)) {
            result = cancelRenewal();
        } else {
            if (!(command instanceof OtherCommand)) {
                throw new UnsupportedCommandException();
            }
            // An OtherCommand gets Failure(Ack.Done) without reading the insurance or building an
            // intent.
            Ack.Done done = Ack.Done.INSTANCE;
            result = (Result) new Result.Failure<>(done);
        }
        return result;
    }

    // Looks up the first cancel-renewal action and turns it into a launch intent; fails with Ack.Done when none exists.
    private final Result<Ack, Outcome> cancelRenewal() throws Throwable {
        // The outer scope covers building the intent, and its catch turns a raised value into a
        // Failure instead of an exception.
        RaiseScope outerScope = new RaiseScope();
        Result result;
        try {
            Raiser<Object> outerRaiser = (Raiser) outerScope;
            RaiseScope innerScope = new RaiseScope();
            Result innerResult;
            try {
                Raiser<Object> innerRaiser = (Raiser) innerScope;
                // Keeps only CancelRenewal actions in their original order, e.g. [a, CancelRenewal
                // r1, CancelRenewal r2] gives [r1, r2], and r1 is used.
                Iterable<HomeInsuranceAction> actions = (Iterable) this.insurance.getActions();
                Collection collection = (Collection) new ArrayList<>();
                for (Object item : actions) {
                    if (item instanceof HomeInsuranceAction.CancelRenewal) {
                        collection.add(item);
                    }
                }
                List list = (List) collection;
                Utility.checkParameter(list, "");
                Object first;
                if (list.isEmpty()) {
                    first = null;
                } else {
                    first = list.get(0);
                }
                // With no matching action, Ack.Done is raised in the inner scope, and the throw
                // below ensures execution never continues with a null action.
                if (first == null) {
                    innerRaiser.raise(Ack.Done.INSTANCE);
                    throw new MissingActionException();
                }
                HomeInsuranceAction action = (HomeInsuranceAction) first;
                // On each exit path of a scope (success, raise or other error), its active state
                // is reset to 0 before the result is built or the error rethrown.
                innerScope.state.active.getAndSet(0);
                innerResult = (Result) new Result.Success<>(action);
            } catch (RaisedException raised) {
                innerScope.state.active.getAndSet(0);
                // A RaisedException from this scope is turned by unwrap into the error value of a
                // Failure.
                Object error = RaiseSupport.unwrap((CancellationException) raised, innerScope);
                innerResult = (Result) new Result.Failure<>(error);
            } catch (Throwable th) {
                innerScope.state.active.getAndSet(0);
                throw ErrorSupport.nonFatalOrThrow(th);
            }
            // bind hands the inner Result to the outer scope, and the cast relies on an inner
            // Success always holding a CancelRenewal.
            HomeInsuranceAction.CancelRenewal cancelRenewal = (HomeInsuranceAction.CancelRenewal) outerRaiser.bind(innerResult);
            HomeCancelRenewalActivity.Companion companion = HomeCancelRenewalActivity.Companion;
            // The intent carries the Context, the insurance and the chosen action, and wrapped in
            // Outcome.Launched it is the Success value of the whole call.
            Intent intentCreateIntent = HomeCancelRenewalActivity.Companion.createIntent(this.context,
                    this.insurance, cancelRenewal);
            Utility.checkParameter(intentCreateIntent, "");
            Outcome.Launched launched = new Outcome.Launched(intentCreateIntent);
            outerScope.state.active.getAndSet(0);
            result = (Result) new Result.Success<>(launched);
        } catch (RaisedException raised) {
            outerScope.state.active.getAndSet(0);
            Object error = RaiseSupport.unwrap((CancellationException) raised, outerScope);
            result = (Result) new Result.Failure<>(error);
        } catch (Throwable th) {
            outerScope.state.active.getAndSet(0);
            throw ErrorSupport.nonFatalOrThrow(th);
        }
        return result;
    }
}
