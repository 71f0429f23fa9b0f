/*
 * Tests whether a string, after getInterfaceCount.onPostMessage transforms it, wholly matches an
 * optional plus followed by six or more digits, dots or hyphens.
 */
package o;

public final class NumericValidator implements setAdsSdkName {
    private final claimInterface pattern = new claimInterface("[+]?[0-9.-]{6,}");

    @createLocalApprovalIntent
    public NumericValidator() {
    }

    @Override // o.setAdsSdkName
    public final boolean onActivityLayout(String str) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        claimInterface regex = this.pattern;
        String str2 = getInterfaceCount.onPostMessage((CharSequence) str).toString();
        getGroupOfPlatformPermission.extraCallback(str2, "");
        // matches() needs the whole string to fit: "+39-123" passes, while "12345" fails because
        // it has only five characters.
        return regex.ICustomTabsCallback.matcher(str2).matches();
    }
}
