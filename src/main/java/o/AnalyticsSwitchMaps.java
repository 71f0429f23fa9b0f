/*
 * Builds three int arrays once, at class load, indexed by enum ordinal. They map chosen constants
 * of two nested enums and of addFontNamesBytes to case numbers 1 to 4, and every unlisted constant
 * reads 0. Each array is sized from values().length, so every ordinal of its enum is a valid
 * index.
 */
package o;

/**
 * Ordinal lookup tables used by switch statements over the consent and log level enums.
 */
final class AnalyticsSwitchMaps {
    /**
     * Sized where it is declared; the other two arrays are created inside the static block just
     * before they are filled.
     */
    static final int[] $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$onActivityResized = new int[NestmclearIndexInParent.onActivityLayout.onActivityResized.values().length];
    static final int[] $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$ICustomTabsCallback;
    static final int[] $SwitchMap$o$addFontNamesBytes;

    static {
        // Each store sits in its own try, so a NoSuchFieldError for one missing constant leaves
        // only that entry at 0 and the rest of the table is still filled.
        try {
            $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$onActivityResized[NestmclearIndexInParent.onActivityLayout.onActivityResized.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$onActivityResized[NestmclearIndexInParent.onActivityLayout.onActivityResized.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$ICustomTabsCallback = new int[NestmclearIndexInParent.onActivityLayout.ICustomTabsCallback.values().length];
        try {
            $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$ICustomTabsCallback[NestmclearIndexInParent.onActivityLayout.ICustomTabsCallback.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$ICustomTabsCallback[NestmclearIndexInParent.onActivityLayout.ICustomTabsCallback.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$ICustomTabsCallback[NestmclearIndexInParent.onActivityLayout.ICustomTabsCallback.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$NestmclearIndexInParent$onActivityLayout$ICustomTabsCallback[NestmclearIndexInParent.onActivityLayout.ICustomTabsCallback.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Numbers follow the order of these assignments: DEBUG 1, ERROR 2, WARN 3, VERBOSE 4. For
        // example, table[WARN.ordinal()] is 3, and any level not listed here reads 0.
        $SwitchMap$o$addFontNamesBytes = new int[addFontNamesBytes.values().length];
        try {
            $SwitchMap$o$addFontNamesBytes[addFontNamesBytes.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$addFontNamesBytes[addFontNamesBytes.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$addFontNamesBytes[addFontNamesBytes.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$addFontNamesBytes[addFontNamesBytes.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Holds no instance state; everything it offers is in the static tables.
     */
    AnalyticsSwitchMaps() {
    }
}
