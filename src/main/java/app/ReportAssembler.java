/*
 * Combines a thread report source and its builders into one AssembledReport.
 */
package app;

import java.util.List;

public interface ReportAssembler {
    AssembledReport assemble(ThreadReportSource source, List<MobileStacktraceFlutterThreadReportBuilder> builders);
}
