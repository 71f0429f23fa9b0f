/*
 * Exposes one boolean query and one isBold value.
 */
package o;

public interface createFromFile {
    boolean ICustomTabsCallback();

    isBold onActivityLayout();
}
