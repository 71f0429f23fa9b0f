/*
 * Declares one operation run for its effect, taking and returning nothing.
 */
package core;

public interface Action {
    void perform();
}
