/*
 * Immutable record of one save result: a required typename string and eight payload references,
 * one per kind of save action, any of which may be null. equals, hashCode and toString all walk
 * the fields in the order of the constructor parameters, treating null payloads as equal to each
 * other and as hash 0.
 */
package o;

final public class SaveAction {
    public final AuthorizePayment authorizePaymentSaveGraphQL;
    public final BookSave bookSaveGraphQL;
    public final ChangeEffectiveDate changeEffectiveDateGraphQL;
    public final ChangeGuarantees changeGuaranteesSaveGraphQL;
    public final ChangeQuote changeQuoteGraphQL;
    /**
     * typename is the only field the constructor checks for null, and the only one that is not
     * public.
     */
    final String typename;
    public final PaySave paySaveGraphQL;
    public final PaySubstitution paySubstitutionSaveGraphQL;
    public final UploadDocuments uploadDocumentsSaveGraphQL;

    /**
     * The parameters follow the order typename, paySave, changeGuarantees, bookSave, changeQuote,
     * uploadDocuments, authorizePayment, paySubstitution, changeEffectiveDate rather than the
     * order the fields are declared in; each reference is stored as passed.
     */
    public SaveAction(String str, PaySave paySave, ChangeGuarantees changeGuarantees, BookSave bookSave, ChangeQuote changeQuote, UploadDocuments uploadDocuments, AuthorizePayment authorizePayment, PaySubstitution paySubstitution, ChangeEffectiveDate changeEffectiveDate) {
        Intrinsics.checkNotNullParameter(str, "");
        this.typename = str;
        this.paySaveGraphQL = paySave;
        this.changeGuaranteesSaveGraphQL = changeGuarantees;
        this.bookSaveGraphQL = bookSave;
        this.changeQuoteGraphQL = changeQuote;
        this.uploadDocumentsSaveGraphQL = uploadDocuments;
        this.authorizePaymentSaveGraphQL = authorizePayment;
        this.paySubstitutionSaveGraphQL = paySubstitution;
        this.changeEffectiveDateGraphQL = changeEffectiveDate;
    }

    @Override
    public final String toString() {
        // The output labels the object SaveActionGraphQL and typename as __typename, and string
        // concatenation prints null for any absent payload.
        String str = this.typename;
        PaySave paySave = this.paySaveGraphQL;
        ChangeGuarantees changeGuarantees = this.changeGuaranteesSaveGraphQL;
        BookSave bookSave = this.bookSaveGraphQL;
        ChangeQuote changeQuote = this.changeQuoteGraphQL;
        UploadDocuments uploadDocuments = this.uploadDocumentsSaveGraphQL;
        AuthorizePayment authorizePayment = this.authorizePaymentSaveGraphQL;
        PaySubstitution paySubstitution = this.paySubstitutionSaveGraphQL;
        ChangeEffectiveDate changeEffectiveDate = this.changeEffectiveDateGraphQL;
        return "SaveActionGraphQL(__typename=" + str + ", paySaveGraphQL=" + paySave + ", changeGuaranteesSaveGraphQL=" + changeGuarantees + ", bookSaveGraphQL=" + bookSave + ", changeQuoteGraphQL=" + changeQuote + ", uploadDocumentsSaveGraphQL=" + uploadDocuments + ", authorizePaymentSaveGraphQL=" + authorizePayment + ", paySubstitutionSaveGraphQL=" + paySubstitution + ", changeEffectiveDateGraphQL=" + changeEffectiveDate + ")";
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: start from the hash of typename, then for each payload multiply by
        // 31 and add its hash, or 0 for null. With all payloads null the result is
        // typename.hashCode() times 31 to the eighth power, wrapping on int overflow. Reordering
        // the steps changes the hash values but still keeps equal objects hashing alike.
        int hashCode = this.typename.hashCode();
        PaySave paySave = this.paySaveGraphQL;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (paySave == null ? 0 : paySave.hashCode());
        ChangeGuarantees changeGuarantees = this.changeGuaranteesSaveGraphQL;
        int hashCode3 = (hashCode2 * 31) + (changeGuarantees == null ? 0 : changeGuarantees.hashCode());
        BookSave bookSave = this.bookSaveGraphQL;
        int hashCode4 = (hashCode3 * 31) + (bookSave == null ? 0 : bookSave.hashCode());
        ChangeQuote changeQuote = this.changeQuoteGraphQL;
        int hashCode5 = (hashCode4 * 31) + (changeQuote == null ? 0 : changeQuote.hashCode());
        UploadDocuments uploadDocuments = this.uploadDocumentsSaveGraphQL;
        int hashCode6 = (hashCode5 * 31) + (uploadDocuments == null ? 0 : uploadDocuments.hashCode());
        AuthorizePayment authorizePayment = this.authorizePaymentSaveGraphQL;
        int hashCode7 = (hashCode6 * 31) + (authorizePayment == null ? 0 : authorizePayment.hashCode());
        PaySubstitution paySubstitution = this.paySubstitutionSaveGraphQL;
        int hashCode8 = (hashCode7 * 31) + (paySubstitution == null ? 0 : paySubstitution.hashCode());
        ChangeEffectiveDate changeEffectiveDate = this.changeEffectiveDateGraphQL;
        if (changeEffectiveDate != null) {
            i = changeEffectiveDate.hashCode();
        }
        return (hashCode8 * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveAction)) {
            return false;
        }
        SaveAction saveAction = (SaveAction) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each payload type's own equals decides; any single mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.typename, (Object) saveAction.typename) || !Intrinsics.areEqual(this.paySaveGraphQL, saveAction.paySaveGraphQL) || !Intrinsics.areEqual(this.changeGuaranteesSaveGraphQL, saveAction.changeGuaranteesSaveGraphQL) || !Intrinsics.areEqual(this.bookSaveGraphQL, saveAction.bookSaveGraphQL) || !Intrinsics.areEqual(this.changeQuoteGraphQL, saveAction.changeQuoteGraphQL) || !Intrinsics.areEqual(this.uploadDocumentsSaveGraphQL, saveAction.uploadDocumentsSaveGraphQL) || !Intrinsics.areEqual(this.authorizePaymentSaveGraphQL, saveAction.authorizePaymentSaveGraphQL) || !Intrinsics.areEqual(this.paySubstitutionSaveGraphQL, saveAction.paySubstitutionSaveGraphQL) || !Intrinsics.areEqual(this.changeEffectiveDateGraphQL, saveAction.changeEffectiveDateGraphQL)) {
            return false;
        }
        return true;
    }
}
