/*
 * Mutable holder whose sessionId stays null until a callback stores one.
 */
package o;

class ConsumerSession {
    String sessionId;
}
