/*
 * Single-method interface for a unit of work, run through execute, which takes no arguments and
 * returns nothing.
 */
package core;

public interface Task {
    void execute();
}
