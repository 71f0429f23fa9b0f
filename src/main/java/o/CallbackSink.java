/*
 * Declares a sink with open and close calls, plus calls to add and remove SinkCallback instances.
 */
package o;

public interface CallbackSink
{
    void open();
    
    void addCallback(final SinkCallback p0);
    
    void close();
    
    void removeCallback(final SinkCallback p0);
}
