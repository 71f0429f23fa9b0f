/*
 * A predicate on a Session. It is true only when the session state has a profile, that profile's
 * key equals the current owner's account key, and Ownership.ownerOf returns that same current
 * owner.
 */
package o;

class SessionPermissionCheck implements UnaryFunction {
    public static final SessionPermissionCheck INSTANCE = new SessionPermissionCheck();

    public SessionPermissionCheck() {
    }

    @Override
    public Object invoke(Object session) {
        // Throws ClassCastException when the argument is not a Session or the profile is not a
        // ProfileRecord.
        Profile profile = ((Session) session).getState().getProfile();
        if (profile == null) {
            return Boolean.valueOf(false);
        }
        Key ownerKey = profile.getKey();
        SessionManager manager = SessionManager.INSTANCE;
        if (Checks.areEqual(ownerKey, SessionManager.currentOwner().account.getKey())) {
            Owner owner = Ownership.ownerOf((ProfileRecord) profile);
            SessionManager currentManager = SessionManager.INSTANCE;
            if (Checks.areEqual(owner, SessionManager.currentOwner())) {
                return Boolean.valueOf(true);
            }
        }
        return Boolean.valueOf(false);
    }
}
