/*
 * Single-method callback that receives a claims email activity instance.
 */
package o;

public interface FamilyStandaloneQuotePreviewDataCompanion {
    void open(it.prima.feature.claims.form.ui.sendemail.SendEmailForHomeClaimActivity activity);
}
