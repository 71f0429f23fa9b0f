/*
 * Single helper that turns a built ArrayList into a returned List, with separate paths for zero,
 * one and more elements.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    // Returns the shared empty list, a singleton list, or the trimmed list itself depending on size.
    public static final <T> List<T> immutableList(ArrayList<T> arraylist)
    {
        getGroupOfPlatformPermission.extraCallback(arraylist, "");
        int i = arraylist.size();
        Object obj;
        if(i == 0)
        {
            obj = getPinItemRequest.ICustomTabsCallback;
        } else
        {
            Object obj1;
            if(i != 1)
            {
                // For two or more elements, for example three, the same ArrayList object is
                // returned after its spare capacity is dropped, so later changes to it stay
                // visible through the result.
                arraylist.trimToSize();
                obj1 = arraylist;
            } else
            {
                obj1 = Collections.singletonList(isActivityEnabled.onActivityResized(arraylist));
                getGroupOfPlatformPermission.onActivityResized(obj1, "");
            }
            obj = obj1;
        }
        return ((List<T>) (obj));
    }
}
