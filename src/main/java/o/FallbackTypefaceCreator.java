/*
 * Builds a Typeface from a single font family by reflection. findCreateMethod looks up Typeface's
 * declared createFromFamiliesWithDefault, taking an array of the family type, a String and two
 * ints, and makes it accessible. createTypeface wraps the family in a one-element array of
 * familyClass and calls the stored createMethod statically.
 */
package o;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FallbackTypefaceCreator extends NetworkMetric {
    @Override
    protected Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(this.familyClass, 1);
            Array.set(families, 0, family);
            Method method = this.createMethod;
            Object[] args = new Object[4];
            args[0] = families;
            args[1] = "sans-serif";
            // Both int arguments are -1, with "sans-serif" as the String argument.
            args[2] = -1;
            args[3] = -1;
            return (Typeface) method.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Method findCreateMethod(Class<?> familyType) throws NoSuchMethodException {
        Class<?> arrayClass = Array.newInstance(familyType, 1).getClass();
        Class<?> intClass = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", arrayClass, String.class, intClass, intClass);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
