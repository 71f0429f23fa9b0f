/*
 * Static helpers that read text, write text, check paths and delete a file. The I/O helpers catch
 * their own failures, log them through Logs.logWarning and return a fallback such as an empty
 * string, false or null instead of throwing. Streams are released in finally blocks with
 * StreamCloser.closeQuietly, and the class keeps no state.
 */
package o;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class FileUtils {
    public static String readTextFile(File file) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            // The buffer is sized to the file's full length, so readFully reads the whole file in
            // one call; an empty file yields an empty string.
            byte[] bArr = new byte[((int) randomAccessFile.length())];
            randomAccessFile.readFully(bArr);
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            Logs.logWarning(FileUtils.class, e);
            return "";
        } finally {
            StreamCloser.closeQuietly(FileUtils.class, randomAccessFile);
        }
    }

    public static boolean anyExists(String[] strArr, String str) {
        if (!(strArr == null || str == null)) {
            boolean isEmpty = str.isEmpty();
            for (String str2 : strArr) {
                // An empty name tests each directory path itself; otherwise the name is resolved
                // inside each one, e.g. {"/a","/b"} with "x" tests /a/x, then /b/x, stopping at
                // the first hit.
                File file = !isEmpty ? new File(str2, str) : new File(str2);
                if (file.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean writeText(File file, String str) {
        OutputStream outputStream = null;
        try {
            // Opening the stream truncates existing content, so the file ends up holding exactly
            // the UTF-8 bytes of str.
            outputStream = new FileOutputStream(file);
            outputStream.write(str.getBytes("UTF-8"));
            return true;
        } catch (Exception e) {
            Logs.logWarning(FileUtils.class, e);
            return false;
        } finally {
            StreamCloser.closeQuietly(FileUtils.class, outputStream);
        }
    }

    public static String readLines(File file) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Lines are joined with no separator, so a file holding "a", newline, "b" comes
                // back as "ab".
                sb.append(readLine);
            }
        } catch (IOException e) {
            // a read failure leaves the code -403 in the result
            sb.append(-403);
            Logs.logWarning(FileUtils.class, e);
        } finally {
            StreamCloser.closeQuietly(FileUtils.class, bufferedReader);
        }
        // An empty result becomes null, so an empty file returns null, while a failed read never
        // does.
        return !sb.toString().isEmpty() ? sb.toString() : null;
    }

    public static boolean deleteCachedFile(File file) {
        try {
            if (file.exists()) {
                Logs.logDebug(FileUtils.class, 0, "deleting CachedConfigDataFromDisk");
                return file.delete();
            }
            return false;
        } catch (Exception e) {
            Logs.logWarning(FileUtils.class, e);
            return false;
        }
    }

    private FileUtils() {
    }
}
