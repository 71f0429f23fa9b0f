/*
 * Declares one operation that opens a Session2 for a given SessionRequest.
 */
package o;

public interface SessionFactory
{
    Session2 openSession(final SessionRequest request);
}
