/*
 * Builds Android Typefaces with the API 29 Font and FontFamily builders, from font provider
 * results, from a font resource family entry, or from a single font resource. The two multi-font
 * paths load each font they can into one family and skip any that fails with an IOException. They
 * then ask findBestFont which font's weight and slant come closest to the requested style bits,
 * and make that font's style the Typeface style. The stream and best-info hooks of the base
 * factory throw instead of working. Any exception raised while building a typeface is caught and
 * turns into a null result.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontTypefaceApi29 extends TypefaceFactory {
    /**
     * Throws unconditionally; on this path style matching is done by findBestFont instead.
     */
    @Override
    protected FontProviderContract.FontResult findBestInfo(FontProviderContract.FontResult[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Opens each provider URI read-only, honouring the cancellation signal. The first font that
     * loads seeds the FontFamily.Builder, because that builder is constructed from a font, and
     * later fonts are added to it.
     */
    @Override
    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal, FontProviderContract.FontResult[] fonts, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fonts.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < length; index++) {
                FontProviderContract.FontResult fontInfo = fonts[index];
                // Try-with-resources closes the descriptor once this entry is handled, whether or
                // not building the Font succeeded.
                try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal)) {
                    if (openFileDescriptor != null) {
                        // The italic flag becomes slant 1 and upright becomes slant 0, the same
                        // encoding that compareStyles checks.
                        Font font = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    }
                } catch (IOException ignored) {
                }
            }
            // Either the array was empty or no font could be opened, so there is no family to
            // build.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            // The style of the best-matching font, not the raw requested bits, becomes the
            // Typeface style.
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    // Lower values mean a closer match: weight distance in steps of 100, plus 2 if the slant differs.
    private static int compareStyles(FontStyle fontStyle, FontStyle fontStyle2) {
        int slantPenalty;
        if (fontStyle.getSlant() == fontStyle2.getSlant()) {
            slantPenalty = 0;
        } else {
            slantPenalty = 2;
        }
        // Example: a request for 700 italic scores 1+0=1 against 600 italic and 0+2=2 against 700
        // upright. Integer division means a weight gap of 50 costs 0.
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + slantPenalty;
    }

    private Font findBestFont(FontFamily fontFamily, int style) {
        // Style bit 1 asks for bold (weight 700, otherwise 400) and bit 2 asks for italic (slant
        // 1), so style 3 means bold italic.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int bestScore = compareStyles(fontStyle, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font candidate = fontFamily.getFont(index);
            int score = compareStyles(fontStyle, candidate.getStyle());
            // The strict less-than keeps the earliest font on a tie, so family order breaks equal
            // scores.
            if (score < bestScore) {
                font = candidate;
                bestScore = score;
            }
        }
        return font;
    }

    /**
     * Follows the same flow as createFromProvider, but each font is loaded from a resource ID and
     * also gets the entry's variation settings.
     */
    @Override
    public Typeface createFromEntry(Context context, FontResourceEntries.FamilyEntry familyEntry, Resources resources, int style) {
        FontFamily.Builder builder = null;
        try {
            FontResourceEntries.FileEntry[] entries = familyEntry.getEntries();
            int length = entries.length;
            for (int index = 0; index < length; index++) {
                FontResourceEntries.FileEntry entry = entries[index];
                try {
                    Font font = new Font.Builder(resources, entry.getResourceId()).setWeight(entry.getWeight()).setSlant(entry.isItalic() ? 1 : 0).setTtcIndex(entry.getTtcIndex()).setFontVariationSettings(entry.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a one-font family and uses that font's own style, so the style and path arguments are
     * never read.
     */
    @Override
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        try {
            Font font = new Font.Builder(resources, resourceId).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build()).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
