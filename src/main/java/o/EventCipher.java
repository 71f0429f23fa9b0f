/*
 * Declares string-returning encode, read, write and store operations: write and store take a File
 * and a path, and the read forms take an EventsCount.
 */
package o;

import java.io.File;

public interface EventCipher {
    String encode(String input);

    String write(File fileLookup, String path, EventsCount options);

    String read(String first, EventsCount options);

    String readWith(String first, EventsCount options, EventRemover eventRemover);

    String store(File fileLookup, String path);
}
