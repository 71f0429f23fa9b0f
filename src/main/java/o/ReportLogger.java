/*
 * Logs a report together with a thread name.
 */
package o;

public interface ReportLogger extends NestmclearJavaFrame {
    void log(MobileStacktraceAndroidThreadReportOrBuilder report, String threadName);
}
