/*
 * Defines Report, a ReportData producer that also exposes ReportInfo.
 */
package app

interface Report :
    Producer<ReportData>,
    ReportInfo {

    companion object Factory {
        /**
         * With null throwables the result is the bare BaseReport; otherwise ThrowablesReport
         * receives both it and regularReport.
         */
        fun create(
            regularReport: RegularReport,
            throwables: Throwables?
        ): Report = BaseReport(regularReport)
            .let { builder ->
                throwables?.let { report -> ThrowablesReport(report, builder, regularReport) } ?: builder
            }

    }
}
