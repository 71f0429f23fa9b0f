/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package o;

public class TransportRegistrar extends RuntimeException {
    public TransportRegistrar(String str) {
        super(str);
    }
}
