/*
 * Contract exposing an enabled flag, a float maximum and a float-to-float clamp operation.
 */
package o;

public interface Ranged {

    boolean isEnabled();

    float getMax();

    float clamp(float value);
}
