/*
 * Composable body that renders BondScreen unless the low two bits of the change flags equal 2 and
 * the composer allows skipping. In that case it skips to the end of the group instead.
 */
package o;

final class Bond$Content implements TwoArgFunction {
    public static final Bond$Content INSTANCE = new Bond$Content();

    @Override // o.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.canSkip()) {
            BondScreen.render(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
