/*
 * Wraps text so it displays correctly inside a left-to-right or right-to-left context. unicodeWrap
 * finds the text's direction with the caller's heuristic, encloses text of the opposite direction
 * in an embedding and its pop, and adds LRM or RLM marks around it. Those marks come from two
 * scans through CharScanner that track embedding depth: one forward from the start, one backward
 * from the end. getInstance hands out a shared LTR or RTL formatter chosen from the default
 * locale.
 */
package o;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class TextDirectionFormatter {
    static final TextDirectionHeuristic DEFAULT_HEURISTIC = TextDirectionHeuristics.DEFAULT;
    /**
     * U+200E and U+200F, the left-to-right and right-to-left marks used around wrapped text.
     */
    private static final String LRM_STRING = Character.toString('\u200e');
    private static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Private, so instances come from getInstance, which reuses LTR_INSTANCE or RTL_INSTANCE for
     * default settings.
     */
    private TextDirectionFormatter(boolean isRtl, int flags, TextDirectionHeuristic textDirectionHeuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }
    /**
     * Returns null for null input. Otherwise it returns a new SpannableStringBuilder holding an
     * optional leading mark, the text (embedded when its direction differs from the context) and
     * an optional trailing mark. For example, RTL text in an LTR formatter is wrapped as U+202B,
     * text, U+202C.
     */
    public final CharSequence unicodeWrap(CharSequence csq, TextDirectionHeuristic heuristic, boolean isolate) {
        CharSequence ltr;
        CharSequence compoundView;
        if (csq == null) {
            return null;
        }
        // Direction of the whole text by the caller's heuristic; it picks the embedding and the
        // fixed heuristic used for both marks.
        boolean isRtl = heuristic.isRtl(csq, 0, csq.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Mark before the text, chosen from its entry direction
        if ((this.flags & 2) != 0) {
            boolean contentIsRtl;
            if (isRtl) {
                heuristic = TextDirectionHeuristics.RTL;
            } else {
                heuristic = TextDirectionHeuristics.LTR;
            }
            contentIsRtl = heuristic.isRtl(csq, 0, csq.length());
            // In an LTR context an LRM is added when the content reads RTL or the forward scan
            // returns 1. In an RTL context an RLM is added when the content is not RTL or the
            // forward scan returns -1.
            if (!this.isRtl) {
                if (contentIsRtl || getExitDirection(csq) == 1) {
                    compoundView = LRM_STRING;
                } else {
                    compoundView = "";
                }
            } else if (!contentIsRtl || getExitDirection(csq) == -1) {
                compoundView = RLM_STRING;
            } else {
                compoundView = "";
            }
            spannableStringBuilder.append(compoundView);
        }
        // Embed text of the other direction between RLE/LRE and PDF
        if (isRtl != this.isRtl) {
            // 8235 (RLE) opens RTL text and 8234 (LRE) opens LTR text; 8236 (PDF) closes either.
            // Text of the context's own direction is appended as is.
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(csq);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(csq);
        }
        // Mark after the text, chosen from its exit direction; isolate is not consulted
        if (isRtl) {
            heuristic = TextDirectionHeuristics.RTL;
        } else {
            heuristic = TextDirectionHeuristics.LTR;
        }
        boolean contentIsRtl = heuristic.isRtl(csq, 0, csq.length());
        // Mirrors the leading mark but uses the backward scan, so the decision rests on the last
        // strong character rather than the first.
        if (!this.isRtl) {
            if (contentIsRtl || getEntryDirection(csq) == 1) {
                ltr = LRM_STRING;
            } else {
                ltr = "";
            }
        } else if (!contentIsRtl || getEntryDirection(csq) == -1) {
            ltr = RLM_STRING;
        } else {
            ltr = "";
        }
        spannableStringBuilder.append(ltr);
        return spannableStringBuilder;
    }
    /**
     * Default settings read by getInstance: the context direction comes from the default locale,
     * with the default heuristic and flags 2.
     */
    public static final class Builder {
        boolean isRtlContext = TextDirectionFormatter.isRtlLocale(Locale.getDefault());
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionFormatter.DEFAULT_HEURISTIC;
        int flags = 2;
    }
    // Scans forward; -1 for left-to-right, 1 for right-to-left, 0 if unknown
    private static int getExitDirection(CharSequence text) {
        CharScanner charScanner = new CharScanner(text);
        charScanner.index = 0;
        // firstNonEmptyLevel stores the depth of the first non-embedding character met inside an
        // open embedding; once nonzero it stops the loop. levelDirection holds the direction of
        // the most recent embedding change, and is 0 after a PDF.
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int embeddingLevel = 0;
        while (charScanner.index < charScanner.length && firstNonEmptyLevel == 0) {
            byte directionality;
            charScanner.currentChar = charScanner.text.charAt(charScanner.index);
            // A surrogate pair is read as one code point and advances the index by two.
            if (Character.isHighSurrogate(charScanner.currentChar)) {
                int codePoint = Character.codePointAt(charScanner.text, charScanner.index);
                charScanner.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                charScanner.index++;
                directionality = CharScanner.getDirectionality(charScanner.currentChar);
                // When isHtml is true, a whole tag or entity counts as one whitespace character
                // (12), so markup does not decide direction.
                if (charScanner.isHtml) {
                    if (charScanner.currentChar == '<') {
                        // Skip a whole tag; an unclosed one stays a lone '<'
                        int savedIndex = charScanner.index;
                        directionality = (byte) 12;
                        while (true) {
                            if (charScanner.index >= charScanner.length) {
                                // An unclosed tag rewinds to just after the '<' and reports that
                                // '<' as other neutral (13).
                                charScanner.index = savedIndex;
                                charScanner.currentChar = '<';
                                directionality = (byte) 13;
                                break;
                            }
                            char next = charScanner.text.charAt(charScanner.index++);
                            charScanner.currentChar = next;
                            if (next == '>') {
                                break;
                            }
                            if (next == '"' || next == '\'') {
                                // Skip the quoted value
                                while (charScanner.index < charScanner.length
                                        && (charScanner.currentChar = charScanner.text.charAt(charScanner.index++)) != next) {
                                }
                            }
                        }
                    } else if (charScanner.currentChar == '&') {
                        // Skip a character entity up to its ';'
                        while (charScanner.index < charScanner.length
                                && (charScanner.currentChar = charScanner.text.charAt(charScanner.index++)) != ';') {
                        }
                        directionality = (byte) 12;
                    }
                }
            }
            // 0 is DIRECTIONALITY_LEFT_TO_RIGHT and 1 and 2 are the right-to-left kinds; at depth
            // 0 the first strong character decides. For example, "abc" returns -1 at 'a'.
            if (directionality == (byte) 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                firstNonEmptyLevel = embeddingLevel;
            } else if (directionality == (byte) 1 || directionality == (byte) 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                firstNonEmptyLevel = embeddingLevel;
            } else if (directionality != (byte) 9) {
                // 9 (boundary neutral) is skipped. 14 and 15 (LRE, LRO) and 16 and 17 (RLE, RLO)
                // open a level, 18 (PDF) closes one, and anything else marks content at the
                // current depth.
                switch (directionality) {
                    case (byte) 14:
                    case (byte) 15:
                        embeddingLevel++;
                        levelDirection = -1;
                        break;
                    case (byte) 16:
                    case (byte) 17:
                        embeddingLevel++;
                        levelDirection = 1;
                        break;
                    case (byte) 18:
                        embeddingLevel--;
                        levelDirection = 0;
                        break;
                    default:
                        firstNonEmptyLevel = embeddingLevel;
                        break;
                }
            }
        }
        if (firstNonEmptyLevel != 0) {
            if (levelDirection != 0) {
                return levelDirection;
            }
            // Walk back to the embedding that opened the first strong character's level
            while (charScanner.index > 0) {
                // Walking back from where the loop stopped, PDFs add depth and openers remove it
                // until the opener at firstNonEmptyLevel gives the direction.
                switch (charScanner.getCharDirectionality()) {
                    case (byte) 14:
                    case (byte) 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case (byte) 16:
                    case (byte) 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case (byte) 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }
        // Empty text, text of only neutrals at depth 0, and embeddings with no content all give 0.
        return 0;
    }
    // Scans backward; -1 for left-to-right, 1 for right-to-left, 0 if unknown
    private static int getEntryDirection(CharSequence text) {
        CharScanner charScanner = new CharScanner(text);
        // Starts past the last character; getCharDirectionality steps back before every read.
        charScanner.index = charScanner.length;
        int embeddingLevel = 0;
        // lastNonEmptyLevel is the depth of the last content character seen inside an embedding;
        // only the first such sighting in the backward walk is kept.
        int lastNonEmptyLevel = 0;
        while (charScanner.index > 0) {
            byte previousDirectionality = charScanner.getCharDirectionality();
            // A strong character outside any embedding decides at once. For "ab1", the digit is
            // neutral here, so 'b' is read next and returns -1.
            if (previousDirectionality == (byte) 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (previousDirectionality == (byte) 1 || previousDirectionality == (byte) 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (previousDirectionality != (byte) 9) {
                switch (previousDirectionality) {
                    case (byte) 14:
                    case (byte) 15:
                        // Going backward, an opener closes the current level; if that level held
                        // the recorded content, the opener's direction is the answer.
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case (byte) 16:
                    case (byte) 17:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case (byte) 18:
                        // Seen backward, a PDF starts a deeper level.
                        embeddingLevel++;
                        break;
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = embeddingLevel;
                        }
                        break;
                }
            }
        }
        return 0;
    }
    static class CharScanner {
        /**
         * Directionality of every char below U+0700, filled once in the static block so the common
         * lookups avoid Character.getDirectionality.
         */
        private static final byte[] DIR_CACHE = new byte[1792];
        char currentChar;
        final CharSequence text;
        final boolean isHtml;
        int index;
        final int length;

        /**
         * Moves index back by one char or one surrogate pair and returns the directionality of
         * what it passed; callers must keep index above 0.
         */
        final byte getCharDirectionality() {
            this.currentChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.currentChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            byte directionality = getDirectionality(this.currentChar);
            if (!this.isHtml) {
                return directionality;
            }
            // When isHtml is true, a '>' or ';' may end a tag or entity, which is then skipped
            // back as a whole.
            if (this.currentChar == '>') {
                return skipTagBackward();
            }
            if (this.currentChar == ';') {
                return skipEntityBackward();
            }
            return directionality;
        }

        /**
         * Scans back for the opening '<', skipping quoted values, and returns whitespace (12) with
         * index at the '<'. Reaching another '>' or the start restores the index and reports the
         * '>' as other neutral (13).
         */
        private byte skipTagBackward() {
            int savedIndex = this.index;
            while (this.index > 0) {
                CharSequence charSequence = this.text;
                int previousIndex = this.index - 1;
                this.index = previousIndex;
                this.currentChar = charSequence.charAt(previousIndex);
                if (this.currentChar == '<') {
                    return (byte) 12;
                } else {
                    if (this.currentChar == '>') {
                        break;
                    } else if (this.currentChar == '\"' || this.currentChar == '\'') {
                        // Skip back over the quoted value
                        char quote = this.currentChar;
                        while (this.index > 0 && (this.currentChar = this.text.charAt(--this.index)) != quote) {
                        }
                    }
                }
            }
            this.index = savedIndex;
            this.currentChar = '>';
            return (byte) 13;
        }

        /**
         * Works like skipTagBackward for '&' ... ';': returns 12 at the '&', or restores the index
         * and reports the ';' as 13 if another ';' or the start comes first.
         */
        private byte skipEntityBackward() {
            int savedIndex = this.index;
            while (this.index > 0) {
                CharSequence charSequence = this.text;
                int previousIndex = this.index - 1;
                this.index = previousIndex;
                this.currentChar = charSequence.charAt(previousIndex);
                if (this.currentChar == '&') {
                    return (byte) 12;
                }
                if (this.currentChar == ';') {
                    break;
                }
            }
            this.index = savedIndex;
            this.currentChar = ';';
            return (byte) 13;
        }

        static {
            int i = 0;
            while (i < 1792) {
                DIR_CACHE[i] = Character.getDirectionality(i);
                i++;
            }
        }

        /**
         * length is read once, so the text must not change while a scan runs.
         */
        CharScanner(CharSequence charSequence) {
            this.text = charSequence;
            this.isHtml = false;
            this.length = charSequence.length();
        }

        /**
         * Chars below U+0700 are read from DIR_CACHE; any higher char goes to
         * Character.getDirectionality.
         */
        static byte getDirectionality(char character) {
            if (character < '\u0700') {
                return DIR_CACHE[character];
            }
            return Character.getDirectionality(character);
        }
    }
    /**
     * A locale counts as RTL only when LocaleDirectionality reports 1.
     */
    static boolean isRtlLocale(Locale locale) {
        return LocaleDirectionality.getLocaleDirection(locale) == 1;
    }
    private static TextDirectionFormatter LTR_INSTANCE = new TextDirectionFormatter(false, 2, DEFAULT_HEURISTIC);
    private static TextDirectionFormatter RTL_INSTANCE = new TextDirectionFormatter(true, 2, DEFAULT_HEURISTIC);
    /**
     * A fresh Builder always holds flags 2 and the default heuristic, so this returns the shared
     * instance matching the default locale's direction.
     */
    public static TextDirectionFormatter getInstance() {
        Builder builder = new Builder();
        if (builder.flags == 2 && builder.textDirectionHeuristic == DEFAULT_HEURISTIC) {
            return builder.isRtlContext ? RTL_INSTANCE : LTR_INSTANCE;
        } else {
            return new TextDirectionFormatter(builder.isRtlContext, builder.flags, builder.textDirectionHeuristic);
        }
    }
    private final boolean isRtl;
    private final int flags;
    public final TextDirectionHeuristic textDirectionHeuristic;
}
