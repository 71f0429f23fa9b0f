/*
 * Preview body that renders four "Lowercase" buttons with no style, theme or icon, in sizes XS, S,
 * M and L in that order, unless the group may be skipped. The four blocks differ only in size and
 * group key, and each keeps its own remembered no-op click handler so later passes reuse it.
 */
package o;

final class PriceIconPreviews$LowercaseIcons implements BiLambda {
    public static final PriceIconPreviews$LowercaseIcons INSTANCE = new PriceIconPreviews$LowercaseIcons();

    @Override // o.BiLambda
    public final Object invoke(Object obj, Object flags) {
        ComposeContext context = (ComposeContext) obj;
        // Only skip when the flags allow it and the composition can skip this group.
        if ((((Number) flags).intValue() & 3) != 2 || !context.canSkip()) {
            // Taken when flags & 3 is not 2 (e.g. 0 or 3) or canSkip is false; flags 2 with
            // canSkip true reaches skipGroup.
            ButtonSize size = ButtonSize.XS;
            // Each block opens its own group with a distinct key, so its remembered handler is
            // kept apart from the other three.
            context.startGroup(-432456574);
            Object remembered = context.rememberedValue();
            if (remembered == ComposeContext.Companion.empty()) {
                // Created only when the slot yields the empty sentinel, then saved with
                // updateRememberedValue for reuse.
                remembered = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered);
            }
            NoArgFunction onClick = (NoArgFunction) remembered;
            context.endGroup();
            // Size is the fifth positional argument; modifier, style, theme and icon stay null
            // here.
            ButtonView.render("Lowercase", null, null, null, size, false, null, null, false, onClick, context, 905994246, 238);
            ButtonSize size2 = ButtonSize.S;
            context.startGroup(-432452510);
            Object remembered2 = context.rememberedValue();
            if (remembered2 == ComposeContext.Companion.empty()) {
                remembered2 = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered2);
            }
            NoArgFunction onClick2 = (NoArgFunction) remembered2;
            context.endGroup();
            ButtonView.render("Lowercase", null, null, null, size2, false, null, null, false, onClick2, context, 905994246, 238);
            ButtonSize size3 = ButtonSize.M;
            context.startGroup(-432448446);
            Object remembered3 = context.rememberedValue();
            if (remembered3 == ComposeContext.Companion.empty()) {
                remembered3 = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered3);
            }
            NoArgFunction onClick3 = (NoArgFunction) remembered3;
            context.endGroup();
            ButtonView.render("Lowercase", null, null, null, size3, false, null, null, false, onClick3, context, 905994246, 238);
            ButtonSize size4 = ButtonSize.L;
            context.startGroup(-432444382);
            Object remembered4 = context.rememberedValue();
            if (remembered4 == ComposeContext.Companion.empty()) {
                remembered4 = (NoArgFunction<UnitValue>) () -> UnitValue.INSTANCE;
                context.updateRememberedValue(remembered4);
            }
            NoArgFunction onClick4 = (NoArgFunction) remembered4;
            context.endGroup();
            ButtonView.render("Lowercase", null, null, null, size4, false, null, null, false, onClick4, context, 905994246, 238);
        } else {
            context.skipGroup();
        }
        // Returns the unit singleton whichever branch ran.
        return UnitValue.INSTANCE;
    }
}
