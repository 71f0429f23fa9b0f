/*
 * Stateless composable body: when the flag's low two bits equal 2 and the context is skipping, it
 * skips to the group end; otherwise it renders ComposableScreens.content.
 */
package o;

final class StateRestorerComposable implements TwoArgFunction {
    public static final StateRestorerComposable INSTANCE = new StateRestorerComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composeContext.isSkipping()) {
            ComposableScreens.content(composeContext, 0);
        } else {
            composeContext.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
