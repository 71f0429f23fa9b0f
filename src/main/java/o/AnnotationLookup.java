/*
 * Exposes an AnnotatedElement, a list of getMaximumBitmapHeight entries, and a lookup of one entry
 * by a getRotationX query.
 */
package o;

import java.lang.reflect.AnnotatedElement;

public interface AnnotationLookup extends setAntiAlias {
    AnnotatedElement extraCallbackWithResult();

    java.util.List<getMaximumBitmapHeight> ICustomTabsCallback();

    getMaximumBitmapHeight extraCallbackWithResult(getRotationX query);
}
