/*
 * Binds four build settings when constructed and applies them to a session on each call, so the
 * build can be passed around as a two-argument function.
 */
package o;

public final class BuildFunction implements BinaryFunction {
    private boolean flag;
    private Config config;
    private Options options;
    private int size;

    public BuildFunction(boolean flag, Config config, Options options, int size) {

        this.flag = flag;
        this.config = config;
        this.options = options;
        this.size = size;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean flag = this.flag;
        Config config = this.config;
        Options options = this.options;
        int size = this.size;
        // The first argument must be a Session and the second an Integer; any other type throws
        // ClassCastException here or on the next line.
        Session session = ((Session) first);
        Integer integer = (Integer) second;
        // Only the session and the four captured values reach the builder.
        return FrameBuilder.build(flag, config, options, size, session);
    }
}
