/*
 * Builds a report processor whose store combines a backtrace store, the binary image provider, the
 * executor and two file stores, placed in the primary and secondary directories that
 * NdkDirectories.Paths derives from dir. The fixed ReportSerializerImpl, the analytics listener,
 * the logger and the system info go straight to the ReportProcessor base.
 */
package o;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class NativeReportProcessor extends ReportProcessor<Summary> {
    public NativeReportProcessor(File dir, BinaryImageProvider binaryImageProvider, ExecutorService executorService, Signal<byte[]> analyticsListener, ExceptionBacktrace allocations, ReportLogger logger, SystemInfo systemInfo) {
        // The store is built in a static helper because arguments to super() are evaluated before
        // the instance exists and cannot use its members.
        super(createStore(dir, binaryImageProvider, executorService, analyticsListener, allocations, logger, systemInfo), (ReportSerializer) (new ReportSerializerImpl()), analyticsListener, logger, systemInfo);
    }

    private static NetworkInfoStore createStore(File dir, BinaryImageProvider binaryImageProvider, ExecutorService executorService, Signal<byte[]> analyticsListener, ExceptionBacktrace allocations, ReportLogger logger, SystemInfo systemInfo) {
        Checks.checkNotNull(dir, "");
        Checks.checkNotNull(binaryImageProvider, "");
        Checks.checkNotNull(executorService, "");
        Checks.checkNotNull(analyticsListener, "");
        Checks.checkNotNull(allocations, "");
        Checks.checkNotNull(logger, "");
        Checks.checkNotNull(systemInfo, "");
        // Both file stores use the same file name, network_information, so only the parent
        // directory tells them apart.
        File primaryFile = new File(NdkDirectories.Paths.getPrimaryDirectory(dir), "network_information");
        NetworkInfoStore primaryStore = (NetworkInfoStore) (new ReportFileStore(primaryFile, logger));
        File secondaryFile = new File(NdkDirectories.Paths.getSecondaryDirectory(dir), "network_information");
        NetworkInfoStore secondaryStore = (NetworkInfoStore) (new ReportFileStore(secondaryFile, logger));
        BacktraceStore backtraceStore = (BacktraceStore) (new BacktraceStoreImpl(allocations, logger));
        return (NetworkInfoStore) (new CombinedReportStore(binaryImageProvider, primaryStore, secondaryStore, backtraceStore, executorService, logger));
    }
}
