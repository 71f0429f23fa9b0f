/*
 * Carries a compression mode, a name, an empty suffix and a chunk size for chunked compression.
 * The chunk size is validated to be at least 1.
 */
package app;

public class ChunkedCompressionConfig extends CompressionConfig {
    private final CompressionMode compressionMode;
    private final int chunkSize;
    private final String name;
    private final String suffix;

    // The chunk size argument is ignored; 16384 is always used
    public ChunkedCompressionConfig(String str, CompressionMode mode, int i) {
        // The suffix is always empty through this constructor.
        this(str, "", mode, 16384);
    }

    @Override
    public String toString() {
        // Prints only the mode and chunk size; name and suffix are left out.
        return getClass().getSimpleName() + "(compressionMode=" + this.compressionMode + ", chunkSize=" + this.chunkSize + ")";
    }

    private ChunkedCompressionConfig(String str, String str2, CompressionMode mode, int i) {
        this.name = str;
        this.suffix = str2;
        this.compressionMode = mode;
        // A chunk size of zero or below throws, e.g. 0 is rejected; 16384 always passes.
        if (i <= 0) {
            throw new IllegalArgumentException("chunkSize must be >= 1");
        }
        this.chunkSize = i;
    }
}
