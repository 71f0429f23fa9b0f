/*
 * Supplies an ExternalLinkProvider by passing a SharedPrefsExternalLinkProvider to
 * WebsiteAccessLinksModule.
 */
package o;

import it.prima.feature.externallinks.WebsiteAccessLinksModule;

public final class ExternalLinkProviderFactory implements LinkFactory<ExternalLinkProvider> {
 private Provider<SharedPrefsExternalLinkProvider> contentProvider;

 public static ExternalLinkProvider provideExternalLinkProvider(SharedPrefsExternalLinkProvider sharedPrefsExternalLinkProvider) {
 ExternalLinkProvider externalLinkProvider = WebsiteAccessLinksModule.INSTANCE.provideExternalLinkProvider(sharedPrefsExternalLinkProvider);
 // A null from the module is not handed on: it becomes a NullPointerException with a fixed
 // message.
 if (externalLinkProvider == null) {
 throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");}
 return externalLinkProvider;}

 // Always fails with a NullPointerException.
 @Override
 public final Object get() {
 throw null;}
}
