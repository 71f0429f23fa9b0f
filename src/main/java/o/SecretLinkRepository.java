/*
 * Suspending lookup that turns a secret string and an external link into a NavigationTarget.
 */
package o;

import kotlin.coroutines.Continuation;

import it.prima.domain.websitelinks.ExternalLink;
import it.prima.secret.SecretString;

public interface SecretLinkRepository {
    Object fetchLink(SecretString secretString, ExternalLink externalLink,
            Continuation<? super NavigationTarget> continuation);
}
