/*
 * Holds Android style resource IDs as static int fields on a nested Style class.
 */
package app;

public final class StyleResources {

    /**
     * Fields are public and not final, so any code can reassign these IDs at runtime.
     */
    public static final class Style {
        public static int style_7f130274 = 2131952244;
        public static int style_7f130281 = 2131952257;
        public static int style_7f130280 = 2131952256;
        public static int style_7f130278 = 2131952248;
        public static int style_7f130276 = 2131952246;
        public static int style_7f130277 = 2131952247;
        public static int style_7f130275 = 2131952245;
        public static int style_7f13027b = 2131952251;
        public static int style_7f130279 = 2131952249;
        public static int style_7f13027e = 2131952254;
        public static int style_7f13027f = 2131952255;
        public static int style_7f13027d = 2131952253;
        public static int style_7f130282 = 2131952258;
    }
}
