package o;

public final class ActionWrapper implements Action {
    private Action action;

    @Override // o.Action
    public final Object invoke() {
        this.action.invoke();
        return UnitValue.INSTANCE;
    }

    public ActionWrapper(Action action) {
        this.action = action;
    }
}
