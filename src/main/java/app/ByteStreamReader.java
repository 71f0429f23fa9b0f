/*
 * Turns a StreamSource into bytes or a stream, wrapping each access in a fresh CountingStream so
 * the number of bytes read can be reported.
 */
package app;

import java.io.IOException;
import java.io.InputStream;

public class ByteStreamReader implements DataSource {
  private StreamSource source;
  
  private CountingStream stream;
  
  ByteStreamReader(StreamSource source) {
    this.source = source;
  }
  
  /**
   * Reads the whole source into memory and pairs the bytes with the count the wrapper saw; I/O
   * errors propagate to the caller.
   */
  public final ByteContent read() throws IOException {
    CountingStream countingStream = new CountingStream(this.source);
    return new ByteArrayContent(StreamUtils.readAll(countingStream), countingStream.count);
  }
  
  /**
   * Reads the counter of the stream last returned by openStream; read and readUnchecked don't set
   * that field, so openStream must have been called first.
   */
  public final int getReadCount() {
    return this.stream.count;
  }
  
  public final ByteContent readUnchecked() {
    try {
      CountingStream countingStream = new CountingStream(this.source);
      return new ByteArrayContent(StreamUtils.readAll(countingStream), countingStream.count);
    } catch (IOException iOException) {
      // Rethrows as the unchecked ContentReadException, keeping the original as the cause.
      throw new ContentReadException(new StringBuilder("IOException converting stream to byte array: ").append(iOException.getMessage()).toString(), iOException);
    } 
  }
  
  public final InputStream openStream() {
    CountingStream countingStream = new CountingStream(this.source);
    this.stream = countingStream;
    return countingStream;
  }
}
