/*
 * Immutable bundle of a label, a list of assets, asset id info and hash info. A mutable builder
 * supplies defaults: a fresh ArrayList and null for both infos.
 */
package o;

import java.util.ArrayList;

public final class AssetHashKtDsl {
    public final String label;
    public final java.util.List<getAssetId> assets;
    public final clearAssetId assetIdInfo;
    public final getHash hashInfo;

    static {
        onActivityLayout builder = new onActivityLayout();
        // At class load one instance is built from the builder defaults and discarded, with the
        // asset list wrapped as unmodifiable.
        new AssetHashKtDsl(builder.hashInfo, j$.util.DesugarCollections.unmodifiableList(builder.assets), builder.assetIdInfo, builder.label);
    }

    public AssetHashKtDsl(getHash hashInfo, java.util.List<getAssetId> assets, clearAssetId assetIdInfo, String label) {
        this.hashInfo = hashInfo;
        this.assets = assets;
        this.assetIdInfo = assetIdInfo;
        this.label = label;
    }

    public static final class onActivityLayout {
        public java.util.List<getAssetId> assets = new ArrayList<>();
        public getHash hashInfo = null;
        public clearAssetId assetIdInfo = null;
        public String label = "";
    }
}
