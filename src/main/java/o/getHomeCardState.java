/*
 * Holds three public mutable int fields and has no behaviour of its own.
 */
package o;

public class getHomeCardState {
    public int ICustomTabsCallback;
    public int onActivityLayout;
    public int onActivityResized;
}
