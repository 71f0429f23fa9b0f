/*
 * Plain holder of tracker metadata: scalar fields, lists and lookup maps, each starting empty or
 * at a fixed initial value. Its text form is the line field, so toString returns null until line
 * is set.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentTrackerInfo {
    private int type = -1;
    private String line = null;
    private String label = null;
    private int stack = -1;
    private String group = null;
    private String number = null;
    private int count = 0;
    private int mode = 4;
    private final List<Object> features = new ArrayList();
    private final Map<Integer, String> hits = new HashMap();
    private final Map<String, byte[]> selectors = new HashMap();
    private final Map<Integer, Integer> settings = new HashMap();
    private final List<Object> aspects = new ArrayList();
    private int version = 0;

    PaymentTrackerInfo() {
    }

    @Override
    public String toString() {
        return this.line;
    }
}
