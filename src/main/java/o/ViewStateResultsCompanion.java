/*
 * Holds list formatting as string properties, with constants naming list kinds and numbering
 * styles. The default constructor passes "List" to the inherited extraCallbackWithResult. The
 * ListNumbering property is read through the inherited onActivityResized with "None" as the second
 * argument, and written from a given value. toString adds ListNumbering only when readTypedObject
 * reports that key.
 */
package o;

public class ViewStateResultsCompanion extends ViewStateResultsNone {
    public static final String onRelationshipValidationResult = "None";
    public static final String onMessageChannelReady = "Square";
    public static final String extraCallback = "Circle";
    public static final String extraCallbackWithResult = "Disc";
    public static final String onUnminimized = "List";
    public static final String onNavigationEvent = "UpperAlpha";
    public static final String ICustomTabsCallback = "LowerAlpha";
    public static final String onMinimized = "UpperRoman";
    public static final String onPostMessage = "LowerRoman";
    /**
     * Key under which the numbering style is stored; the methods below use the same literal.
     */
    protected static final String onActivityResized = "ListNumbering";
    public static final String onActivityLayout = "Decimal";

    public ViewStateResultsCompanion() {
        this.extraCallbackWithResult("List");
    }

    public ViewStateResultsCompanion(UiDashboardCallToActionMotorSaveCTAPay builder) {
        super(builder);
    }

    public String onPostMessage() {
        return this.onActivityResized("ListNumbering", "None");
    }

    public void ICustomTabsCallback(String strValue) {
        this.extraCallbackWithResult("ListNumbering", strValue);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());

        // Appended only when readTypedObject reports the key, so an unset numbering is left out of
        // the output.
        if (this.readTypedObject("ListNumbering")) {
            builder.append(", ListNumbering=");
            builder.append(this.onPostMessage());
        }

        return builder.toString();
    }
}
