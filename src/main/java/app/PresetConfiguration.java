/*
 * Defines four fixed presets with ids 1 to 4, each holding a count, a dimension, a default value,
 * a limit and a spec, with bits always set to 32. Callers look presets up by id through fromId. As
 * the id rises, count doubles (1, 2, 4, 8) and limit shrinks.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class PresetConfiguration {
    public static final PresetConfiguration ONE = new PresetConfiguration(1, 1, 265, 7, 8516, ConfigurationSpecs.DEFAULT);
    public static final PresetConfiguration TWO = new PresetConfiguration(2, 2, 133, 6, 4292, ConfigurationSpecs.DEFAULT);
    public static final PresetConfiguration THREE = new PresetConfiguration(3, 4, 67, 4, 2180, ConfigurationSpecs.DEFAULT);
    public static final PresetConfiguration FOUR = new PresetConfiguration(4, 8, 34, 0, 1124, ConfigurationSpecs.DEFAULT);
    // Presets keyed by their id
    private static final Map<Object, PresetConfiguration> BY_VALUE = new HashMap<Object, PresetConfiguration>() {
        {
            put(PresetConfiguration.ONE.id, PresetConfiguration.ONE);
            put(PresetConfiguration.TWO.id, PresetConfiguration.TWO);
            put(PresetConfiguration.THREE.id, PresetConfiguration.THREE);
            put(PresetConfiguration.FOUR.id, PresetConfiguration.FOUR);
        }
    };
    final int bits;
    final int count;
    final int dimension;
    final int id;
    final ConfigurationSpec spec;
    private final int defaultValue;
    private final int limit;

    /**
     * The int is boxed to match the Integer keys stored in the map; an id outside 1 to 4 returns
     * null.
     */
    public static PresetConfiguration fromId(int i) {
        return BY_VALUE.get(Integer.valueOf(i));
    }

    private PresetConfiguration(int id, int count, int dimension, int defaultValue, int limit, ConfigurationSpec spec) {
        this.id = id;
        this.bits = 32;
        this.count = count;
        this.dimension = dimension;
        this.defaultValue = defaultValue;
        this.limit = limit;
        this.spec = spec;
    }
}
