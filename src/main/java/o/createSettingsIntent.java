/*
 * Loading this abstract class compiles a pattern for runs of characters that are neither commas
 * nor whitespace.
 */
package o;

import java.util.regex.Pattern;

public abstract class createSettingsIntent {

    static {
        Pattern.compile("[^,\\s]+");
    }

}
