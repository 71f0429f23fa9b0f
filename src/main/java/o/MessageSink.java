/*
 * Package-private contract for a destination that accepts string messages.
 */
package o;

interface MessageSink {
    void send(String str);
}
