/*
 * Declares callbacks that show and hide a loading state and show an error.
 */
package o;

public interface LegalPersonCallbacks {
    void hideLoading();

    void showError();

    void showLoading();
}
