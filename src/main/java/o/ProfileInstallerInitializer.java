package o;

@ValueClass
public final class ProfileInstallerInitializer<T> {
    public final CompositionHandle composer;

    public ProfileInstallerInitializer(CompositionHandle compositionHandle) {
        this.composer = compositionHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        CompositionHandle compositionHandle = this.composer;
        if (!(obj instanceof ProfileInstallerInitializer)) {
            return false;
        }
        if (!Checks.areEqual(compositionHandle, ((ProfileInstallerInitializer) obj).composer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // composer must be non-null for hashing.
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        CompositionHandle compositionHandle = this.composer;
        StringBuilder sb = new StringBuilder("SkippableUpdater(composer=");
        sb.append(compositionHandle);
        sb.append(')');
        return sb.toString();
    }
}
