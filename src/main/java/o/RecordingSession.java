/*
 * Extends SessionBase with chunk writing, reading, headers and recording access.
 */
package o;

public interface RecordingSession extends SessionBase {
    void write(Chunk chunk) throws Chunk.ReadException;
    Headers getHeaders();
    int read();
    Recording getRecording();
    Recording send();
}
