/*
 * Builds a Typeface either from a font provider result or from a family of font resources, using
 * the platform's hidden FontFamily class through reflection. The reflective class, constructor and
 * methods are looked up lazily on first use and kept in static fields shared by all instances. A
 * resource family is assembled by copying each font resource to a temporary file, adding that file
 * to a new FontFamily with its weight and italic flag, and then wrapping the family in a Typeface.
 * Any failed step gives null instead of a partial Typeface.
 */
package core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FontFamilyTypefaceCreator extends TypefaceCreatorBase {
    private static final String TAG = "TypefaceCompatApi21Impl";
    /**
     * These four reflective handles are set together by ensureInitialized: either all of them hold
     * values or all of them are null.
     */
    private static Method addFontWeightStyleMethod;
    private static Method createFromFamiliesMethod;
    private static Class<?> fontFamilyClass;
    /**
     * True once a lookup has been attempted, whether it succeeded or not.
     */
    private static boolean initialized;
    private static Constructor<?> fontFamilyConstructor;

    // Resolves the file behind the descriptor through /proc, if it is a regular file.
    private File getFileFromDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        try {
            // The link under /proc/self/fd names the path that the descriptor refers to, and
            // Os.stat then tells whether that path is a regular file.
            String readlink = Os.readlink("/proc/self/fd/" + parcelFileDescriptor.getFd());
            if (OsConstants.S_ISREG(Os.stat(readlink).st_mode)) {
                return new File(readlink);
            }
            return null;
        } catch (ErrnoException unused) {
            return null;
        }
    }

    // Looks up the hidden FontFamily API by reflection, only once.
    private static void ensureInitialized() {
        if (!initialized) {
            // The flag is set before the lookup, so a failed lookup is logged once and is never
            // retried.
            initialized = true;
            Constructor<?> constructor = null;
            Class<?> familyClass = null;
            Method addMethod = null;
            Method createMethod = null;
            try {
                Class<?> loadedClass = Class.forName("android.graphics.FontFamily");
                Constructor<?> loadedConstructor = loadedClass.getConstructor(new Class[0]);
                Method loadedAddMethod = loadedClass.getMethod("addFontWeightStyle", String.class, Integer.TYPE, Boolean.TYPE);
                // The method takes an array of FontFamily, so its parameter type comes from the
                // class of a one-element array of the loaded class.
                createMethod = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(loadedClass, 1).getClass());
                familyClass = loadedClass;
                addMethod = loadedAddMethod;
                constructor = loadedConstructor;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                Log.e(TAG, e.getClass().getName(), e);
            }
            // Values are copied to the fields only here, after every lookup has succeeded. An
            // exception partway leaves the locals null, so the fields stay all null.
            fontFamilyConstructor = constructor;
            fontFamilyClass = familyClass;
            addFontWeightStyleMethod = addMethod;
            createFromFamiliesMethod = createMethod;
        }
    }

    private static Object newFamily() {
        ensureInitialized();
        try {
            // Needs a successful lookup first. Reflective failures are rethrown as unchecked
            // exceptions, which createFromEntry turns into a null result.
            return fontFamilyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static Typeface createTypeface(Object family) {
        ensureInitialized();
        try {
            // A one-element FontFamily array is built to match the parameter type of
            // createFromFamiliesWithDefault, which is static and so is invoked with a null
            // receiver.
            Object newInstance = Array.newInstance(fontFamilyClass, 1);
            Array.set(newInstance, 0, family);
            return (Typeface) createFromFamiliesMethod.invoke(null, newInstance);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean addFontWeightStyle(Object family, String path, int weight, boolean italic) {
        ensureInitialized();
        try {
            // The reflective call returns a boxed Boolean, which is unboxed to tell whether the
            // font file was accepted into the family.
            return ((Boolean) addFontWeightStyleMethod.invoke(family, path, Integer.valueOf(weight), Boolean.valueOf(italic))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // core.TypefaceCreatorBase
    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal, FontProvider.FontInfo[] fonts, int i) {
        // An empty provider result gives null. Otherwise findBestFont picks one font for the
        // requested style.
        if (fonts.length <= 0) {
            return null;
        }
        FontProvider.FontInfo font = findBestFont(fonts, i);
        // The descriptor is closed by try-with-resources on every path. A failure to open it is an
        // IOException and so ends in null.
        try (ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
            if (openFileDescriptor == null) {
                return null;
            }
            File fileFromDescriptor = getFileFromDescriptor(openFileDescriptor);
            // If the descriptor cannot be resolved to a readable regular file, the font bytes are
            // read through the descriptor itself and handed to the base class stream loader.
            if (fileFromDescriptor == null || !fileFromDescriptor.canRead()) {
                try (InputStream inputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                    return super.createFromStream(context, inputStream);
                }
            }
            return Typeface.createFromFile(fileFromDescriptor);
        } catch (IOException unused) {
            return null;
        }
    }

    @Override // core.TypefaceCreatorBase
    public Typeface createFromEntry(Context context, FontResources.FamilyEntry entry, Resources resources, int i) {
        Object newFamily = newFamily();
        FontResources.FileEntry[] entries = entry.getEntries();
        int length = entries.length;
        // Every entry must be copied and accepted. The first failure returns null and drops the
        // family. With no entries the loop is skipped, and the empty family still goes to
        // createTypeface.
        for (int i2 = 0; i2 < length; i2++) {
            FontResources.FileEntry fileEntry = entries[i2];
            File tempFile = FontFileUtils.createTempFile(context);
            if (tempFile == null) {
                return null;
            }
            boolean copied;
            boolean added = false;
            try {
                copied = FontFileUtils.copyResourceToFile(tempFile, resources, fileEntry.getResourceId());
                if (copied) {
                    added = addFontWeightStyle(newFamily, tempFile.getPath(), fileEntry.getWeight(), fileEntry.isItalic());
                }
            } catch (RuntimeException unused) {
                tempFile.delete();
                return null;
            } catch (Throwable th) {
                tempFile.delete();
                throw th;
            }
            // The temporary file is deleted whether or not the font was added, so no copy remains
            // once the next entry is read.
            tempFile.delete();
            if (!copied || !added) {
                return null;
            }
        }
        return createTypeface(newFamily);
    }
}
