/*
 * Assembles the superclass's dependencies. It builds a signal info from the bytes provider, two
 * "user_information" stores (one in the user directory and one in the cache directory derived from
 * the file) and a backtrace info. It passes these along with a new id provider, the sink and the
 * handle.
 */
package o;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class FrameBinaryInfo extends ProcessInfoBase<LibraryBytes> {
    public FrameBinaryInfo(File file, BinariesProvider umpBytes, ExecutorService signal, Signal<byte[]> sink, ExceptionBacktrace storage, EmptyThreadReport handle, SystemInfo dataProvider) {
        super(new SignalInfo(umpBytes, new UserInfoStore(new File(StorageLayout.PathResolvers.userDir(file), "user_information"), handle), new UserInfoStore(new File(StorageLayout.PathResolvers.cacheDir(file), "user_information"), handle), new BacktraceInfo(storage, handle), signal, handle), new IdProvider(), sink, handle, dataProvider);
    }
}
