/*
 * Preview body that renders three "Icon" buttons with the car icon and no modifier, unless the
 * group may be skipped: Primary, Primary with the Dark theme, and Secondary. Each button's no-op
 * click handler lives in its own remembered slot inside a group with a distinct key, so
 * recompositions reuse it.
 */
package o;

import it.prima.R;

final class PriceIconPreviews$IconsWithHints implements BiLambda {
    public static final PriceIconPreviews$IconsWithHints INSTANCE = new PriceIconPreviews$IconsWithHints();

    @Override // o.BiLambda
    public final Object invoke(Object obj, Object flags) {
        ComposeContext context = (ComposeContext) obj;
        // Only skip when the flags allow it and the composition can skip this group.
        if ((((Number) flags).intValue() & 3) != 2 || !context.canSkip()) {
            // Runs when flags & 3 is not 2 or canSkip is false; with flags 2 and a skippable
            // context, only skipGroup runs.
            ButtonStyle style = ButtonStyle.Primary;
            IconImage icon = IconResources.load(R.drawable.ic_car_20dp, context, 0);
            context.startGroup(847351136);
            Object remembered = context.rememberedValue();
            // The no-op handler is built only when the slot returns the empty sentinel, and is
            // then stored for later passes.
            if (remembered == ComposeContext.Companion.empty()) {
                remembered = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered);
            }
            NoArgFunction onClick = (NoArgFunction) remembered;
            context.endGroup();
            ButtonView.render("Icon", null, style, null, null, false, icon, null, false, onClick, context, 805306758, 442);
            ButtonStyle style2 = ButtonStyle.Primary;
            // Only this second button passes a theme; the other two pass null in that position.
            ButtonTheme theme = ButtonTheme.Dark;
            IconImage icon2 = IconResources.load(R.drawable.ic_car_20dp, context, 0);
            context.startGroup(847357312);
            Object remembered2 = context.rememberedValue();
            if (remembered2 == ComposeContext.Companion.empty()) {
                remembered2 = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered2);
            }
            NoArgFunction onClick2 = (NoArgFunction) remembered2;
            context.endGroup();
            // Theme is the fourth positional argument, after label, modifier and style.
            ButtonView.render("Icon", null, style2, theme, null, false, icon2, null, false, onClick2, context, 805309830, 434);
            // Third button switches to Secondary style; its group key differs from the other two,
            // so its remembered slot stays separate.
            ButtonStyle style3 = ButtonStyle.Secondary;
            IconImage icon3 = IconResources.load(R.drawable.ic_car_20dp, context, 0);
            context.startGroup(847362624);
            Object remembered3 = context.rememberedValue();
            if (remembered3 == ComposeContext.Companion.empty()) {
                remembered3 = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered3);
            }
            NoArgFunction onClick3 = (NoArgFunction) remembered3;
            context.endGroup();
            ButtonView.render("Icon", null, style3, null, null, false, icon3, null, false, onClick3, context, 805306758, 442);
        } else {
            context.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
