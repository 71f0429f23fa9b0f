package o;

/**
 * A checked exception that carries only a message. Its constructor is package-private.
 */
public class ConfigException extends Exception {
    ConfigException(String message) {
        super(message);
    }
}
