/*
 * Builds one neutral preview SemanticMessageSpec in a static initializer, and every call to
 * getNeutralPreview returns that same instance.
 */
package o;

public final class SemanticMessageHolder {
    private static final SemanticMessageSpec NEUTRAL_PREVIEW;

    static {
        ComponentType componentType = ComponentType.MESSAGE;
        TwoArgFunction<ComposerState, Integer, UnitValue> callback = ComponentType.createCallback();
        // The spec is created once, when the class initializes, so any failure here surfaces on
        // first use of the class.
        NEUTRAL_PREVIEW = new SemanticMessageSpec("it.prima.ui.component.message_NeutralPreview_null_SemanticMessage_Neutral_0_null", "SemanticMessage", "Neutral", "", callback, null, false, null, null, null, null, 1952, null);
    }

    public static final SemanticMessageSpec getNeutralPreview() {
        return SemanticMessageHolder.NEUTRAL_PREVIEW;
    }
}
