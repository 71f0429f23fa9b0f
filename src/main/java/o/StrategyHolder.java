package o;

/**
 * Holder of strategy
 */
public final class StrategyHolder {
    /**
     * One shared instance is created at class load and never reassigned here.
     */
    private static Strategy strategy = new DefaultStrategy();

    /**
     * Return the strategy in use
     *
     * @return - {@link Strategy}
     */
    static Strategy getStrategy() {
        return strategy;
    }
}
