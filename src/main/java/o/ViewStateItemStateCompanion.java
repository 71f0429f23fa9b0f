package o;

/** The position cursor that SecretString's hidden decoding hands to the hidden runtime. */
public final class ViewStateItemStateCompanion {
    public int position;
}
