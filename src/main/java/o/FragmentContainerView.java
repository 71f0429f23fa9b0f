/*
 * Value holder of Long that also exposes a long item id.
 */
package o;

public interface FragmentContainerView extends ValueHolder<Long> {
    long getItemId();
}
