package o;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Orders gestures so that priority gestures come last; others are ordered by the ranker's
 * score when a ranker is set, otherwise by their sort key.
 */
final class GestureComparator implements Comparator {
    private final Ranker ranker;
    private final SessionBuilder builder;
    
    @Override
    public final int compare(Object firstGesture, Object secondGesture) {
        Gesture a = (Gesture)firstGesture;
        Gesture b = (Gesture)secondGesture;
        Ranker ranker = this.ranker;
        SessionBuilder builder = this.builder;
        
        // A priority gesture sorts after any other gesture; two priority gestures fall through to
        // 0 and compare equal.
        if (a instanceof PriorityGesture) {
            if (!(b instanceof PriorityGesture)) {
                return 1;
            }
        } else {
            if (b instanceof PriorityGesture) return -1;
            
            if (ranker == null) {
                // Without a ranker, gestures follow plain sort-key order.
                return a.sortKey().compareTo(b.sortKey());
            }
            
            List gestures = Arrays.asList(new Gesture[] {a, b});
            Score score = ranker.rank(builder, gestures);
            // The ranker's score becomes the comparison result, so its sign decides the order of a
            // and b.
            return (int)Numbers.toInt(score.getValue().doubleValue());
        }
        return 0;
    }
    
    GestureComparator(Ranker ranker, SessionBuilder builder) {
        this.ranker = ranker;
        this.builder = builder;
    }
}
