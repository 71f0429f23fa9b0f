/*
 * Builds the call-to-action card for an insurance whose current status holds an interruption
 * request. The request is taken from Active, Paused and Suspended statuses. Expired, Interrupted,
 * Locked, Issued, Substituted, Unknown and Withdrawn statuses give no card, and any other status
 * throws AbortFlowException. The more-info section has two paragraphs. The first is built by hand
 * from the request and interruption dates and a bulleted list of required documents, and the
 * second embeds the insurance code and an email link.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequest;
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument;
import it.prima.secret.SecretString;

import j$.time.ZonedDateTime;

import java.util.Arrays;
import java.util.List;

public final class InterruptionRequestedCtaProvider implements InsuranceCtaFactory {

    /**
     * Source of every string resource in the card.
     */
    private final Context context;

    @Injectable
    public InterruptionRequestedCtaProvider(final Context context) {
        RuntimeChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final Object createCta(final Insurance insurance,
                                  final Callback<? super CtaContent> callback) {
        final InsuranceStatus status = insurance.getStatus();
        InterruptionRequest interruptionRequest;
        // Only these three status types carry an interruption request, and each one is read
        // through its own getter.
        if (status instanceof InsuranceStatus.Active) {
            interruptionRequest = ((InsuranceStatus.Active) status).getInterruptionRequest();
        } else if (status instanceof InsuranceStatus.Paused) {
            interruptionRequest = ((InsuranceStatus.Paused) status).getInterruptionRequest();
        } else if (status instanceof InsuranceStatus.Suspended) {
            interruptionRequest = ((InsuranceStatus.Suspended) status).getInterruptionRequest();
        } else {
            // Issued and Unknown are compared by equality with their singleton INSTANCE, and the
            // other statuses are tested with instanceof. A status subtype that is not listed here
            // aborts the flow rather than returning null.
            if (!(status instanceof InsuranceStatus.Expired) && !(status instanceof InsuranceStatus.Interrupted) && !(status instanceof InsuranceStatus.Locked) && !RuntimeChecks.isEqual(status, InsuranceStatus.Issued.INSTANCE) && !(status instanceof InsuranceStatus.Substituted) && !RuntimeChecks.isEqual(status, InsuranceStatus.Unknown.INSTANCE) && !(status instanceof InsuranceStatus.Withdrawn)) {
                throw new AbortFlowException();
            }
            interruptionRequest = null;
        }
        // A supported status that holds no request, or a status from the no-card list, returns
        // null, so no card is shown.
        if (interruptionRequest == null) {
            return null;
        }
        final ZonedDateTime interruptionRequestedAt = interruptionRequest.getInterruptionRequestedAt();
        String string = this.context.getString(R.string.insurance_cta_interruption_requested_title);
        RuntimeChecks.checkValue(string, "");
        // The card description shows only the date the request was made, not the interruption
        // date.
        String string2 = this.context.getString(R.string.insurance_cta_interruption_requested_description, DateFormatter.formatDate(interruptionRequestedAt));
        RuntimeChecks.checkValue(string2, "");
        String buttonText = this.context.getString(R.string.insurance_cta_interruption_requested_button);
        RuntimeChecks.checkValue(buttonText, "");
        // Same positional Layout arguments as the other providers, and the same illustration as
        // the interrupted-coverage card.
        CtaContent.Section.Layout layout = new CtaContent.Section.Layout(string, string2, R.drawable.illustration_shw_interruzione_polizza, buttonText, false, 16, null);
        // The insurance code is read here because the second paragraph needs it for both its text
        // and its email link.
        final SecretString code = insurance.getCode();
        final ZonedDateTime requestedAt = interruptionRequest.getInterruptionRequestedAt();
        final ZonedDateTime interruptionDate = interruptionRequest.getInterruptionDate();
        final DocumentList requiredDocuments = interruptionRequest.getRequiredDocuments();
        String string3 = this.context.getString(R.string.insurance_cta_interruption_requested_more_info_title);
        RuntimeChecks.checkValue(string3, "");
        // Exactly two paragraphs: index 0 is the dated text with the document list, and index 1 is
        // the contact text.
        TextLiteral[] literals = new TextLiteral[2];
        StringBuilder builder = new StringBuilder();
        // The format arguments are the request date, the interruption date and the interruption
        // time, in that order.
        builder.append(this.context.getString(R.string.insurance_cta_interruption_requested_more_info_description_1, DateFormatter.formatDate(requestedAt), DateFormatter.formatDate(interruptionDate), DateFormatter.formatTime(interruptionDate)));
        RuntimeChecks.checkValue(builder, "");
        // This newline separates the intro from the first bullet. With an empty document list the
        // description ends with it.
        builder.append('\n');
        RuntimeChecks.checkValue(builder, "");
        // One bulleted line per required document, without a trailing newline
        int index = 0;
        // For documents A and B the text gains two bullet lines, one for A and one for B, joined
        // by a single newline with no trailing newline.
        for (Object item : requiredDocuments) {
            // index becomes negative only if it wraps past Integer.MAX_VALUE, so this guard fails
            // loudly instead of producing a wrong last-item test.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            InterruptionRequiredDocument document = (InterruptionRequiredDocument) item;
            builder.append("\u2022 ");
            builder.append(document.getDescription());
            // A newline is added only when another document follows, using the list's size to find
            // the last item.
            if (index < requiredDocuments.size() - 1) {
                builder.append('\n');
                RuntimeChecks.checkValue(builder, "");
            }
            index++;
        }
        String description = builder.toString();
        RuntimeChecks.checkValue(description, "");
        String highlightText = this.context.getString(R.string.insurance_cta_interruption_requested_more_info_description_1_highlight);
        RuntimeChecks.checkValue(highlightText, "");
        // The one highlight for the first paragraph comes from a separate resource and applies to
        // the whole assembled description.
        Emphasis.Highlight[] highlights = {new Emphasis.Highlight(highlightText)};
        RuntimeChecks.checkParameter(highlights, "");
        SymbolFactory.Companion highlightCompanion = SymbolFactory.INSTANCE;
        SymbolList highlightEmpty = (SymbolList) highlightCompanion.create();
        RuntimeChecks.checkParameter(highlights, "");
        List<Emphasis.Highlight> highlightList = Arrays.asList(highlights);
        RuntimeChecks.checkValue(highlightList, "");
        ImmutableSymbolList highlightSymbols = (ImmutableSymbolList) highlightEmpty.addAll(highlightList);
        literals[0] = new TextLiteral(description, highlightSymbols);
        // The insurance code's raw value is substituted as text. The same code object is attached
        // to the email link below.
        String string4 = this.context.getString(R.string.insurance_cta_interruption_requested_more_info_description_2, "requests@insurer.example", code.value);
        RuntimeChecks.checkValue(string4, "");
        // The link emphasis pairs the fixed contact address with the insurance code.
        Emphasis.Link.Email[] emails = {new Emphasis.Link.Email("requests@insurer.example", code)};
        RuntimeChecks.checkParameter(emails, "");
        SymbolFactory.Companion emailCompanion = SymbolFactory.INSTANCE;
        SymbolList emailEmpty = (SymbolList) emailCompanion.create();
        RuntimeChecks.checkParameter(emails, "");
        List<Emphasis.Link.Email> emailList = Arrays.asList(emails);
        RuntimeChecks.checkValue(emailList, "");
        // The cast to ImmutableSymbolList expects addAll to return that type and throws otherwise.
        ImmutableSymbolList emailSymbols = (ImmutableSymbolList) emailEmpty.addAll(emailList);
        literals[1] = new TextLiteral(string4, emailSymbols);
        RuntimeChecks.checkParameter(literals, "");
        SymbolFactory.Companion literalCompanion = SymbolFactory.INSTANCE;
        SymbolList literalEmpty = (SymbolList) literalCompanion.create();
        RuntimeChecks.checkParameter(literals, "");
        List<TextLiteral> literalList = Arrays.asList(literals);
        RuntimeChecks.checkValue(literalList, "");
        ImmutableSymbolList literalSymbols = (ImmutableSymbolList) literalEmpty.addAll(literalList);
        // Passing null leaves this more-info section without a button, as in the
        // interrupted-coverage card.
        CtaContent.Section.MoreInfo moreInfo = new CtaContent.Section.MoreInfo(string3, literalSymbols, null);
        return new InterruptionRequestedCta(layout, moreInfo);
    }
}
