/*
 * Builds Typefaces through the hidden android.graphics.FontFamily class, reached by reflection.
 * The static block looks up the class, its constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once. If a lookup throws ClassNotFoundException or
 * NoSuchMethodException, all four stay null and isSupported reports false. Both create methods
 * follow one path: make an empty family, add each font buffer with its index, weight and italic
 * flag, then turn a one-element family array into a Typeface. They return null as soon as any step
 * fails.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

class TypefaceApi24Compat extends TypefaceCompatBase {
    private static final Constructor<?> FONT_FAMILY_CONSTRUCTOR;
    private static final Class<?> FONT_FAMILY_CLASS;
    private static final Method ADD_FONT_WEIGHT_STYLE_METHOD;
    private static final Method CREATE_FROM_FAMILIES_METHOD;

    static {
        Constructor<?> familyConstructor = null;
        Class<?> familyClass;
        Method addFontMethod;
        Method createMethod;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            Constructor<?> constructor = familyClass.getConstructor();
            addFontMethod = familyClass.getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
            createMethod = Typeface.class.getMethod("createFromFamiliesWithDefault",
                    Array.newInstance(familyClass, 1).getClass());
            // The constructor is stored only after every lookup succeeds, so on failure all four
            // statics end up null together.
            familyConstructor = constructor;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi24Impl", e.getClass().getName(), e);
            familyClass = null;
            createMethod = null;
            addFontMethod = null;
        }
        FONT_FAMILY_CONSTRUCTOR = familyConstructor;
        FONT_FAMILY_CLASS = familyClass;
        ADD_FONT_WEIGHT_STYLE_METHOD = addFontMethod;
        CREATE_FROM_FAMILIES_METHOD = createMethod;
    }

    public static boolean isSupported() {
        // Checking the add method alone suffices, because the static block sets all four handles
        // or none.
        if (ADD_FONT_WEIGHT_STYLE_METHOD != null) {
            return true;
        }
        Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.");
        return false;
    }

    private static Object newFamily() {
        Object family = null;
        try {
            // A failed instantiation is swallowed and yields null, which both create methods treat
            // as failure.
            family = FONT_FAMILY_CONSTRUCTOR.newInstance(null);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {}
        return family;
    }

    private static boolean addFontWeightStyle(Object obj, ByteBuffer byteBuffer, int i, int i2, boolean z) {
        try {
            // The List parameter is passed as null, and a reflective failure returns false instead
            // of throwing.
            return ((Boolean) ADD_FONT_WEIGHT_STYLE_METHOD.invoke(obj, new Object[]{byteBuffer, Integer.valueOf(i), null, Integer.valueOf(i2), Boolean.valueOf(z)})).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private static Typeface createTypeface(Object obj) {
        try {
            // The creation method takes an array of FontFamily, so the single family goes into a
            // one-element array of that runtime type.
            Object newInstance = Array.newInstance(FONT_FAMILY_CLASS, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) CREATE_FROM_FAMILIES_METHOD.invoke(null, new Object[]{newInstance});
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal, FontProvider.FontInfo[] fontInfos, int i) {
        Object newFamily = newFamily();
        if (newFamily == null) {
            return null;
        }
        // Caches each URI's mapped buffer, so several entries sharing one URI map it only once.
        CompactMap simpleArrayMap = new CompactMap();
        for (FontProvider.FontInfo fontInfo : fontInfos) {
            Uri uri = fontInfo.getUri();
            ByteBuffer asByteBuffer = (ByteBuffer) simpleArrayMap.get(uri);
            if (asByteBuffer == null) {
                asByteBuffer = FontBuffers.mapUri(context, cancellationSignal, uri);
                simpleArrayMap.put(uri, asByteBuffer);
            }
            // A URI that cannot be mapped aborts the whole typeface with null rather than skipping
            // that font.
            if (asByteBuffer == null) {
                return null;
            }
            if (!addFontWeightStyle(newFamily, asByteBuffer, fontInfo.getIndex(), fontInfo.getWeight(), fontInfo.isItalic())) {
                return null;
            }
        }
        Typeface createTypeface = createTypeface(newFamily);
        if (createTypeface == null) {
            return null;
        }
        // The family typeface is then derived with the requested style i.
        return Typeface.create(createTypeface, i);
    }

    @Override
    public Typeface createFromEntry(Context context, FontResources.FamilyEntry familyEntry, Resources resources, int i) {
        Object newFamily = newFamily();
        if (newFamily == null) {
            return null;
        }
        // Each file entry is read from resources without a cache, and any unreadable file or
        // rejected add returns null.
        for (FontResources.FileEntry fileEntry : familyEntry.getEntries()) {
            ByteBuffer rawValue = FontBuffers.readResource(context, resources, fileEntry.getResourceId());
            if (rawValue == null) {
                return null;
            }
            if (!addFontWeightStyle(newFamily, rawValue, fileEntry.getIndex(), fileEntry.getWeight(), fileEntry.isItalic())) {
                return null;
            }
        }
        // Unlike createFromProvider, the style argument i is not applied here.
        return createTypeface(newFamily);
    }
}
