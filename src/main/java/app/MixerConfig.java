/*
 * Carries client, session, mode, environment, callback and flag settings, all copied from a
 * Builder. The Builder constructor sets enabled, debug and testMode to false, the environment to
 * LIVE and the mode to the DEFAULT value, and the config constructor copies every builder field
 * across.
 */
package app;

import android.content.Context;

public class MixerConfig {
    String clientId;
    String sessionId;
    boolean enabled = false;
    public boolean debug = false;
    boolean testMode = false;
    public int mode;

    public Context context;
    public boolean autoStart;
    public ConfigCallback callback;
    public Environment environment;

    /**
     * Builder fields that are not set stay at Java defaults: clientId, sessionId and callback are
     * null and autoStart is false.
     */
    public static class Builder {
        public String clientId;
        Context context;
        public boolean debug;
        boolean enabled;
        public Environment environment;
        String sessionId;
        public boolean testMode;
        ConfigCallback callback;
        boolean autoStart;
        public int mode = ConfigMode.DEFAULT.value;

        public Builder(Context context) {
            this.enabled = false;
            this.debug = false;
            this.environment = Environment.LIVE;
            this.testMode = false;
            this.context = context;
        }
    }

    private MixerConfig(Builder builder) {
        this.mode = builder.mode;
        this.clientId = builder.clientId;
        this.sessionId = builder.sessionId;
        this.enabled = builder.enabled;
        this.debug = builder.debug;
        this.context = builder.context;
        this.callback = builder.callback;
        this.autoStart = builder.autoStart;
        this.environment = builder.environment;
        this.testMode = builder.testMode;
    }

    /**
     * The byte argument is ignored; this public constructor is the way callers reach the private
     * copying constructor.
     */
    public MixerConfig(Builder builder, byte b) {
        this(builder);
    }
}
