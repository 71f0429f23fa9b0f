/*
 * Walks a linked chain of nodes and concatenates each run of consecutive text nodes into the first
 * node of that run. For each later node in the run, it calls onActivityLayout.
 */
package o;

public abstract class TextMerger {
    // Joins each run of adjacent text nodes from start up to and including end into its first node.
    public static void mergeRuns(putSize start, putSize end) {
        putStringArrayList firstRun = null;
        putStringArrayList secondRun = null;
        // Sums the text lengths in the current run so the builder can be sized once.
        int totalLen = 0;
        for (; start != null; start = start.onRelationshipValidationResult) {
            if (start instanceof putStringArrayList) {
                putStringArrayList s = (putStringArrayList) start;
                if (firstRun == null) {
                    firstRun = s;
                }
                secondRun = s;
                totalLen += s.onActivityResized.length();
            } else {
                mergeRun(firstRun, secondRun, totalLen);
                firstRun = null;
                secondRun = null;
                totalLen = 0;
            }
            if (start == end) {
                break;
            }
        }
        // Flushes a run that reaches end or the tail of the chain.
        mergeRun(firstRun, secondRun, totalLen);
    }

    private static void mergeRun(putStringArrayList left, putStringArrayList right, int totalLen) {
        // A run of one node, or none, needs no merge. Example: adjacent texts "a", "b" and "c"
        // become "abc" in the first node.
        if (left != null && right != null && left != right) {
            StringBuilder sb = new StringBuilder(totalLen);
            sb.append(left.onActivityResized);
            putSize node = left.onRelationshipValidationResult;
            putSize stop = right.onRelationshipValidationResult;
            while (node != stop) {
                sb.append(((putStringArrayList) node).onActivityResized);
                // next is read before onActivityLayout is called, so the walk still advances past
                // that node.
                putSize next = node.onRelationshipValidationResult;
                node.onActivityLayout();
                node = next;
            }
            left.onActivityResized = sb.toString();
        }
    }
}
