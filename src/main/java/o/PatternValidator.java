/*
 * Checks a secret's whole value against the shared ValidationPatterns pattern. Because matches is
 * used, a value that only partly fits returns false.
 */
package o;

import it.prima.secret.SecretString;
import java.util.regex.Pattern;

public final class PatternValidator implements SecretValidator {
   private final Pattern pattern;

   @InjectedConstructor
   public PatternValidator() {
      this.pattern = ValidationPatterns.SECRET_PATTERN;
   }

   @Override
   public final boolean isValid(SecretString secret) {
      ParameterChecks.requireNonNull(secret, "");
      return this.pattern.matcher((CharSequence)secret.value).matches();
   }
}
