/*
 * An abstract doc values format that passes the fixed name "PerFieldDV40" to its base class.
 */
package core;

public abstract class PerFieldDv40Base extends DocValuesFormatBase {
    public PerFieldDv40Base() {
        super("PerFieldDV40");
    }
}
