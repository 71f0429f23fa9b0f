/*
 * Single suspend-style load whose Continuation receives a Result of either an Exception or
 * Settings.
 */
package o;

public interface SettingsRepository {
    Object load(Continuation<? super Result<? extends Exception, ? extends Settings>> continuation);
}
