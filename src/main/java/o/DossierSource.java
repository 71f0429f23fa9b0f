package o;

public abstract class DossierSource<T> extends DossierNotSubmittedErrorActivity<T> {
    public abstract DossierNotSubmittedErrorActivity<T> toDossier();
}
