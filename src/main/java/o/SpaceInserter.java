/*
 * Formats a number string by inserting spaces at positions taken from static tables keyed by a
 * LengthKey and the string's length. insertSpaces asks KeyResolver for the key, then looks for
 * offsets in overrideOffsets, then in the keyed table, then in the length-only defaults. If all
 * three miss, the string comes back unchanged. The tables are built once in the static block and
 * only read afterwards.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Maps the length key to a map of size keys to the offsets at which to insert spaces
public final class SpaceInserter {
    /**
     * Both maps hold, per LengthKey, a map from string length to SpaceOffsets.
     */
    private static final Map<LengthKey, Map<Integer, SpaceOffsets>> keyedOffsets, overrideOffsets;

    /**
     * Consulted whatever the key, but only for lengths 12 through 19.
     */
    private static final Map<Integer, SpaceOffsets> defaultOffsets;

    static {
        // Each SpaceOffsets lists group sizes that become running totals. For Ready at length 19,
        // (6, 13) gives indexes 6 and 19. A 19-character string has no index 19, so only one space
        // is added.
        keyedOffsets = getRequestType.extraCallback(
                new isResourceOverlay<>(LengthKey.Resized.INSTANCE, Collections.singletonMap(15, new SpaceOffsets(4, 6, 5))),
                new isResourceOverlay<>(LengthKey.Extra.INSTANCE, getRequestType.extraCallback(
                        new isResourceOverlay<>(14, new SpaceOffsets(4, 6, 4)),
                        new isResourceOverlay<>(15, new SpaceOffsets(4, 6, 5)),
                        new isResourceOverlay<>(16, new SpaceOffsets(4, 4, 4, 4)),
                        new isResourceOverlay<>(17, new SpaceOffsets(4, 4, 4, 5)),
                        new isResourceOverlay<>(18, new SpaceOffsets(4, 4, 4, 6)),
                        new isResourceOverlay<>(19, new SpaceOffsets(4, 4, 4, 4, 3)))),
                new isResourceOverlay<>(LengthKey.ExtraWithResult.INSTANCE, getRequestType.extraCallback(
                        new isResourceOverlay<>(16, new SpaceOffsets(4, 4, 4, 4)),
                        new isResourceOverlay<>(17, new SpaceOffsets(4, 4, 4, 4, 1)),
                        new isResourceOverlay<>(18, new SpaceOffsets(4, 4, 4, 4, 2)),
                        new isResourceOverlay<>(19, new SpaceOffsets(4, 4, 4, 4, 3)))),
                new isResourceOverlay<>(LengthKey.Layout.INSTANCE, getRequestType.extraCallback(
                        new isResourceOverlay<>(12, new SpaceOffsets(4, 4, 4)),
                        new isResourceOverlay<>(13, new SpaceOffsets(4, 4, 5)),
                        new isResourceOverlay<>(14, new SpaceOffsets(4, 6, 4)),
                        new isResourceOverlay<>(15, new SpaceOffsets(4, 6, 5)),
                        new isResourceOverlay<>(16, new SpaceOffsets(4, 4, 4, 4)),
                        new isResourceOverlay<>(17, new SpaceOffsets(4, 4, 4, 5)),
                        new isResourceOverlay<>(18, new SpaceOffsets(4, 4, 4, 6)),
                        new isResourceOverlay<>(19, new SpaceOffsets(4, 4, 4, 4, 3)))),
                new isResourceOverlay<>(LengthKey.Ready.INSTANCE, getRequestType.extraCallback(
                        new isResourceOverlay<>(16, new SpaceOffsets(4, 4, 4, 4)),
                        new isResourceOverlay<>(17, new SpaceOffsets(4, 4, 4, 5)),
                        new isResourceOverlay<>(18, new SpaceOffsets(4, 4, 4, 6)),
                        new isResourceOverlay<>(19, new SpaceOffsets(6, 13)))),
                new isResourceOverlay<>(LengthKey.Navigation.INSTANCE, Collections.singletonMap(16, new SpaceOffsets(4, 4, 4, 4))));
        // These entries match the Layout table above, so a Layout key gives the same result as a
        // key with no entry.
        defaultOffsets = getRequestType.extraCallback(
                new isResourceOverlay<>(12, new SpaceOffsets(4, 4, 4)),
                new isResourceOverlay<>(13, new SpaceOffsets(4, 4, 5)),
                new isResourceOverlay<>(14, new SpaceOffsets(4, 6, 4)),
                new isResourceOverlay<>(15, new SpaceOffsets(4, 6, 5)),
                new isResourceOverlay<>(16, new SpaceOffsets(4, 4, 4, 4)),
                new isResourceOverlay<>(17, new SpaceOffsets(4, 4, 4, 5)),
                new isResourceOverlay<>(18, new SpaceOffsets(4, 4, 4, 6)),
                new isResourceOverlay<>(19, new SpaceOffsets(4, 4, 4, 4, 3)));
        // Starts empty, so the first lookup returns null and the search moves on to keyedOffsets.
        overrideOffsets = new LinkedHashMap<>();
    }

    // Looks up offsets by key and length (overrides, then keyed, then defaults) and inserts a space before each
    public static final String insertSpaces(String cardNumber) {
        KeyResolver.checkInput(cardNumber);
        LengthKey report = KeyResolver.keyFor(cardNumber);
        SpaceOffsets offsets = null;
        final Map<Integer, SpaceOffsets> offsetsMap = overrideOffsets.get(report);
        if (offsetsMap != null) {
            offsets = offsetsMap.get(cardNumber.length());
        }
        // A key's map may lack the current length, in which case offsets stays null and the next
        // table is tried.
        if (offsets == null) {
            final Map<Integer, SpaceOffsets> keysMap = keyedOffsets.get(report);
            if (keysMap != null) {
                offsets = keysMap.get(cardNumber.length());
            }
            if (offsets == null) {
                // Keyed by length alone, so a length outside 12 to 19 leaves offsets null.
                offsets = defaultOffsets.get(cardNumber.length());
            }
        }
        // When no table matched, no spaces are added and the input is returned as given.
        if (offsets != null) {
            final String string = cardNumber;
            final StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, length = string.length(); i < length; ++i) {
                // A space goes before the character at each listed index. For length 16 with
                // (4,4,4,4) the indexes are 4, 8, 12 and 16, so 1234567812345678 becomes 1234 5678
                // 1234 5678. The final total equals the length and is never reached, so no
                // trailing space is added.
                if (offsets.offsets.contains(i)) {
                    stringBuilder.append(' ');
                }
                stringBuilder.append(string.charAt(i));
            }
            final String toString = stringBuilder.toString();
            cardNumber = toString;
        }
        return cardNumber;
    }
}
