/*
 * Contract that InjectableFragment casts its component to on first attach to inject the
 * select-owner fragment.
 */
package o;

public interface SelectOwnerFragmentInjector {
    void injectFragment(it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment welraLinSelectOwnerFragment);
}
