/*
 * ConfigBase subclass with no members beyond a static initializer.
 */
package o;

import java.util.regex.Pattern;

public class UserChoiceConfig extends ConfigBase {
    static {
        Pattern.compile("(.*)\\s*=>\\s*(.*)\\s*$");
    }
}
