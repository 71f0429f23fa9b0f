/*
 * Plain holder with no logic that groups eleven collaborator references, such as the client,
 * settings, renderer and crash reporter; its package-private fields start as null.
 */
package o;

class ClientConfig {
    Client client;
    Config2 settings;
    EventHandler handler;
    LayoutSpec layout;
    Renderer renderer;
    TimerSource timer;
    VersionInfo version;
    CrashReporter crashReporter;
    RepeatCount repeatCount;
    ConstructorInfo constructor;
    ClassNameInfo className;

    ClientConfig() {
    }
}
