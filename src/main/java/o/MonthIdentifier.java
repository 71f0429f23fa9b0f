/*
 * An immutable pair of an int index and a name string.
 */
package o;

public class MonthIdentifier {
    public final int index;
    public final String name;

    public MonthIdentifier(int i, String str) {
        this.index = i;
        this.name = str;
    }
}
