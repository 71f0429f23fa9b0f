/*
 * Unary callback that, when given true, launches a block wrapping the stored change callback on
 * the stored scope through CoroutineLauncher with default arguments. Given false it does nothing.
 * A null argument fails on unboxing, and every completed call returns the unit value.
 */
package o;

public final class ThreadLocalRandom implements UnaryFunction {
    private LaunchScope target;
    private ChangeCallback callback;

    public ThreadLocalRandom(LaunchScope launchScope,
                             ChangeCallback changeCallback) {
        this.target = launchScope;
        this.callback = changeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        LaunchScope launchScope = this.target;
        ChangeCallback changeCallback = this.callback;
        if ((Boolean) obj) {
            CoroutineLauncher.launchWithDefaults(launchScope, null, null,
                    (BinaryFunction) new ConcurrentMap$LaunchedBlock(changeCallback, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
