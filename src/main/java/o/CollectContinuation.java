/*
 * Maps a DropdownField's options into a list of DropdownItem.Option values, packaged as a
 * one-argument suspendable function so the option list can be built on demand. The create method
 * copies the field into a fresh instance bound to a completion, invoke runs that copy straight
 * away, and invokeSuspend does the mapping.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

final class CollectContinuation extends addChildSessionId implements getStagedSessionErrorCode {
    private int label;
    /**
     * The dropdown whose options are mapped; create passes it unchanged to every new instance.
     */
    private DropdownField field;

    CollectContinuation(DropdownField field, registerSessionCallback<? super CollectContinuation> completion) {
        super(1, (registerSessionCallback) completion);
        this.field = field;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            isNotInCallRequired suspended = isNotInCallRequired.COROUTINE_SUSPENDED;
            // A resumed result of type isProfileable.onActivityResized carries a throwable in
            // ICustomTabsCallback, which is rethrown here instead of building a list.
            if (result instanceof isProfileable.onActivityResized) {
                throw ((isProfileable.onActivityResized) result).ICustomTabsCallback;
            }
            Iterable<DropdownField.Option> iterable = (Iterable) this.field.options;
            // Presized to the option count when the options form a Collection, otherwise to 10.
            Collection items = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (DropdownField.Option option : iterable) {
                // Only label and value are copied, in option order, so any nested form attached to
                // an option is left out.
                items.add(new DropdownItem.Option(option.label, option.value));
            }
            return (java.util.List) items;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance through create and runs it immediately with
        // getGlEsVersion.INSTANCE as the resumed result, so the options are mapped again on every
        // invocation.
        return ((CollectContinuation) (Object) create((registerSessionCallback) obj)).invokeSuspend(getGlEsVersion.INSTANCE);
    }

    @Override
    public final registerSessionCallback<getGlEsVersion> create(registerSessionCallback<?> completion) {
        return (registerSessionCallback) new CollectContinuation(this.field, (registerSessionCallback) completion);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
