/*
 * Returns the string form of ConfigHolder.matcher, or null when loading ConfigHolder fails with
 * NoClassDefFoundError.
 */
package o;

public final class AccidentWithMoreThanTwoVehiclesActivity {

    public static String describe() {
        try {
            return ConfigHolder.matcher.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
