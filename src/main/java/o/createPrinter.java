/*
 * Hands out HttpStatusCodeCategory objects in order through nextCategory, keeps them in
 * categories, and can walk them again after onActivityLayout rewinds nextId to startId. bind wraps
 * a category and a code callback in the nested extraCallback element and passes it to
 * move.onActivityResized. The element's equality and hash depend only on the code.
 */
package o;

import java.util.ArrayList;

public final class createPrinter extends success {
    /**
     * The initializer reads startId before startId's own declaration; startId has no initializer,
     * so nextId begins at the int default 0.
     */
    private int nextId = this.startId;
    private int startId;
    public extraCallbackWithResult extraCallbackWithResult;
    private final ArrayList<HttpStatusCodeCategory> categories = new ArrayList<>();

    public final HttpStatusCodeCategory nextCategory() {
        HttpStatusCodeCategory httpStatusCodeCategory;
        // The lookup uses the current nextId, and only then does nextId advance. With nextId at 0,
        // the lookup uses 0 and nextId becomes 1; if the lookup returns null, the new category is
        // built with 1 and appended.
        HttpStatusCodeCategory existing = (HttpStatusCodeCategory) isActivityEnabled.ICustomTabsCallback(this.categories, this.nextId++);
        if (existing != null) {
            httpStatusCodeCategory = existing;
        } else {
            httpStatusCodeCategory = new HttpStatusCodeCategory(this.nextId);
            this.categories.add(httpStatusCodeCategory);
        }
        return httpStatusCodeCategory;
    }

    @Override
    public final void onActivityLayout() {
        super.onActivityLayout();
        // Resets after super.onActivityLayout, so later nextCategory calls look up the list again
        // from startId and return the entries already stored there whenever the lookup finds them.
        this.nextId = this.startId;
    }

    public static offsetPositionRecordsForMove bind(offsetPositionRecordsForMove move, HttpStatusCodeCategory httpStatusCodeCategory, getStagedSessionErrorCode<? super checkStatus, getGlEsVersion> code) {
        getGroupOfPlatformPermission.extraCallback(move, "");
        getGroupOfPlatformPermission.extraCallback(httpStatusCodeCategory, "");
        getGroupOfPlatformPermission.extraCallback(code, "");
        // Each argument first passes through getGroupOfPlatformPermission.extraCallback; the
        // caller gets whatever move.onActivityResized returns for the new element.
        return move.onActivityResized(new extraCallback(httpStatusCodeCategory, code));
    }

    static final class extraCallback extends ReactNativeBridge implements DeactivationActivitya {
        private final HttpStatusCodeCategory category;
        private final getStagedSessionErrorCode<checkStatus, getGlEsVersion> code;

        @Override
        public final <R> R extraCallback(R initial, setOriginatingUid<? super R, ? super offsetPositionRecordsForMove.ICustomTabsCallback, ? extends R> operation) {
            // This element is the only one folded, so operation runs exactly once, on initial and
            // this.
            return operation.invoke(initial, (DeactivationActivitya) this);
        }

        @Override
        public final boolean extraCallback(getStagedSessionErrorCode<? super offsetPositionRecordsForMove.ICustomTabsCallback, Boolean> predicate) {
            // The result is predicate's verdict on this element alone.
            return predicate.invoke((DeactivationActivitya) this).booleanValue();
        }

        @Override
        public final Object onActivityResized(setMasked masked) {
            getGroupOfPlatformPermission.extraCallback(masked, "");
            // Builds a new accessgetAndroidLogcp from this element's category and code on each
            // call.
            return new accessgetAndroidLogcp(this.category, this.code);
        }

        @Override
        public final offsetPositionRecordsForMove onActivityResized(offsetPositionRecordsForMove move) {
            return offsetPositionRecordsForRemove.onActivityLayout((DeactivationActivitya) this, move);
        }

        public extraCallback(HttpStatusCodeCategory httpStatusCodeCategory, getStagedSessionErrorCode<? super checkStatus, getGlEsVersion> code) {
            getGroupOfPlatformPermission.extraCallback(httpStatusCodeCategory, "");
            getGroupOfPlatformPermission.extraCallback(code, "");
            // Runs before the parent constructor, which receives onFlutterSrEvent.extraCallback().
            onFlutterSrEvent.ICustomTabsCallback();
            super(onFlutterSrEvent.extraCallback());
            this.category = httpStatusCodeCategory;
            this.code = (getStagedSessionErrorCode<checkStatus, getGlEsVersion>) code;
        }

        @Override
        public final int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            getStagedSessionErrorCode<checkStatus, getGlEsVersion> code = this.code;
            // Any argument of another type becomes null, so the code is compared with null; two
            // elements with equal codes but different categories count as equal, which agrees with
            // hashCode.
            if (!(obj instanceof extraCallback)) {
                obj = null;
            }
            extraCallback other = (extraCallback) obj;
            return getGroupOfPlatformPermission.onActivityResized((Object) code, other != null ? other.code : null);
        }
    }

    public final class extraCallbackWithResult {
        public extraCallbackWithResult() {
            // Passes the enclosing createPrinter to getGroupOfPlatformPermission.extraCallback on
            // creation.
            getGroupOfPlatformPermission.extraCallback(createPrinter.this, "");
        }
    }
}
