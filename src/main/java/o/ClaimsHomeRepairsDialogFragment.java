/*
 * Holds one shared, mutable static array of repair type strings, null until assigned.
 */
package o;

public class ClaimsHomeRepairsDialogFragment {
    public static String[] repairTypes;
}
