/*
 * Owns one SessionController, created along with the holder, and returns that same instance.
 */
package o;

public final class SessionHolder {
    private final SessionController controller = new SessionController();

    public final SessionController getController() {
        return this.controller;
    }
}
