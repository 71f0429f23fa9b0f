package o;

import it.prima.secret.SecretString;

public final class SecretStringMapper implements OneArgFunction {
    private OneArgFunction callback;

    public SecretStringMapper(OneArgFunction callback) {
        this.callback = callback;
    }

    /**
     * Wraps the incoming String in a SecretString before passing it on; the callback's return
     * value is discarded.
     */
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        OneArgFunction target = this.callback;
        Checks.checkParameter(text, "");
        Checks.checkParameter(text, "");
        target.invoke(new SecretString(text));
        return Unit.INSTANCE;
    }
}
