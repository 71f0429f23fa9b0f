/*
 * Handles the "manual.drop" property: a true Boolean, or a string equal to "true" ignoring case,
 * sets the drop value to -1. Any other input leaves the config untouched, and the result is false
 * either way.
 */
package core;

public class ManualDropPath extends PropertyHandler {
    public ManualDropPath() {
        key = "manual.drop";
    }

    @Override
    public final boolean apply(HandlerConfig cfg, String str, Object inputValue) {
        if ((inputValue instanceof Boolean) && ((Boolean) inputValue).booleanValue()) {
            cfg.setDropValue(-1);
        } else if ((inputValue instanceof String) && Boolean.parseBoolean((String) inputValue)) {
            cfg.setDropValue(-1);
        }
        return false;
    }
}
