/*
 * Source of browser catalogue data: colors, composables, typographies and the state of the content
 * lists.
 */
package o;

import java.util.List;

public interface ShowkaseBrowserRegistry {
    List<ColorEntry> getColors();

    ContentListsState getContentLists();

    List<ComposableEntry> getComposables();

    List<ShowkaseBrowserTypography> getTypographies();
}
