/*
 * Rejects a span if any attribute's value fully matches its pattern, and otherwise lets
 * acceptDefault() decide.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

@Deprecated
public abstract class PatternFilter implements Filter {
    private Map<String, Pattern> patterns = new HashMap<>();

    protected abstract boolean acceptDefault();

    @Override // o.Filter
    public final boolean accept(ParentProcessName span) {
        for (Map.Entry<String, Pattern> entry : this.patterns.entrySet()) {
            Object attr = span.context.attributes().get(entry.getKey());
            // A missing attribute never rejects. matches() must cover the whole string, so the
            // pattern "a.*" rejects "abc" but not "xabc".
            if (attr != null && entry.getValue().matcher(String.valueOf(attr)).matches()) {
                return false;
            }
        }
        return acceptDefault();
    }
}
