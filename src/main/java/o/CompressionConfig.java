/*
 * Holds a compression mode with a name and tag under a fixed chunk size, and its text form shows
 * only the mode and chunk size.
 */
package o;

public class CompressionConfig extends NetworkInfoBase {
    private final String name;
    private final String tag;
    private final CompressionMode compressionMode;
    private final int chunkSize;

    public CompressionConfig(String name, String tag, CompressionMode compressionMode) {
        this.name = name;
        this.tag = tag;
        this.compressionMode = compressionMode;
        // Every instance gets 4096, since no constructor parameter sets it.
        this.chunkSize = 4096;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(compressionMode=" + this.compressionMode + ", chunkSize=" + this.chunkSize + ")";
    }
}
