/*
 * Contract with one method that returns a long value; implementations decide what it means.
 */
package o;

public interface ColorProducer {
    long onActivityResized();
}
