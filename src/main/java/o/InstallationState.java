package o;

/**
 * Two separate checks, one for the installation ID and one for the token.
 */
public interface InstallationState {
    boolean isIdValid();

    boolean isTokenValid();
}
