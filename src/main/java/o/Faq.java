/*
 * Abstract base with package fields: limit starting at 40, expanded false.
 */
package o;

public abstract class Faq {
    short limit = 40;
    boolean expanded = false;
}
