/*
 * Provides shared constant objects: boxed floats and integers, default PointF values, a
 * ColorFilter, a Path, the default Typeface, a one-pixel bitmap, a ScaleValue and an empty Integer
 * array. As interface fields they are implicitly public, static and final, and are created once
 * when the interface is initialized. Every field of a mutable type refers to a single instance
 * that all readers share.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface RenderConstants {
    public static final CharSequence DYNAMIC_TEXT_LABEL = "dynamic_text";
    public static final Float FLOAT_FOURTEEN = Float.valueOf(14.0f);
    public static final Float FLOAT_FOUR = Float.valueOf(4.0f);
    public static final Float FLOAT_NINE = Float.valueOf(9.0f);
    public static final Float FLOAT_SIX = Float.valueOf(6.0f);
    public static final Float FLOAT_TWO = Float.valueOf(2.0f);
    public static final Float FLOAT_TEN = Float.valueOf(10.0f);
    public static final Float FLOAT_SEVEN = Float.valueOf(7.0f);
    public static final Float FLOAT_EIGHT = Float.valueOf(8.0f);
    public static final Float FLOAT_ELEVEN = Float.valueOf(11.0f);
    /**
     * A single PointF instance, initially (0, 0), shared by every user of this constant.
     */
    public static final PointF POINT_D = new PointF();
    public static final Float FLOAT_ONE = Float.valueOf(1.0f);
    public static final Float FLOAT_TWELVE_POINT_ONE = Float.valueOf(12.1f);
    /**
     * Autoboxing goes through Integer.valueOf, which caches values from -128 to 127, so INT_ONE is
     * the same object as any other boxed 1.
     */
    public static final Integer INT_ONE = 1;
    public static final Float FLOAT_ZERO = Float.valueOf(0.0f);
    public static final Float FLOAT_FIVE = Float.valueOf(5.0f);
    public static final Float FLOAT_17 = Float.valueOf(17.0f);
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    public static final Float FLOAT_THIRTEEN = Float.valueOf(13.0f);
    public static final Float FLOAT_TWELVE = Float.valueOf(12.0f);
    public static final Float FLOAT_15 = Float.valueOf(15.0f);
    public static final Float FLOAT_EIGHTEEN = Float.valueOf(18.0f);
    public static final PointF POINT_C = new PointF();
    /**
     * Refers to the same object as FLOAT_15, so an identity comparison between the two is true.
     */
    public static final Float FLOAT_15_ALIAS = FLOAT_15;
    public static final Float FLOAT_THREE = Float.valueOf(3.0f);
    public static final Float FLOAT_16 = Float.valueOf(16.0f);
    public static final Integer INT_FOUR = 4;
    /**
     * Must be declared before FLOAT_ZERO_ALIAS, which reads it; a forward reference here would not
     * compile.
     */
    public static final Float FLOAT_ZERO_ALIAS_2 = FLOAT_ZERO;
    public static final Typeface TYPEFACE_DEFAULT = Typeface.DEFAULT;
    /**
     * Resolves through FLOAT_ZERO_ALIAS_2 to the same object as FLOAT_ZERO.
     */
    public static final Float FLOAT_ZERO_ALIAS = FLOAT_ZERO_ALIAS_2;
    public static final Path PATH = new Path();
    public static final Float FLOAT_17_ALIAS = FLOAT_17;
    public static final Integer INT_FIVE = 5;
    /**
     * A 1 by 1 bitmap with only an alpha channel, created when the interface is initialized.
     */
    public static final Bitmap BITMAP_ALPHA8 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final PointF POINT_A = new PointF();
    public static final PointF POINT_B = new PointF();
    public static final Integer INT_TWO = 2;
    public static final Integer INT_THREE = 3;
    public static final Float FLOAT_16_ALIAS = FLOAT_16;
    public static final PointF POINT_E = new PointF();
    public static final ScaleValue SCALE_VALUE = new ScaleValue();
    /**
     * A zero-length array; an empty array cannot change, so it can be shared by all readers.
     */
    public static final Integer[] INT_ARRAY_EMPTY = new Integer[0];
}
