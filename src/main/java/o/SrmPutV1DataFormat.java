/*
 * Declares one no-argument method that returns a boolean.
 */
package o;

public interface SrmPutV1DataFormat {
    boolean onActivityLayout();
}
