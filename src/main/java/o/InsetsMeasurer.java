/*
 * Read-only contract over a count, flags, a TempRect, FilterOptions and four CoordinatorLayouts,
 * plus an enabled check and a same-as comparison.
 */
package o;

public interface InsetsMeasurer {
    int getCount();

    CoordinatorLayout getFooter();

    int getFlags();

    CoordinatorLayout getPrimary();

    TempRect getRect();

    CoordinatorLayout getSecondary();

    CoordinatorLayout getTertiary();

    boolean isEnabled();

    boolean isSameAs(InsetsMeasurer insetsMeasurer);

    FilterOptions getOptions();
}
