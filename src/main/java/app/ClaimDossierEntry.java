/*
 * Immutable entry holding an id, a code and a providers reference, exposing only the code; both it
 * and its builder have private constructors, so neither can be created from outside the class.
 */
package app;

public class ClaimDossierEntry implements ClaimDossierserializer {
    private final long id;
    private final int code;
    private final CymeLioViewModelModuleProviders providers;

    private ClaimDossierEntry(long id, int code, CymeLioViewModelModuleProviders providers) {
        this.id = id;
        this.code = code;
        this.providers = providers;
    }

    @Override
    public final int getCode() {
        return code;
    }

    public static class Builder {
        CymeLioViewModelModuleProviders providers;
        int code;
        long id;

        private Builder(){

        }
    }


}
