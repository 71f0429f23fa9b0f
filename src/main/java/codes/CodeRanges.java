/*
 * Maps a code to a table entry by its first six digits, then answers two questions from that
 * entry: which ReportKind it carries and whether its checker accepts the code. Both reportFor and
 * matches first strip the input with digitsOnly. findEntry then walks the dynamicEntries list
 * followed by the static ENTRIES table and returns the first entry whose inclusive range holds the
 * padded six-digit prefix. The search stops at the first hit, so list order decides which entry
 * wins where ranges overlap. The dynamicEntries list is static, so every caller shares it.
 */
package codes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Таблица диапазонов шестизначных префиксов кодов. Для каждого диапазона
 * хранятся тип отчёта, два списка допустимых длин и проверка кода.
 */

public final class CodeRanges {

    /**
     * Order matters here because findEntry returns the first range that contains the prefix, so a
     * narrower range listed above a wider one wins. For example, prefix 622500 lies in both
     * 622126–622925 and 620000–629999, and it resolves to the APPROXIMATE entry because that entry
     * comes first. Both CodeRange bounds are inclusive, so 676770–676770 covers exactly one
     * prefix. Arrays.asList returns a fixed-size list, so entries cannot be added to or removed
     * from this table at runtime.
     */
    private static final List<RangeEntry> ENTRIES = Arrays.asList(
        new RangeEntry(new CodeRange(340000, 349999),
            ReportKind.FAKE.INSTANCE,
            Collections.singletonList(15),
            CollectionUtils.toList(new CodeRange(3, 4)),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(370000, 379999),
            ReportKind.FAKE.INSTANCE,
            Collections.singletonList(15),
            CollectionUtils.toList(new CodeRange(3, 4)),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),

        new RangeEntry(new CodeRange(300000, 305999),
            ReportKind.VERIFIED.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(309500, 309599),
            ReportKind.VERIFIED.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(360000, 369999),
            ReportKind.VERIFIED.INSTANCE,
            CollectionUtils.toList(new CodeRange(14, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(380000, 399999),
            ReportKind.VERIFIED.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),

        new RangeEntry(new CodeRange(601100, 601199),
            ReportKind.APPROXIMATE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(622126, 622925),
            ReportKind.APPROXIMATE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(624000, 626999),
            ReportKind.APPROXIMATE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(628200, 628899),
            ReportKind.APPROXIMATE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(640000, 659999),
            ReportKind.APPROXIMATE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),

        new RangeEntry(new CodeRange(352800, 358999),
            ReportKind.JCB.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),

        new RangeEntry(new CodeRange(620000, 629999),
            ReportKind.INCOMPLETE_SUFFIX.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(810000, 819999),
            ReportKind.INCOMPLETE_SUFFIX.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),

        new RangeEntry(new CodeRange(222100, 272099),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 16)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(510000, 559999),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 16)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(500000, 509999),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(560000, 699999),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(675900, 675999),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(676770, 676770),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),
        new RangeEntry(new CodeRange(676774, 676774),
            ReportKind.MAYBE.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE)),

        new RangeEntry(new CodeRange(400000, 499999),
            ReportKind.RELOCATED.INSTANCE,
            CollectionUtils.toList(new CodeRange(16, 19)),
            Collections.singletonList(3),
            new FlutterChecker(EmptyReport.INSTANCE, ReactNativeChecker.INSTANCE))
    );

    /**
     * Дополнительные записи; просматриваются раньше ENTRIES.
     */

    private static List<RangeEntry> dynamicEntries = new ArrayList<RangeEntry>();

    /**
     * Falls back to SHADY both when no entry covers the prefix and when the matched entry has a
     * null report, so callers never receive null. The assignment inside the condition reads the
     * report only after the null check on entry has passed.
     */
    public static final ReportKind reportFor(String code) {
        RangeEntry entry = findEntry(digitsOnly(code));
        ReportKind report;
        if (entry != null && (report = entry.report) != null)
            return report;
        return ReportKind.SHADY.INSTANCE;
    }

    /**
     * Unlike reportFor, an unmatched prefix gives false rather than a default. The entry's checker
     * receives the full digit string, not just the six-digit prefix that selected the entry.
     */
    public static final boolean matches(String code) {
        String onlyDigits = digitsOnly(code);
        RangeEntry entry = findEntry(onlyDigits);
        if (entry == null) {
            return false;
        } else {
            return entry.checker.accept(onlyDigits);
        }
    }

    // Приводит код к шести цифрам: короткий дополняет нулями слева, длинный обрезает.
    private static String padCode(String code) {
        // For example, "42" becomes "000042" and "4111111111" becomes "411111". Padding on the
        // left makes a short code compare as a small number: "42" parses to 42, and no static
        // range contains it, since the lowest static bound is 222100.
        return code.length() < 6 ? Strings.padStart(code, 6, '0') : Strings.prefix(code, 6);
    }

    /**
     * The precondition is that code is non-null and holds only digits, as digitsOnly produces.
     * padCode would throw on null, and Integer.parseInt throws NumberFormatException on any other
     * character. Entries in dynamicEntries are checked before ENTRIES, so a dynamic entry
     * overrides any static range it overlaps. Returns null when no range contains the prefix.
     */
    public static final RangeEntry findEntry(String code) {
        Iterator iterator = CollectionUtils.concat(dynamicEntries, ENTRIES).iterator();
        while (iterator.hasNext()) {
            RangeBounds bounds;
            RangeEntry rangeEntry;
            rangeEntry = (RangeEntry) iterator.next();
            bounds = rangeEntry.range;
            int min = bounds.min;
            int max = bounds.max;
            int parsed = Integer.parseInt(padCode(code));
            // Both bounds are inclusive: a prefix equal to min or to max matches, and only values
            // strictly outside move on to the next entry.
            if (min > parsed || parsed > max) continue;
            return rangeEntry;
        }
        return null;
    }

    /**
     * Keeps only the characters that Character.isDigit accepts, in their original order, so
     * "4111-1111 11" becomes "4111111111". Null input or input with no digits gives an empty
     * string, never null. isDigit also accepts non-ASCII decimal digits, and Integer.parseInt in
     * findEntry can parse those as well.
     */
    public static final String digitsOnly(String raw) {
        String result = "";
        if (raw != null) {
            StringBuilder builder = new StringBuilder();
            int length = raw.length();
            for (int i = 0; i < length; i++) {
                char ch = raw.charAt(i);
                if (Character.isDigit(ch)) {
                    builder.append(ch);
                }
            }
            String digits = builder.toString();
            if (digits != null) {
                result = digits;
            }
        }
        return result;
    }

}
