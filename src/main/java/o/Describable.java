/*
 * Contract for objects that produce a String description through describe().
 */
package o;

public interface Describable {
    String describe();
}
