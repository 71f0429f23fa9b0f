/*
 * Unit of work run through the guard's callback interface. It hands the version and id to the
 * owner's store, then passes the version to the view with the value 1, and returns null.
 */
package o;

public final class AssetHashesKtDsl implements hasOnlineAssets.extraCallback {
    private AssetHashesKt owner;
    private NestmclearVisitorId id;
    private NestmsetSchemaVersion version;

    @Override // o.hasOnlineAssets.extraCallback
    public final Object extraCallback() {
        AssetHashesKt owner = this.owner;
        NestmsetSchemaVersion version = this.version;
        // The store call comes first, so the view is updated only after the store call returns
        // without throwing.
        owner.store.ICustomTabsCallback(version, this.id);
        owner.view.extraCallbackWithResult(version, 1);
        return null;
    }

    public AssetHashesKtDsl(AssetHashesKt owner, final NestmsetSchemaVersion version, final NestmclearVisitorId id) {
        this.owner = owner;
        this.version = version;
        this.id = id;
    }
}
