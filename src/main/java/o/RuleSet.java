/*
 * Holds the rules for one endpoint, with an optional parent set forming a chain. findRule looks up
 * a rule by the request's key when that key is a RuleKey, and allows accepts an endpoint that
 * equals this set's endpoint or any ancestor's. Sets are built through Factory.create, which
 * combines the endpoint schema's rules with the supplied ones into the key map.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class RuleSet {
    public static final Factory factory = new Factory((byte) 0);
    private final RuleSet parent;
    private final java.util.Map<RuleKey, Rule> rulesByKey;
    final Endpoint endpoint;
    /**
     * Holds only the list passed to create; rules from the schema keys live solely in rulesByKey.
     */
    final java.util.List<Rule> rules;

    private RuleSet(RuleSet ruleSet, Endpoint endpoint, java.util.List<? extends Rule> list, java.util.Map<RuleKey, ? extends Rule> map) {
        this.parent = ruleSet;
        this.endpoint = endpoint;
        this.rules = (java.util.List<Rule>) list;
        this.rulesByKey = (java.util.Map<RuleKey, Rule>) map;
    }

    public final Rule findRule(Request request) {
        Rule rule;
        Checks.checkNotNull(request, "");
        Entity key = request.key();
        // Requests whose key is not a RuleKey never match, and an unknown RuleKey also gives null.
        if (key instanceof RuleKey) {
            rule = this.rulesByKey.get(key);
        } else {
            rule = null;
        }
        return rule;
    }

    public final boolean allows(Endpoint endpoint) {
        Checks.checkNotNull(endpoint, "");
        Endpoint endpoint2 = this.endpoint;
        if (Checks.areEqual(endpoint2, endpoint)) {
            return true;
        }
        // The check recurses up the parent chain and returns false once the root set has been
        // passed without a match.
        RuleSet ruleSet = this.parent;
        if (ruleSet != null) {
            return ruleSet.allows(endpoint);
        }
        return false;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    public RuleSet(RuleSet ruleSet, Endpoint endpoint, java.util.List list, java.util.Map map, byte b) {
        this(ruleSet, endpoint, list, map);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        public static RuleSet create(RuleSet ruleSet, Endpoint endpoint, java.util.List<? extends Rule> list) {
            Checks.checkNotNull(endpoint, "");
            Checks.checkNotNull(list, "");
            Endpoint endpoint2 = endpoint;
            // Each key of the endpoint's schema contributes its rule, which is merged with the
            // supplied list before being turned into the key map.
            java.util.List<RuleKey> keys = endpoint2.schema().getKeys();
            Checks.checkNotNullValue(keys, "");
            Iterable<RuleKey> iterable = keys;
            Checks.checkNotNull(iterable, "");
            // The list is pre-sized to the key count when the keys form a Collection, else to 10.
            Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            Iterator<RuleKey> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                arrayList.add(iterator.next().getRule());
            }
            java.util.Map map = Maps.toMap((Iterable) ListMerger.merge((Iterable) arrayList, (Iterable) list));
            return new RuleSet(ruleSet, endpoint2, list, map, (byte) 0);
        }
    }
}
