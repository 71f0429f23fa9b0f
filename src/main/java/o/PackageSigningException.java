/*
 * Unchecked exception, with or without a message, that callers need not declare.
 */
package o;

public final class PackageSigningException extends RuntimeException
{
    public PackageSigningException() {
    }
    
    public PackageSigningException(final String s) {
        super(s);
    }
}
