/*
 * Holds a ConnectionSource with its max and spec copied once at construction, so later
 * reassignment of those source fields is not reflected, plus four fixed size constants.
 */
package o;

class ConnectionInfo {
    private final int bufferSize;
    private final int chunkSize;
    private final int mask;
    private final int maxSize;
    private final SourceSpec sourceSpec;
    private final int sourceMax;
    private final ConnectionSource source;

    public ConnectionInfo(ConnectionSource source) {
        this.source = source;
        this.sourceMax = source.max;
        this.maxSize = 256;
        this.bufferSize = 512;
        this.chunkSize = 64;
        this.mask = 127;
        this.sourceSpec = source.spec;
    }
}
