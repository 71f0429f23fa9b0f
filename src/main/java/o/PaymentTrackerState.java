/*
 * Groups the tracker's collections, each starting empty, with a version counter starting at zero.
 * The buckets list is final, so its contents can change but the list itself is never replaced.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentTrackerState {
    private final List<String> buckets = new ArrayList();
    private List<Object> events = new ArrayList();
    private Map<String, Object> locations = new HashMap();
    private List<Object> places = new ArrayList();
    private List<Object> ranges = new ArrayList();
    private List<Object> references = new ArrayList();
    private List<Object> records = new ArrayList();
    private List<Object> trackers = new ArrayList();
    private int version = 0;
}
