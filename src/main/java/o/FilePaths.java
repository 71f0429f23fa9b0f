/*
 * Splits file paths into a root prefix and the remaining segments. Both public methods rely on
 * rootLength, and a path counts as absolute when that length is above zero.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FilePaths {
    public static final boolean isAbsolute(File file) {
        getGroupOfPlatformPermission.extraCallback(file, "");
        String path = file.getPath();
        getGroupOfPlatformPermission.onActivityResized(path, "");
        return rootLength(path) > 0;
    }

    /**
     * Returns the root as one File and each remaining segment as its own File.
     */
    public static final getAppLabel split(File file) {
        List list;
        getGroupOfPlatformPermission.extraCallback(file, "");
        String path = file.getPath();
        getGroupOfPlatformPermission.onActivityLayout(path);
        int rootLength = rootLength(path);
        String substring = path.substring(0, rootLength);
        getGroupOfPlatformPermission.onActivityResized(substring, "");
        String substring2 = path.substring(rootLength);
        getGroupOfPlatformPermission.onActivityResized(substring2, "");
        CharSequence charSequence = substring2;
        // A path that is only a root, such as "/", has an empty remainder, so the segment list is
        // taken from the shared getPinItemRequest.ICustomTabsCallback value instead of splitting.
        if (charSequence.length() == 0) {
            list = (List) getPinItemRequest.ICustomTabsCallback;
        } else {
            Iterable parts = (Iterable) getInterfaceCount.ICustomTabsCallback(charSequence, new char[]{File.separatorChar});
            getGroupOfPlatformPermission.extraCallback(parts, "");
            // The collection's size presizes the list when it is known; otherwise a default
            // capacity of 10 is used.
            int size = parts instanceof Collection ? ((Collection) parts).size() : 10;
            Collection arrayList = new ArrayList(size);
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(new File((String) it.next()));
            }
            list = (List) arrayList;
        }
        return new getAppLabel(new File(substring), (List<? extends File>) list);
    }

    // Length of the root prefix (separator, network share or drive), 0 for a relative path.
    private static final int rootLength(String str) {
        CharSequence charSequence = str;
        // The results are handled as separator positions, with -1 meaning none.
        int separatorIndex = getInterfaceCount.ICustomTabsCallback(charSequence, File.separatorChar, 0, false, 4);
        if (separatorIndex == 0) {
            // Here the path starts with two separators, so the root covers the host and share
            // name. With '/', "//host/share/x" finds separators at 6 and 12 and returns 13.
            // "//host/share" returns its full length, and "//host" falls through to 1.
            if (str.length() > 1 && str.charAt(1) == File.separatorChar) {
                int hostEnd = getInterfaceCount.ICustomTabsCallback(charSequence, File.separatorChar, 2, false, 4);
                if (hostEnd >= 0) {
                    int shareEnd = getInterfaceCount.ICustomTabsCallback(charSequence, File.separatorChar, hostEnd + 1, false, 4);
                    return shareEnd >= 0 ? shareEnd + 1 : str.length();
                }
            }
            return 1;
        } else if (separatorIndex <= 0 || str.charAt(separatorIndex - 1) != ':') {
            return (separatorIndex != -1 || !getInterfaceCount.ICustomTabsCallback(charSequence, ':')) ? 0 : str.length();
        } else {
            return separatorIndex + 1;
        }
    }
}
