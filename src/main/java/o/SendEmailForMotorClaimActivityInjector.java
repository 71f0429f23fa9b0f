/*
 * Declares one method that takes the SendEmailForMotorClaimActivity to inject into.
 */
package o;

public interface SendEmailForMotorClaimActivityInjector {
    void inject(it.prima.feature.claims.form.ui.sendemail.SendEmailForMotorClaimActivity sendEmailForMotorClaimActivity);
}
