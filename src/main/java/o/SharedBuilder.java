package o;

import java.io.Closeable;

public final class SharedBuilder implements Closeable {
    /**
     * The only instance; the private constructor ignores both arguments.
     */
    private static final SharedBuilder INSTANCE = new SharedBuilder(false, null);

    // Always hands out the shared instance; the arguments are ignored.
    public static SharedBuilder getInstance(boolean disableCache, BuilderConfig config) {
        return INSTANCE;
    }

    private SharedBuilder(boolean disableCache, ResourceImpl resourceBase) {
    }

    @Override
    public final void close() {
    }
}
