/*
 * A measurable that also reports its dimensions and whether it is ready.
 */
package o;

public interface Sized extends Measurable {
    Dimensions getDimensions();

    boolean isReady();
}
