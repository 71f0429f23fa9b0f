package o;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageViewHelper offers helpers for loading drawables and reading resource values.
 */
public final class ImageViewHelper {
    /**
     * Loads the given resource into the ImageView as drawable. If the drawable is
     * animatable it starts the animation.
     *
     * @param imageView of the res to load into and animate
     * @param res Resource to load into and animate
     */
    public static final void loadImageInto(ImageView imageView, int res) {
        Intrinsics.checkNotNullParameter(imageView, "");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        Drawable drawable = ContextCompat.getDrawable(context, res);
        imageView.setImageDrawable(drawable);
        // Only drawables implementing Animatable are started; any other drawable is just set.
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).start();
        }
    }

    /**
     * Reads the given resource as float.
     *
     * @param res Resource
     */
    public static final float readFloatResource(Context context, int res) {
        Intrinsics.checkNotNullParameter(context, "");
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so a value that points at another resource yields the
        // final value.
        context.getResources().getValue(res, typedValue, true);
        // Any type other than TYPE_FLOAT, such as a dimension or an integer, throws
        // Resources.NotFoundException naming the ID and the type in hex.
        if (typedValue.type == TypedValue.TYPE_FLOAT) {
            return typedValue.getFloat();
        }
        StringBuilder stringBuilder = new StringBuilder();
        String String = Integer.toHexString(res);
        stringBuilder = stringBuilder.append("Resource ID #0x ").append(String);
        String = Integer.toHexString(typedValue.type);
        throw new Resources.NotFoundException(stringBuilder.append(" type #0x").append(String).append(" is not valid").toString());
    }
}
