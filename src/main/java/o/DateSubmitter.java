/*
 * Declares one submit method taking two strings, a date and a continuation argument.
 */
package o;

public interface DateSubmitter {
    Object submit(String first, j$.time.LocalDate date, String second, registerSessionCallback<? super V3ca<? extends InterruptionReasonCompanion, getGlEsVersion>> continuation);
}
