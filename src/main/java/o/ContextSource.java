/*
 * Contract for asking for a secure context and observing the results.
 */
package o;

public interface ContextSource
{
    void request(final CustomHeaders p0, final boolean p1);
    
    ResultFlow<SuspendFun0<Exception, SecureContext>> results();
}
