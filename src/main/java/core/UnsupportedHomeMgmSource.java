/*
 * Home MGM source whose load always throws IllegalStateException, so the callback is never invoked
 * and nothing is returned.
 */
package core;

public final class UnsupportedHomeMgmSource implements HomeMgmSource {
    @AutoInject
    public UnsupportedHomeMgmSource() {}

    @Override // core.HomeMgmSource
    public final Object load(ResumeCallback<? super Outcome<? extends Failure, ? extends HomeMgmInfo>> callback) {
        throw new IllegalStateException("We do not have Home MGM processing support at this moment in time.");
    }
}
