/*
 * Contract for something that can be started, stopped and checked for expiry.
 */
package app;

public interface Timed
{
    boolean isExpired();
    
    void start();
    
    void stop();
}
