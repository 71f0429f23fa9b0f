package o;

/**
 * Lets the component inject dependencies into a WelraLinMgmSelectionActivity instance.
 */
public interface SelectionActivityInjector {
    void inject(it.prima.feature.welralin.mgm.WelraLinMgmSelectionActivity activity);
}
