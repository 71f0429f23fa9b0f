/*
 * Builds Android Typeface objects from content-provider fonts, font-family resource entries or
 * single font resources. The provider and family paths first pick, through selectBest, the
 * candidate whose weight and italic flag best fit the requested style. Provider streams and single
 * resources are copied to a TypefaceFiles cache file, loaded from it, and the file is then
 * deleted. Typefaces built from family entries are recorded by native pointer in a shared map.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

class TypefaceLoader {
    /**
     * Concurrent map from a Typeface's native pointer to the family it was built from. Only
     * cacheTypeface writes to it, and a repeated pointer replaces the earlier family.
     */
    private j$.util.concurrent.ConcurrentHashMap<Long, FontResourceEntries.FontFamily> layoutByNativePtr = new j$.util.concurrent.ConcurrentHashMap();

    interface FontMatcher<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    TypefaceLoader() {
    }

    protected FontRequest.Font selectFont(FontRequest.Font[] fonts, int style) {
        return (FontRequest.Font) selectBest(fonts, style, new FontMatcher<FontRequest.Font>() {
            public int getWeight(FontRequest.Font font) {
                return font.getWeight();
            }

            public boolean isItalic(FontRequest.Font font) {
                return font.isItalic();
            }
        });
    }

    /**
     * Copies the stream into a fresh cache file and loads the Typeface from it. The file is
     * deleted in finally whether loading succeeds, fails or throws. A missing cache file, a failed
     * copy or a RuntimeException gives null.
     */
    protected Typeface createFromStream(Context context, InputStream is) {
        File tempFile = TypefaceFiles.getCacheFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceFiles.writeStream(tempFile, is)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromProvider(Context context, CancellationSignal signal, FontRequest.Font[] fonts, int style) {
        InputStream inputStream = null;
        if (fonts.length <= 0) {
            return null;
        }
        try {
            // Opens the best-matching font's URI through the content resolver. An IOException
            // gives null, and the stream is handed to closeQuietly in every case.
            inputStream = context.getContentResolver().openInputStream(selectFont(fonts, style).getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceFiles.closeQuietly(inputStream);
        }
    }

    public Typeface createFromEntry(Context context, FontResourceEntries.FontFamily fontFamily, Resources resources, int style) {
        FontResourceEntries.FontVariant variant = selectVariant(fontFamily, style);
        if (variant == null) {
            return null;
        }
        // Loads the chosen variant's resource id and path, then records the typeface against
        // fontFamily. A null typeface yields pointer 0 and is not cached.
        Typeface typeface = TypefaceResources.createFromResources(context, resources, variant.getResourceId(), variant.getPath(), 0, style);
        cacheTypeface(typeface, fontFamily);
        return typeface;
    }

    private FontResourceEntries.FontVariant selectVariant(FontResourceEntries.FontFamily desc, int style) {
        return (FontResourceEntries.FontVariant) selectBest(desc.getVariants(), style, new FontMatcher<FontResourceEntries.FontVariant>() {
            public int getWeight(FontResourceEntries.FontVariant variant) {
                return variant.getWeight();
            }

            public boolean isItalic(FontResourceEntries.FontVariant variant) {
                return variant.isItalic();
            }
        });
    }

    /**
     * Turns the Typeface style value into a target: BOLD (1) asks for weight 700 instead of 400,
     * and ITALIC (2) asks for italic. Style 3 therefore means weight 700 and italic.
     */
    private static <T> T selectBest(T[] array, int style, FontMatcher<T> fontMatcher) {
        boolean italic = false;
        int weight = 400;
        if ((style & 1) != 0) {
            weight = 700;
        }
        if ((style & 2) != 0) {
            italic = true;
        }
        return selectBest(array, weight, italic, fontMatcher);
    }

    private static <T> T selectBest(T[] array, int desiredWeight, boolean desiredItalic, FontMatcher<T> fontMatcher) {
        Object best = null;
        int minDistance = Integer.MAX_VALUE;
        for (T current : array) {
            // Weight distance counts double and an italic mismatch adds only 1, so weight decides
            // and italic just separates equal weights. Example: wanting 700 upright, a 400 upright
            // font scores 600 and a 600 italic font scores 201, so the italic font wins.
            int distance = (Math.abs(fontMatcher.getWeight(current) - desiredWeight) * 2) + (fontMatcher.isItalic(current) == desiredItalic ? 0 : 1);
            // The strict comparison keeps the earliest of equally scored entries, and an empty
            // array returns null.
            if (best == null || minDistance > distance) {
                best = current;
                minDistance = distance;
            }
        }
        return (T) best;
    }

    /**
     * Same copy, load and delete sequence as createFromStream, with the bytes written from
     * resource id by TypefaceFiles.writeResource.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = TypefaceFiles.getCacheFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceFiles.writeResource(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    private void cacheTypeface(Typeface typeface, FontResourceEntries.FontFamily requestKey) {
        long ptr = getNativeFontPtr(typeface);
        if (ptr != 0) {
            this.layoutByNativePtr.put(Long.valueOf(ptr), requestKey);
        }
    }

    private static long getNativeFontPtr(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            // Reads Typeface's private native_instance field reflectively. Reading it as a Number
            // accepts either int or long storage. A missing or inaccessible field is logged and
            // reported as 0.
            Field f = Typeface.class.getDeclaredField("native_instance");
            f.setAccessible(true);
            return ((Number) f.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        }
    }
}
