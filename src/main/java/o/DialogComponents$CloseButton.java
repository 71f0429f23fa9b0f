/*
 * Singleton callback that renders the brand close icon, labelled with the localized close
 * description, and returns Done.
 */
package o;

final class DialogComponents$CloseButton implements Function2 {
    public static final DialogComponents$CloseButton INSTANCE;

    static {
        DialogComponents$CloseButton closeButton = new DialogComponents$CloseButton();
        INSTANCE = closeButton;
    }

    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        // The low two bits equal to 2 together with shouldSkip true let the context reuse earlier
        // output; for example 6 & 3 = 2 skips, while 7 & 3 = 3 redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composeContext.shouldSkip()) {
            composeContext.skipCurrentGroup();
        } else {
            IconComposables.render(PainterResolver.painterResource(it.prima.R.drawable.close_brand, composeContext, 0), ResourceLookup.resolveResources(composeContext).getString(it.prima.R.string.content_description_close), null, null, null, 0.0f, null, composeContext, 0, 124);
        }
        return Done.INSTANCE;
    }
}
