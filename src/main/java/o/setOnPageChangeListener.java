/*
 * Contract that maps a long value, a width and a mask to a setTranslateX result.
 */
package o;

public interface setOnPageChangeListener {
    setTranslateX extraCallback(long value, setWidth width, setMasked mask);
}
