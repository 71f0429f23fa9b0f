/*
 * Preview body that draws two identical Primary-style "Icon" buttons, each with the car icon and a
 * modifier built from LayoutModifier.BASE and a 200.0f dimension, or skips the group when that is
 * allowed. Each button gets a no-op click handler held in its own remembered slot.
 */
package o;

import it.prima.R;

final class PriceIconPreviews$IconsBlock implements BiLambda {
    public static final PriceIconPreviews$IconsBlock INSTANCE = new PriceIconPreviews$IconsBlock();

    @Override // o.BiLambda
    public final Object invoke(Object obj, Object flags) {
        ComposeContext context = (ComposeContext) obj;
        // Only skip when the flags allow it and the composition can skip this group.
        if ((((Number) flags).intValue() & 3) != 2 || !context.canSkip()) {
            // Taken when flags & 3 is not 2 (for example 0 or 3) or canSkip is false; flags 2 with
            // canSkip true goes to skipGroup instead.
            ButtonStyle style = ButtonStyle.Primary;
            IconImage icon = IconResources.load(R.drawable.ic_car_20dp, context, 0);
            LayoutModifier modifier = CombinedClickableElement.onActivityResized((LayoutModifier) LayoutModifier.BASE, Dimensions.of(200.0f));
            // startGroup and endGroup must pair around the rememberedValue read, so this button
            // uses its own slot, separate from the second button's group.
            context.startGroup(-1940034303);
            Object remembered = context.rememberedValue();
            if (remembered == ComposeContext.Companion.empty()) {
                // Runs only while the slot holds the empty sentinel; once the handler is stored,
                // later passes reuse the same instance.
                remembered = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered);
            }
            NoArgFunction onClick = (NoArgFunction) remembered;
            context.endGroup();
            ButtonView.render("Icon", modifier, style, null, null, false, icon, null, false, onClick, context, 805306806, 440);
            ButtonStyle style2 = ButtonStyle.Primary;
            IconImage icon2 = IconResources.load(R.drawable.ic_car_20dp, context, 0);
            LayoutModifier modifier2 = CombinedClickableElement.onActivityResized((LayoutModifier) LayoutModifier.BASE, Dimensions.of(200.0f));
            context.startGroup(-1940027679);
            Object remembered2 = context.rememberedValue();
            if (remembered2 == ComposeContext.Companion.empty()) {
                remembered2 = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered2);
            }
            NoArgFunction onClick2 = (NoArgFunction) remembered2;
            context.endGroup();
            ButtonView.render("Icon", modifier2, style2, null, null, false, icon2, null, false, onClick2, context, 805306806, 440);
        } else {
            context.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
