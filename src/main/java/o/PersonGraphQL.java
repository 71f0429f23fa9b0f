/*
 * Holds a type name together with a natural-person part and a legal-person part. Only the type
 * name is checked as non-null, and either part may be null. All fields are final, and equals,
 * hashCode and toString cover all three fields, so instances behave as values.
 */
package o;

public final class PersonGraphQL {
    final String typename;

    public final NaturalPersonGraphQL naturalPersonGraphQL;

    public final LegalPersonGraphQL legalPersonGraphQL;

    public PersonGraphQL(String str, NaturalPersonGraphQL naturalPersonGraphQL2, LegalPersonGraphQL legalPersonGraphQL2) {
        Preconditions.checkNotNull(str, "");
        this.typename = str;
        this.naturalPersonGraphQL = naturalPersonGraphQL2;
        this.legalPersonGraphQL = legalPersonGraphQL2;
    }

    /**
     * A null part is printed as the text null, because StringBuilder.append writes it that way.
     */
    public final String toString() {
        String str = this.typename;
        NaturalPersonGraphQL naturalPersonGraphQL2 = this.naturalPersonGraphQL;
        LegalPersonGraphQL legalPersonGraphQL2 = this.legalPersonGraphQL;
        StringBuilder sb = new StringBuilder("PersonGraphQL(__typename=");
        sb.append(str);
        sb.append(", naturalPersonGraphQL=");
        sb.append(naturalPersonGraphQL2);
        sb.append(", legalPersonGraphQL=");
        sb.append(legalPersonGraphQL2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the type name and both parts with multiplier 31, and a null part adds 0. For example,
     * with only the natural part set, the result is (h * 31 + n) * 31, where h and n are the
     * hashes of the type name and the natural part.
     */
    public final int hashCode() {
        int hashCode = this.typename.hashCode();
        NaturalPersonGraphQL naturalPersonGraphQL2 = this.naturalPersonGraphQL;
        int i = 0;
        int hashCode2 = ((hashCode * 31) + (naturalPersonGraphQL2 == null ? 0 : naturalPersonGraphQL2.hashCode())) * 31;
        LegalPersonGraphQL legalPersonGraphQL2 = this.legalPersonGraphQL;
        if (legalPersonGraphQL2 != null) {
            i = legalPersonGraphQL2.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Compares the same three fields that hashCode uses, through areEqual, so objects that compare
     * equal also hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonGraphQL)) {
            return false;
        }
        PersonGraphQL personGraphQL = (PersonGraphQL) obj;
        if (!Preconditions.areEqual((Object) this.typename, (Object) personGraphQL.typename)) {
            return false;
        }
        if (!Preconditions.areEqual(this.naturalPersonGraphQL, personGraphQL.naturalPersonGraphQL)) {
            return false;
        }
        if (!Preconditions.areEqual(this.legalPersonGraphQL, personGraphQL.legalPersonGraphQL)) {
            return false;
        }
        return true;
    }
}
