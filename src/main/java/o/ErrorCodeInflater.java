/*
 * Pairs an optional message, passed to the superclass, with one of three ErrorKind values fixed at
 * construction.
 */
package o;

public class ErrorCodeInflater extends MaterialComponentsViewInflater
{
    private final ErrorKind kind;
    
    public ErrorCodeInflater(final ErrorKind kind) {
        this.kind = kind;
    }
    
    public ErrorCodeInflater(final String s, final ErrorKind kind) {
        super(s);
        this.kind = kind;
    }
    
    public enum ErrorKind
    {
        BAD_CONFIG, 
        UNAVAILABLE, 
        TOO_MANY_REQUESTS;
    }
}
