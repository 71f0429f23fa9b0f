package common;

public final class ResumeTokens {
    /**
     * One static instance, shared by everything that uses the resume token.
     */
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN");
}
