/*
 * Collects update options and builds DefaultUpdateOptions only once flags marks both the update
 * type and the asset-pack setting as set.
 */
package app;

public final class UpdateOptionsBuilder extends UpdateOptions.Builder {
    public byte flags;
    public int appUpdateType;
    private boolean allowAssetPackDeletion;

    @Override
    public final UpdateOptions.Builder disallowAssetPackDeletion() {
        this.allowAssetPackDeletion = false;
        // Bit 2 records the setting as given. Bit 1, for appUpdateType, has to be set by whoever
        // writes the public fields.
        this.flags = (byte) (this.flags | 2);
        return this;
    }

    @Override
    public final UpdateOptions build() {
        // Bit 1 marks appUpdateType as set, bit 2 marks allowAssetPackDeletion as set.
        if (this.flags == 3) {
            return new DefaultUpdateOptions(this.appUpdateType, this.allowAssetPackDeletion);
        }
        StringBuilder sb = new StringBuilder();
        // For example, flags 2 yields "Missing required properties: appUpdateType", and flags 0
        // names both properties.
        if ((this.flags & 1) == 0) {
            sb.append(" appUpdateType");
        }
        if ((this.flags & 2) == 0) {
            sb.append(" allowAssetPackDeletion");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
