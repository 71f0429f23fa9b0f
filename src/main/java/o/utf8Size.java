package o;

public final class utf8Size extends serialize {
    private final String previousId;

    public utf8Size(onResponse fragment, String previousId) {
        super(fragment, buildMessage(fragment, previousId));
        // Stored after the message is built, so both use the same ID.
        this.previousId = previousId;
    }

    // Checks the arguments before the superclass constructor runs
    private static String buildMessage(onResponse fragment, String previousId) {
        getGroupOfPlatformPermission.extraCallback(fragment, "");
        getGroupOfPlatformPermission.extraCallback(previousId, "");
        // Uses the fragment's toString, giving "Attempting to reuse fragment <fragment> with
        // previous ID <previousId>".
        StringBuilder sb = new StringBuilder();
        sb.append("Attempting to reuse fragment ");
        sb.append(fragment);
        sb.append(" with previous ID ");
        sb.append(previousId);
        return sb.toString();
    }
}
