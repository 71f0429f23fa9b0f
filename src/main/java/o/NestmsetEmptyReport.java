/*
 * Holds one shared 224 by 224 Size, returned by defaultSize.
 */
package o;

import android.util.Size;

public final class NestmsetEmptyReport {

    private static final Size SIZE = new Size(224, 224);

    public static final Size defaultSize() {
        return SIZE;
    }
}
