/*
 * A semantics callback that attaches the remembered LayoutMeasurer to the given scope as its info
 * provider, after Checks.requireParam guards the argument. TopBarLayouts adds it through
 * withSemantics.
 */
package o;

public final class TopBarLayouts$PrinterCallback extends ArityLambda implements Callback1 {
    private LayoutMeasurer measurer;

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope $this$BeyondBoundsLayout = (SemanticsScope) obj;
        Checks.requireParam((Object) $this$BeyondBoundsLayout, "");
        LayoutSemantics.attachInfo($this$BeyondBoundsLayout, (InfoProvider) this.measurer);
        return UnitValue.INSTANCE;
    }

    public TopBarLayouts$PrinterCallback(LayoutMeasurer $printer) {
        super(1);
        this.measurer = $printer;
    }
}
