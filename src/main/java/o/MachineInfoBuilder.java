package o;

public interface MachineInfoBuilder {
    /**
     * Both calls return a builder, so they can be chained.
     */
    MachineInfoBuilder put(String str);

    MachineInfoBuilder build();
}
