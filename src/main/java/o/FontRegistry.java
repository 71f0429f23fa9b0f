/*
 * Builds an insertion-ordered map of named entries, each keyed by a signature made from a font
 * name, a path, the fallback types and a current type. A caller makes a FontBuilder bound to this
 * registry and calls register with a path, a style and a configure callback. register creates a
 * FontLayout and lets the callback call addFallback and setCurrent on it. It then calls build and
 * stores the resulting pair in metricsByName. A later register that yields the same signature
 * replaces the value but keeps the key's original position.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FontRegistry {
    /**
     * Shared by every FontBuilder made from this registry, since register writes into it through
     * outer.
     */
    final Map<String, EntryInfo> metricsByName = new LinkedHashMap<>();

    public final class FontBuilder {
        final String fontName;
        private FontRegistry outer;

        public FontBuilder(String name) {
            Checks.checkParameter(name, "");
            this.outer = FontRegistry.this;
            this.fontName = name;
        }

        /**
         * The callback runs before build, so only the addFallback and setCurrent calls it makes
         * reach the stored entry; its UnitResult return value is ignored.
         */
        public final void register(String path, String style, Mapper<? super FontLayout, UnitResult> configure) {
            Checks.checkParameter(path, "");
            Checks.checkParameter(configure, "");
            Map<String, EntryInfo> map = this.outer.metricsByName;
            FontLayout layout = new FontLayout(path, style);
            configure.invoke(layout);
            ValuePair<String, EntryInfo> entry = layout.build();
            map.put(entry.first, entry.second);
        }

        /**
         * Gathers fallback (type, attributes) pairs in call order plus one current pair. current
         * starts as ("V", null), so a layout whose callback never calls setCurrent builds with
         * type "V" and null attributes.
         */
        public final class FontLayout {
            ValuePair<String, AttributeMap> current;
            private final List<ValuePair<String, AttributeMap>> fallbacks;
            private FontBuilder builder;
            private final String fontPath;
            private final String style;

            public FontLayout(String path, String style) {
                Checks.checkParameter(path, "");
                this.builder = FontBuilder.this;
                this.fontPath = path;
                this.style = style;
                this.fallbacks = new ArrayList<>();
                this.current = new ValuePair<>("V", null);
            }

            /**
             * Duplicate types are kept as separate fallbacks. An empty attributes array stores
             * null rather than an empty map, which build then passes on in that position.
             */
            public final void addFallback(String type, Attribute... attributes) {
                Checks.checkParameter(type, "");
                Checks.checkParameter(attributes, "");
                AttributeMap attributeMap;
                if (attributes.length == 0) {
                    attributeMap = null;
                } else {
                    Checks.checkParameter(attributes, "");
                    // Each attribute is keyed by the index its IndexedEntry carries, in iteration
                    // order.
                    Iterable iterable = (Iterable) new IndexingIterable<>((Producer) new ArrayIndexing$1(attributes));
                    Checks.checkParameter(iterable, "");
                    int capacity = Capacities.mapCapacity(10);
                    // The initial size comes from mapCapacity(10) with a floor of 16, whatever the
                    // number of attributes.
                    Map<Integer, Attribute> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (IndexedEntry entry : (Iterable<IndexedEntry>) iterable) {
                        map.put(entry.index, (Attribute) entry.value);
                    }
                    attributeMap = new AttributeMap(map);
                }
                this.fallbacks.add(new ValuePair<>(type, attributeMap));
            }

            /**
             * Unlike addFallback, an empty attributes array gives an empty AttributeMap, not null;
             * each call replaces the previous current pair.
             */
            public final void setCurrent(String type, Attribute... attributes) {
                Checks.checkParameter(type, "");
                Checks.checkParameter(attributes, "");
                Checks.checkParameter(attributes, "");
                Iterable iterable = (Iterable) new IndexingIterable<>((Producer) new ArrayIndexing$1(attributes));
                Checks.checkParameter(iterable, "");
                int capacity = Capacities.mapCapacity(10);
                Map<Integer, Attribute> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (IndexedEntry entry : (Iterable<IndexedEntry>) iterable) {
                    map.put(entry.index, (Attribute) entry.value);
                }
                this.current = new ValuePair<>(type, new AttributeMap(map));
            }

            /**
             * Walks fallbacks twice in the same order, first for the types and then for the
             * attribute maps, so the i-th map lines up with the i-th type in the signature.
             * Example: fallbacks [("A", m1), ("B", null)] and current ("C", m2) give
             * describe(path, ["A", "B"], "C") qualified by fontName, and EntryInfo(m2, [m1, null],
             * style).
             */
            public final ValuePair<String, EntryInfo> build() {
                SignatureFormat format = SignatureFormat.INSTANCE;
                String name = this.builder.fontName;
                String path = this.fontPath;
                Iterable<ValuePair<String, AttributeMap>> entries = this.fallbacks;
                Checks.checkParameter(entries, "");
                // fallbacks is an ArrayList, so the list is sized to the exact fallback count.
                Collection<String> types = new ArrayList<>(entries instanceof Collection ? ((Collection) entries).size() : 10);
                for (ValuePair<String, AttributeMap> entry : entries) {
                    types.add(entry.first);
                }
                String signature = SignatureFormat.qualify(name, SignatureFormat.describe(path, (List<String>) types, this.current.first));
                AttributeMap returnAttributes = this.current.second;
                Iterable<ValuePair<String, AttributeMap>> parameterEntries = this.fallbacks;
                Checks.checkParameter(parameterEntries, "");
                Collection<AttributeMap> attributeMaps = new ArrayList<>(parameterEntries instanceof Collection ? ((Collection) parameterEntries).size() : 10);
                for (ValuePair<String, AttributeMap> entry : parameterEntries) {
                    attributeMaps.add(entry.second);
                }
                List<AttributeMap> list = (List<AttributeMap>) attributeMaps;
                return new ValuePair<>(signature, new EntryInfo(returnAttributes, list, this.style));
            }
        }
    }

    public FontRegistry() {
    }
}
