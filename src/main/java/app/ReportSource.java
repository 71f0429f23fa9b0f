/*
 * Exposes a report's result and data, along with whether it is ready.
 */
package app;

interface ReportSource {
    ReportResult getResult();

    ReportData getData();

    boolean isReady();
}
