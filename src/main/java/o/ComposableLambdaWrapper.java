/*
 * Function2 that re-invokes ComposeRunner.render with its stored arguments, the Composer passed as
 * the first argument and re-encoded flags, then returns Unit.
 */
package o;

public final class ComposableLambdaWrapper implements Function2 {
    private int key;
    private boolean isInitial;
    private Function0 provider;
    private Modifier modifier;
    private int flagsA;
    private int flagsB;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // re-derive the changed flags for the restarted call
        int changed = flagsA | 1;
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        ComposeRunner.render(key, isInitial, provider, modifier, (Composer) obj,
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, flagsB);
        return Unit.INSTANCE;
    }

    public ComposableLambdaWrapper(int key, boolean isInitial, Function0 provider, Modifier modifier, int flagsA, int flagsB) {
        this.key = key;
        this.isInitial = isInitial;
        this.provider = provider;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
