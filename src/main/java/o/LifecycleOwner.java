/*
 * Keyed type whose create builds a LifecycleOwner from one key and value, and whose getBuilder
 * returns a Builder that yields one.
 */
package o;

public interface LifecycleOwner extends saveFocusInfo<setExitSharedElementCallback<Object>, getFullClassName<Object>>, setNextTransition, setFocusedView {

    public interface Builder extends stopScrollersInternal<setExitSharedElementCallback<Object>, getFullClassName<Object>> {
        LifecycleOwner build();
    }

    LifecycleOwner create(setExitSharedElementCallback<Object> key, getFullClassName<Object> value);

    Builder getBuilder();
}
