/*
 * Declares six methods that each take a registerSessionCallback as their final continuation
 * argument. One takes an amount, one takes details, one combines a SecretString, YearMonth, string
 * and details, two take no other input, and one yields a Boolean.
 */
package o;

import java.math.BigDecimal;

import it.prima.secret.SecretString;
import j$.time.YearMonth;

public interface lambdasum2 {
    Object extraCallback(BigDecimal amount, registerSessionCallback<? super getGlEsVersion> continuation);

    Object extraCallback(registerSessionCallback<? super getGlEsVersion> continuation);

    Object extraCallbackWithResult(setBuildNumber details, registerSessionCallback<? super getGlEsVersion> continuation);

    Object onActivityLayout(SecretString secret, YearMonth yearMonth, String value, setBuildNumber details, registerSessionCallback<? super getGlEsVersion> continuation);

    Object onActivityLayout(registerSessionCallback<? super getGlEsVersion> continuation);

    Object onActivityResized(registerSessionCallback<? super Boolean> continuation);
}
