/*
 * Unchecked exception carrying a message and, optionally, the Exception that caused it.
 */
package o;

public final class OptionsException extends RuntimeException {
	public OptionsException(String message) {
		super(message);
	}

	public OptionsException(String message, Exception cause) {
		super(message, cause);
	}
}
