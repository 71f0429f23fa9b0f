/*
 * Immutable pairing of a button label with its click action. Construction rejects nothing beyond
 * what Checks.requireNotNull enforces, and equality and hashing combine both fields.
 */
package app;

public final class ThankYouButtonData {
    final String text;

    final ClickAction<UnitResult> onClick;

    public ThankYouButtonData(String text, ClickAction<UnitResult> onClick) {
        // Both values go through Checks.requireNotNull before being stored. hashCode and equals
        // later dereference them without further checks.
        Checks.requireNotNull(text, "");
        Checks.requireNotNull(onClick, "");
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        String textValue = this.text;
        ClickAction<UnitResult> onClickValue = this.onClick;
        StringBuilder sb = new StringBuilder("ThankYouButtonData(text=");
        sb.append(textValue);
        sb.append(", onClick=");
        sb.append(onClickValue);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // onClick contributes its own hashCode, so whether two buttons are equal also depends on
        // how the ClickAction instances compare.
        return (this.text.hashCode() * 31) + this.onClick.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThankYouButtonData)) {
            return false;
        }
        ThankYouButtonData that = (ThankYouButtonData) other;
        // The text comparison is delegated to Checks.areEqual rather than calling text.equals
        // directly.
        if (!Checks.areEqual((Object) this.text, (Object) that.text)) {
            return false;
        }
        if (!Checks.areEqual(this.onClick, that.onClick)) {
            return false;
        }
        return true;
    }
}
