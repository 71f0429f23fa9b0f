/*
 * Immutable value that holds a report level before a Kotlin version, that version and the level
 * after it, with value-based equality and one shared default. The four-argument constructor fills
 * left-out parts from bit flags and then delegates to the checking constructor.
 */
package o;

public final class JavaNullabilityAnnotationsStatus
{
    public static final Companion Companion;
    private static final JavaNullabilityAnnotationsStatus DEFAULT;
    final ReportLevel reportLevelAfter;
    final ReportLevel reportLevelBefore;
    final KotlinVersion sinceVersion;
    
    static {
        Companion = new Companion((byte)0);
        // Flags 6 set both 0x2 and 0x4, so the default is STRICT before version 1.0 and STRICT
        // after it.
        DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, null, null, 6);
    }
    
    public JavaNullabilityAnnotationsStatus(final ReportLevel reportLevelBefore, final KotlinVersion sinceVersion, final ReportLevel reportLevelAfter) {
        super();
        // Both levels must be non-null or construction fails at once; only sinceVersion may be
        // null.
        Intrinsics.checkNotNullParameter(reportLevelBefore, "");
        Intrinsics.checkNotNullParameter(reportLevelAfter, "");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }
    
    public JavaNullabilityAnnotationsStatus(final ReportLevel reportLevel, final KotlinVersion kotlinVersion, final ReportLevel reportLevel2, final int n) {
        // Bit 0x2 replaces the given version with KotlinVersion(1, 0), and bit 0x4 copies the
        // first level into the after level. With flags 4, for example, the given version is kept
        // and the second level argument is ignored, so it may be null.
        this(reportLevel, (n & 0x2) != 0x0 ? new KotlinVersion(1, 0) : kotlinVersion, (n & 0x4) != 0x0 ? reportLevel : reportLevel2);
    }
    
    public static final JavaNullabilityAnnotationsStatus getDefault() {
        return JavaNullabilityAnnotationsStatus.DEFAULT;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
        sb.append(this.reportLevelBefore);
        sb.append(", sinceVersion=");
        sb.append(this.sinceVersion);
        sb.append(", reportLevelAfter=");
        sb.append(this.reportLevelAfter);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.reportLevelBefore.hashCode();
        final KotlinVersion sinceVersion = this.sinceVersion;
        int hashCode2 = 0;
        if (sinceVersion == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sinceVersion.hashCode();
        }
        // A null version adds 0, so statuses that are equal, including two whose versions are both
        // null, hash alike.
        return (hashCode * 31 + hashCode2) * 31 + this.reportLevelAfter.hashCode();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        final JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus)o;
        // Levels are compared by reference, and the nullable version with a null-aware equality
        // check.
        return this.reportLevelBefore == javaNullabilityAnnotationsStatus.reportLevelBefore && Intrinsics.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion) && this.reportLevelAfter == javaNullabilityAnnotationsStatus.reportLevelAfter;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final byte b) {
            this();
        }
    }
}
