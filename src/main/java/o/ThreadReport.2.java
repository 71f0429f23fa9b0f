/*
 * Package-private holder of one mutable message string, with no behavior.
 */
package o;

class ThreadReport {
    String message;
}
