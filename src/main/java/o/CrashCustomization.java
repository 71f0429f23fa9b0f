/*
 * Adds a crash message, numeric code and details to the inherited text styling.
 */
package o;

public class CrashCustomization extends CustomizationBase {
    public String message;
    public int code;
    public String details;
}
