/*
 * Text processor that ignores its text, accepts every config and always reports itself enabled.
 * process returns a RangeResult built from the input's offset, -1 and false.
 */
package app;

public class PassThroughProcessor extends TextProcessor {
    public final ProcessorConfig config = new ProcessorConfig();

    @Override
    public final void setText(CharSequence text) {
    }

    @Override
    public final Result process(Input input) {
        int offset = input.getOffset();
        return new RangeResult(offset, -1, false);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }

    @Override
    public final boolean supports(Config other) {
        return true;
    }
}
