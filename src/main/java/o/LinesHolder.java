package o;

public final class LinesHolder {
    /**
     * This class holds no state and exists so the injector can build it with no arguments.
     */
    @InjectionPoint
    public LinesHolder() {
    }
}
