/*
 * Holds two package-visible static ints: a flag that starts at 1 and a counter that starts at 0.
 */
package app;

public class FileBytes {
    static int defaultFlag = 1;
    static int counter = 0;
}
