/*
 * Declares one no-argument callback method that returns nothing.
 */
package o;

public interface evaluateToArrayNode {
    void extraCallback();
}
