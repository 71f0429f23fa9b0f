/*
 * Plain holder of a thread name, a tag and a MappingVersion. The three-argument constructor sets
 * them; the empty one leaves them null.
 */
package o;

public class ThreadReport {

    private MappingVersion mappingVersion;

    private String threadName;

    private String tag;

    public ThreadReport() {

    }

    public ThreadReport(String threadName, String tag, MappingVersion mappingVersion) {
        this.threadName = threadName;
        this.tag = tag;
        this.mappingVersion = mappingVersion;
    }
}
