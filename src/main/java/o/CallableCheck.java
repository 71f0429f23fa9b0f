/*
 * Named checks on a CallableInfo. Each subclass supplies a boolean test, and failureMessage turns
 * a failed test into its fixed description string. The two singleton checks differ in which
 * receivers they accept.
 */
package o;

public abstract class CallableCheck implements FunctionCheck {
    private final String description;

    private CallableCheck(String str) {
        this.description = str;
    }

    @Override
    public final String failureMessage(CallableInfo callable) {
        NullChecks.checkParameterNotNull(callable, "");
        // A null result means the check passed; callers get the description text only on failure.
        return check(callable) ? null : getDescription();
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    /**
     * This public constructor lets the nested subclasses reach the private one; the byte argument
     * is ignored.
     */
    public /* synthetic */ CallableCheck(String str, byte b) {
        this(str);
    }

    public static final class MemberOrExtensionCheck extends CallableCheck {
        public static final MemberOrExtensionCheck INSTANCE = new MemberOrExtensionCheck();

        private MemberOrExtensionCheck() {
            super("must be a member or an extension function", (byte) 0);
        }

        @Override
        public final boolean check(CallableInfo callable) {
            NullChecks.checkParameterNotNull(callable, "");
            // Passes when either receiver is present, so an extension function with no dispatch
            // receiver still passes.
            return (callable.getDispatchReceiver() == null && callable.getExtensionReceiver() == null) ? false : true;
        }
    }

    public static final class MemberCheck extends CallableCheck {
        public static final MemberCheck INSTANCE = new MemberCheck();

        private MemberCheck() {
            super("must be a member function", (byte) 0);
        }

        @Override
        public final boolean check(CallableInfo callable) {
            NullChecks.checkParameterNotNull(callable, "");
            // Only a dispatch receiver counts here; a callable that has just an extension receiver
            // fails this check.
            return callable.getDispatchReceiver() != null;
        }
    }
}
