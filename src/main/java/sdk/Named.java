/*
 * Contract for an element that renders into an OutputBuilder, holds a label, title and parent, and
 * is made by a Factory.
 */
package sdk;

public interface Named {
    boolean apply(OutputBuilder outputBuilder, RenderContext renderContext);

    void setLabel(String label);

    void setParent(Named named);

    void setTitle(String title);

    public interface Factory {
        Named create();
    }
}
