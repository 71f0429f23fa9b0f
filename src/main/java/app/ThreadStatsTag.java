/*
 * Tagged element that always passes the fixed value 64 to TaggedElement, along with the given tag
 * and content.
 */
package app;

public class ThreadStatsTag extends TaggedElement implements TagMarker {
    ThreadStatsTag(int tag, TagContent content) {
        super(64, tag, content);
    }
}
