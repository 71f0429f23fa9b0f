/*
 * Key-identified transform of a resource to a target output width and height.
 */
package o;

import android.content.Context;

public interface ResourceTransformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int outputWidth, int outputHeight);
}
