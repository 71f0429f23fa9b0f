/*
 * Enumerates three file suffixes, each with its leading dot; toString returns that suffix rather
 * than the constant's name.
 */
package o;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    public final String toString() {
        return this.extension;
    }
}
