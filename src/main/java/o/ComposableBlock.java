/*
 * Adapter that casts its first argument to a Composer and hands it, with the content, options and
 * change flags stored at construction, to ComposableLambdas.invoke, returning that call's result;
 * the second argument is unused.
 */
package o;

public final class ComposableBlock implements Function2 {
    private BlockContent content;
    private BlockOptions options;
    private int $changed;

    public ComposableBlock(BlockContent content, BlockOptions options, int changed) {
        this.content = content;
        this.options = options;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        Composer composer = (Composer) composerArg;
        return ComposableLambdas.invoke(this.content, this.options, this.$changed, composer);
    }
}
