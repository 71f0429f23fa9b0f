/*
 * Immutable holder for one AssetId; the static block builds one from a Builder with a null id.
 */
package o;

public final class AssetIdHolder {
    public final AssetId assetId;

    static {
        Builder builder = new Builder();
        new AssetIdHolder(builder.assetId);
    }

    public AssetIdHolder(AssetId assetId) {
        this.assetId = assetId;
    }

    public static final class Builder {
        public AssetId assetId = null;
    }
}
