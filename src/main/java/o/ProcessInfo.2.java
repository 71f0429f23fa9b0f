/*
 * Immutable value that holds a single main-process flag, with value-based equality, hashing and a
 * readable string form such as "ProcessInfo(isMainProcess=true)".
 */
package o;

public final class ProcessInfo
{
    private final boolean mainProcess;
    
    public ProcessInfo(final boolean mainProcess) {
        this.mainProcess = mainProcess;
    }
    
    @Override
    public final String toString() {
        final boolean mainProcess = this.mainProcess;
        final StringBuilder sb = new StringBuilder();
        sb.append("ProcessInfo(isMainProcess=");
        sb.append(mainProcess);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        final boolean mainProcess = this.mainProcess;
        // The hash is 1 for true and 0 for false, so equal instances always share a hash.
        if (mainProcess) {
            return 1;
        }
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only to another ProcessInfo with the same flag; the final class rules out subclass
        // mismatches.
        return this == o || (o instanceof ProcessInfo && this.mainProcess == ((ProcessInfo)o).mainProcess);
    }
}
