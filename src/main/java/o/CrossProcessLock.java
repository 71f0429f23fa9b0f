/*
 * Takes an exclusive lock on a named file in the app's files directory, so processes that lock the
 * same name run one at a time. acquire returns the open channel and its lock together, or null if
 * opening or locking fails. No release method is defined here, so whoever holds the object must
 * end the lock.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

class CrossProcessLock {
    final FileChannel channel;
    final FileLock fileLock;

    private CrossProcessLock(FileChannel fileChannel, FileLock fileLock2) {
        this.channel = fileChannel;
        this.fileLock = fileLock2;
    }

    static CrossProcessLock acquire(Context context, String str) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), str), "rw").getChannel();
            // lock() blocks until the exclusive lock on the whole file is granted.
            fileLock = fileChannel.lock();
            return new CrossProcessLock(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e4) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e5) {
                }
            }
            return null;
        }
    }
}
