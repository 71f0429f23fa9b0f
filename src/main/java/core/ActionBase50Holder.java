/*
 * Holds one shared light color token named ActionBase50, built once from the palette value when
 * the class loads.
 */
package core;

public final class ActionBase50Holder {
    private static final ColorToken actionBase50;

    static {
        Palette.Colors colors = Palette.Colors.INSTANCE;
        actionBase50 = new ColorToken("Light", "ActionBase50", "", Palette.Colors.actionBase50, null);
    }

    public static final ColorToken getActionBase50() {
        return actionBase50;
    }
}
