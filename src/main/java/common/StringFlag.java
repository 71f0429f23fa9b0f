/*
 * Config flag whose castValue keeps String values and yields null for anything else.
 */
package common;

final class StringFlag extends ConfigFlag {
    @Override
    final Object castValue(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    StringFlag(FlagFactory flagFactory, String str, String str2, boolean z) {
        // Passes true and null to the base constructor whatever z is.
        super(flagFactory, str, str2, true, null);
    }
}
