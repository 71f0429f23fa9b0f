/*
 * Injection entry point that the generated component implements for HomeSaveActivity.
 */
package app;

public interface HomeSaveActivityInjector {
    void inject(it.prima.feature.quotation.home.summary.HomeSaveActivity homeSaveActivity);
}
