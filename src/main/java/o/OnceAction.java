package o;

// Runs the wrapped action only while the shared flag is unset, then sets the flag.
public final class OnceAction implements NoArgFunction {
    private MutableRefs.BooleanBox flag;
    private NoArgFunction action;

    @Override
    public final Object invoke() {
        MutableRefs.BooleanBox flag = this.flag;
        NoArgFunction action = this.action;
        if (flag.value) {
            return UnitValue.INSTANCE;
        }
        // The flag is set only after the action returns, so an action that throws leaves it unset
        // and runs again next call.
        action.invoke();
        flag.value = true;
        return UnitValue.INSTANCE;
    }

    public OnceAction(MutableRefs.BooleanBox flag, NoArgFunction action) {
        this.flag = flag;
        this.action = action;
    }
}
