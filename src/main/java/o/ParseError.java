/*
 * Pairs a numeric code with a message, optionally built with String.format; toString gives "3: bad
 * x" for code 3, format "bad %s" and argument "x".
 */
package o;

public class ParseError {

    private int code;
    private String message;

    ParseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    ParseError(int code, String message, Object... args) {
        this.message = String.format(message, args);
        this.code = code;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
