/*
 * Record of a fetched model file: class, version, framework version, hash, hash algorithm, file
 * and a warmed-up flag. It exposes getters, a readable toString and field-wise equality.
 */
package o;

import java.io.File;

public final class hasMappingFileId extends NestmsetMappingFileIdBytes
{
    String modelClass;
    String modelVersion;
    private String modelHash;
    int modelFrameworkVersion;
    File file;
    private String modelHashAlgorithm;
    /**
     * Reported by onActivityResized(). It is not part of toString or equals.
     */
    private boolean warmedUp;
    
    @Override
    public final String extraCallbackWithResult() {
        return this.modelClass;
    }
    
    @Override
    public final String onActivityLayout() {
        return this.modelVersion;
    }
    
    @Override
    public final boolean onActivityResized() {
        return this.warmedUp;
    }
    
    @Override
    public final String toString() {
        return "FetchedFile(modelClass=" + this.modelClass + ", modelFrameworkVersion=" + this.modelFrameworkVersion + ", modelVersion=" + this.modelVersion + ", modelHash=" + this.modelHash + ", modelHashAlgorithm=" + this.modelHashAlgorithm + ", file=" + this.file + ')';
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof hasMappingFileId)) {
            return false;
        }
        final hasMappingFileId hasMappingFileId = (hasMappingFileId)o;
        // Compares modelClass, modelVersion, modelHash, modelHashAlgorithm and file pairwise.
        // modelFrameworkVersion and warmedUp do not affect equality.
        return getGroupOfPlatformPermission.onActivityResized((Object)this.modelClass, (Object)hasMappingFileId.modelClass) && getGroupOfPlatformPermission.onActivityResized((Object)this.modelVersion, (Object)hasMappingFileId.modelVersion) && getGroupOfPlatformPermission.onActivityResized((Object)this.modelHash, (Object)hasMappingFileId.modelHash) && getGroupOfPlatformPermission.onActivityResized((Object)this.modelHashAlgorithm, (Object)hasMappingFileId.modelHashAlgorithm) && getGroupOfPlatformPermission.onActivityResized(this.file, hasMappingFileId.file);
    }

    protected hasMappingFileId() {
        // The superclass gets only null and 0 values. This class keeps its data in its own fields.
        super(null, 0, null, null, null, null);
    }
}
