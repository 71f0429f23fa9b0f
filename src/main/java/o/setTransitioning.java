/*
 * Generic contract whose single method returns a setCompoundDrawables typed by an ExpandedMenuView
 * subtype that the caller chooses.
 */
package o;

public interface setTransitioning<T> {
   <V extends ExpandedMenuView> setCompoundDrawables<V> onActivityLayout();
}
