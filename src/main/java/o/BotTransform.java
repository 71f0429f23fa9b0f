/*
 * Serves as a one-argument callback: it takes a j$.time.LocalTime, pairs it with the stored
 * BotSource in a new BotMessage, and passes that message to the stored handler's sink.
 */
package o;

public final class BotTransform implements getStagedSessionErrorCode {
    private SendFinished.Handler handler;
    private BotSource botSource;

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        SendFinished.Handler handler = this.handler;
        BotSource botSource = this.botSource;
        // Any argument that is not a LocalTime fails here with ClassCastException.
        j$.time.LocalTime time = (j$.time.LocalTime) obj;
        getGroupOfPlatformPermission.extraCallback(time, "");
        handler.sink.onActivityResized(new BotMessage(botSource, time));
        // Gives the shared getGlEsVersion instance as the callback's result.
        return getGlEsVersion.INSTANCE;
    }

    public BotTransform(SendFinished.Handler handler, BotSource botSource) {
        this.handler = handler;
        this.botSource = botSource;
    }
}
