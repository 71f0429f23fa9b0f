/*
 * Builds the text of a motor-accident claim email from string resources and passes it, with the
 * recipient and subject, to the external launcher. Only the insurance code, owner birth date and
 * claim date come from the claim data, and each fills its own resource template. The other body
 * lines are fixed resource text. Missing data or fields become empty strings, so a null emailData
 * still yields a complete body.
 */
package o;

import android.content.Context;

import javax.inject.Inject;

import java.util.Arrays;
import java.util.List;

public final class MotorClaimsEmailSenderImpl implements MotorClaimsEmailSender {
    private final Context appContext;
    private final ExternalIntentLauncher emailSender;

    @Inject
    public MotorClaimsEmailSenderImpl(Context appContext, ExternalIntentLauncher emailSender) {
        this.appContext = appContext;
        this.emailSender = emailSender;
    }

    @Override
    public final void sendMotorClaimsEmail(String emailRecipient, it.prima.feature.claims.email.MotorClaimsEmailData emailData) {
        String subject = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_subject);
        String header = this.appContext.getString(it.prima.R.string.claims_support_email_header);
        // Null data, a null code or a null value all lead to an empty string in the template.
        it.prima.secret.SecretString secretInsuranceCode = emailData == null ? null : emailData.getInsuranceCode();
        String insuranceCodeValue = secretInsuranceCode == null ? null : secretInsuranceCode.value;
        if (insuranceCodeValue == null) {
            insuranceCodeValue = "";
        }
        String insuranceCode = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_insurance_code, new Object[]{
                insuranceCodeValue});
        // The dates are passed as objects and formatted by the resource's format string.
        Object ownerBirthDate = emailData == null ? null : emailData.getOwnerBirthDate();
        if (ownerBirthDate == null) {
            ownerBirthDate = "";
        }
        String birthDate = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_owner_birth_date, new Object[]{
                ownerBirthDate});
        Object claimDate = emailData == null ? null : emailData.getClaimDate();
        if (claimDate == null) {
            claimDate = "";
        }
        String date = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_claim_date, new Object[]{
                claimDate});
        String place = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_claim_place);
        String claimType = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_claim_type);
        String dynamics = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_dynamics);
        String otherVehicles = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_other_vehicles_involved);
        String contacts = this.appContext.getString(it.prima.R.string.claims_support_email_motor_accident_body_contacts);
        // This list order is the order in which the body lines appear in the email.
        List<String> bodyLines = Arrays.asList(new String[]{insuranceCode, birthDate, date, place, claimType, dynamics, otherVehicles, contacts});
        String footer = this.appContext.getString(it.prima.R.string.claims_support_email_footer_attachments);
        // The layout is the header, a blank line, one line per body entry, a blank line, then the
        // footer. Each of these ends in a newline.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(header);
        stringBuilder.append('\n');
        stringBuilder.append('\n');
        for (String line : bodyLines) {
            stringBuilder.append(line);
            stringBuilder.append('\n');
        }
        stringBuilder.append('\n');
        stringBuilder.append(footer);
        stringBuilder.append('\n');
        String emailBody = stringBuilder.toString();
        this.emailSender.sendEmail(emailRecipient, subject, emailBody, true);
    }
}
