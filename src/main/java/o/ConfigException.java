package o;

/**
 * Checked exception carrying only a message; its constructor is package-private.
 * A checked exception that carries only a message. Its constructor is package-private.
 */
public class ConfigException extends Exception {
    ConfigException(String message) {
        super(message);
    }
}
