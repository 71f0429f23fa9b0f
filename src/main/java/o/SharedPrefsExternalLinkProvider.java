/*
 * Reads and writes external link URLs in SharedPreferences, keyed by the link type's name
 * lower-cased with the Italian locale. A read URL is wrapped in an ExternalLink whose boolean flag
 * depends on the type.
 */
package o;

import android.content.SharedPreferences;

import javax.inject.Inject;

import java.util.Locale;

import it.prima.domain.websitelinks.ExternalLink;

public final class SharedPrefsExternalLinkProvider implements ExternalLinkProvider {
 private final SharedPreferences preferences;

 @Inject
 public SharedPrefsExternalLinkProvider(SharedPreferences sharedPreferences) {
 this.preferences = sharedPreferences;}

 @Override
 public final ExternalLink getLink(ExternalLinkDefaults.ExternalLinkType externalLinkType) {
 String url;
 ExternalLink externalLink;
 // Preference keys are the lower-cased link type names; the type's default URL is the fallback.
 String key = externalLinkType.name().toLowerCase(Locale.ITALY);
 String storedUrl = this.preferences.getString(key, externalLinkType.defaultUrl);
 if (storedUrl != null) {
 url = storedUrl;} else {
 url = externalLinkType.defaultUrl;}
 // MY_QUOTES and PROFILE get true as the second ExternalLink argument and the other listed types
 // get false. Any type not listed throws IllegalLinkTypeException.
 switch (externalLinkType) {
 case NEW_QUOTE:
 case COOKIE_POLICY:
 case NEW_FAMILY_QUOTE:
 case MGM_INFO:
 case PRIVACY_POLICY:
 case TERMS:
 case LEGAL_NOTES:
 case PRIVACY:
 case CLAIMS_DOTTOR_GRANDINE:
 case CLAIMS_VETROCAR:
 case CLAIMS_MAESTRI_DELLA_GRANDINE:
 case APP_HOME_DISCOUNT_DETAILS:
 case CLAIMS_LA_CLINICA_DEL_PARABREZZA:
 case AFFILIATED_BODYSHOPS:
 externalLink = new ExternalLink(url, false);
 break;
 case MY_QUOTES:
 case PROFILE:
 externalLink = new ExternalLink(url, true);
 break;
 default:
 throw new IllegalLinkTypeException();}
 return externalLink;
 }

 @Override
 public final void setLink(ExternalLinkDefaults.ExternalLinkType externalLinkType, String url) {
 // apply() commits to disk asynchronously, but the in-memory preferences update at once, so a
 // getLink right after reads the new URL.
 this.preferences.edit().putString(externalLinkType.name().toLowerCase(Locale.ITALY), url).apply();
 }
}
