package o;

import it.prima.secret.SecretString;

public final class RoomIssuingCompaniesDatabase_Impl implements SingleArgFunction {
    private SingleArgFunction delegate;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkNotNull(str, "");
        NullChecks.checkNotNull(str, "");
        // The raw string is wrapped in a SecretString before it reaches the delegate; the
        // delegate's result is dropped.
        this.delegate.invoke(new SecretString(str));
        return UnitResult.INSTANCE;
    }

    public RoomIssuingCompaniesDatabase_Impl(SingleArgFunction delegate) {
        this.delegate = delegate;
    }
}
