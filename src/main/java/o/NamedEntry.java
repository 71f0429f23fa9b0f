/*
 * Adds a name to Entry, which ResourceHandle reports from toString.
 */
package o;

public class NamedEntry extends Entry {
    String name;
}
