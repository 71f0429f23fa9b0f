/*
 * Declares a final class that adds nothing to its superclass getShortcutConfigActivityList.
 */
package o;

public final class AppDetailsConfig extends getShortcutConfigActivityList {}
