/*
 * Keeps a single private log text file in the app's internal storage: read returns its whole
 * contents and write replaces them. I/O failures are logged under the tag field instead of being
 * thrown, so reading a missing or unreadable file yields an empty string.
 */
package internal;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

class LogFileStore {
    // Control-flow state counters
    static int flowIndex;
    static int flowState = 1;
    private final String tag = "setOutlineAmbientShadowColor";
    private final String fileName = "cca_logs.txt";
    private Context context = ContextHolder.get();

    /**
     * Reads every line and adds a newline after each, then trims: lines "a" and "b" become
     * "a\nb\n" and are returned as "a\nb". Trimming also drops leading blank space on the first
     * line.
     */
    final String read() {
        String text = "";
        try {
            // openFileInput throws FileNotFoundException, an IOException, when no log exists yet;
            // the outer handler logs it and text stays empty.
            InputStream stream = this.context.openFileInput(this.fileName);
            try {
                Reader reader = new InputStreamReader(stream);
                try {
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        if (stream != null) {
                            StringBuilder builder = new StringBuilder();
                            flowIndex = (flowState + 31) % 128;
                            while (true) {
                                String line = bufferedReader.readLine();
                                if (line == null) {
                                    text = builder.toString();
                                    int next = flowIndex + 81;
                                    flowState = next % 128;
                                    if (next % 2 == 0) {
                                        int ignored = 5 / 3;
                                    }
                                    break;
                                }
                                flowState = (flowIndex + 5) % 128;
                                builder.append(line);
                                builder.append("\n");
                                flowIndex = (flowState + 101) % 128;
                            }
                        }
                    } catch (Throwable error) {
                        // Each nested handler closes its own layer, inner first, and attaches any
                        // close failure as suppressed, so the original error is rethrown intact.
                        try {
                            bufferedReader.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    bufferedReader.close();
                    flowIndex = (flowState + 109) % 128;
                    flowState = (flowIndex + 99) % 128;
                } catch (Throwable error) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                reader.close();
            } catch (Throwable error) {
                if (stream != null) {
                    try {
                        stream.close();
                        flowState = (flowIndex + 19) % 128;
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                // Only IOException is caught further out; other errors propagate once the stream
                // is closed.
                throw error;
            }
            flowState = (flowIndex + 47) % 128;
            int check = flowState + 103;
            flowIndex = check % 128;
            if (check % 2 != 0) {
                throw new ArithmeticException();
            }
            if (stream != null) {
                stream.close();
                flowState = (flowIndex + 117) % 128;
            } else {
                flowState = (flowIndex + 81) % 128;
            }
        } catch (IOException e) {
            // Text already gathered is kept if the failure came from closing, because text is set
            // before the readers close.
            Log.e(this.tag, "Exception during closing log file. Error: " + e.getLocalizedMessage());
        }
        String trimmed = text.trim();
        int check = flowIndex + 29;
        flowState = check % 128;
        if (check % 2 == 0) {
            throw new ArithmeticException();
        }
        return trimmed;
    }

    /**
     * Delegates to writeToFile, which does the actual file work.
     */
    final void write(String message) {
        int next = flowState + 17;
        flowIndex = next % 128;
        writeToFile(message);
        if (next % 2 != 0) {
            throw null;
        }
        next = flowState + 95;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    final void writeToFile(String message) {
        // Mode 0 is Context.MODE_PRIVATE, which truncates the file, so each call leaves only this
        // message. Try-with-resources closes the writer, and the reader and writer both use the
        // default charset.
        try (Writer writer = new OutputStreamWriter(this.context.openFileOutput(this.fileName, 0))) {
            writer.append(message);
        } catch (IOException e) {
            // The failure is logged and swallowed, so the caller is not told the message was not
            // written.
            Log.e(this.tag, "Exception during adding to log file. Error: " + e.getLocalizedMessage());
            return;
        }
        int next = flowIndex + 17;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
