package o;

import java.io.Closeable;
import java.io.IOException;

public interface Skippable extends Closeable {
   /**
    * Redeclared with the same IOException signature that Closeable has.
    */
   @Override
   void close() throws IOException;

   long skip(SinkBuffer sink, long byteCount);

   StreamHandle open();
}
