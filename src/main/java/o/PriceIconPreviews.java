/*
 * Holds three preview bodies, each a singleton BiLambda wrapped once by
 * ComposableLambdas.createInstance during static initialization, and exposes them through static
 * getters.
 */
package o;

public final class PriceIconPreviews {
    public static final PriceIconPreviews INSTANCE = new PriceIconPreviews();
    /**
     * Static fields initialise in declaration order, so the three wrappers exist before any getter
     * can run, and each getter returns the same wrapper on every call.
     */
    private static BiLambda<ComposeContext, Integer, UnitValue> iconsWithHints = (BiLambda) ComposableLambdas.createInstance(-2121973237, false, PriceIconPreviews$IconsWithHints.INSTANCE);
    private static BiLambda<ComposeContext, Integer, UnitValue> iconsBlock = (BiLambda) ComposableLambdas.createInstance(1512630964, false, PriceIconPreviews$IconsBlock.INSTANCE);
    private static BiLambda<ComposeContext, Integer, UnitValue> lowercaseIcons = (BiLambda) ComposableLambdas.createInstance(-601742907, false, PriceIconPreviews$LowercaseIcons.INSTANCE);

    public static BiLambda<ComposeContext, Integer, UnitValue> getLowercaseIcons() {
        return lowercaseIcons;
    }

    public static BiLambda<ComposeContext, Integer, UnitValue> getIconsBlock() {
        return iconsBlock;
    }

    public static BiLambda<ComposeContext, Integer, UnitValue> getIconsWithHints() {
        return iconsWithHints;
    }
}
