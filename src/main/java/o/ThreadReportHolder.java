/*
 * Pairs an integer index with a ThreadInfo as immutable fields.
 */
package o;

class ThreadReportHolder {
    final int index;
    final ThreadInfo threadInfo;
    
    ThreadReportHolder(final int index, final ThreadInfo threadInfo) {
        this.index = index;
        this.threadInfo = threadInfo;
    }
}
