/*
 * Wraps annotations in getMaximumBitmapHeight. onActivityResized wraps every element in array
 * order and gives an empty list for an empty array. onActivityLayout returns the first element
 * whose value, derived through getDontKillApp, loadXmlMetaData and save, matches name, or null
 * when none does.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public final class rotate
{
    public static final java.util.List<getMaximumBitmapHeight> onActivityResized(final Annotation[] array) {
        getGroupOfPlatformPermission.extraCallback(array, "");
        final ArrayList<getMaximumBitmapHeight> list = new ArrayList<getMaximumBitmapHeight>(array.length);
        for (int length = array.length, i = 0; i < length; ++i) {
            list.add(new getMaximumBitmapHeight(array[i]));
        }
        return list;
    }
    
    public static final getMaximumBitmapHeight onActivityLayout(final Annotation[] array, final getRotationX name) {
        getGroupOfPlatformPermission.extraCallback(array, "");
        getGroupOfPlatformPermission.extraCallback(name, "");
        for (final Annotation element : array) {
            // Elements after the first match are not examined.
            if (getGroupOfPlatformPermission.onActivityResized(save.ICustomTabsCallback(((loadXmlMetaData)getDontKillApp.extraCallbackWithResult(element)).ICustomTabsCallback()).ICustomTabsCallback(), name)) {
                return new getMaximumBitmapHeight(element);
            }
        }
        return null;
    }
}
