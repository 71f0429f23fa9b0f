/*
 * Builds a save screen's content from string resources, a licenses list and an optional external
 * link. The nested Factory creates instances from the link alone, which leaves the list and the
 * context to whatever implements it. Fields of the result not set here are passed as null or
 * false.
 */
package o;

import android.content.Context;

import java.util.List;

public final class LegalPersonSaveFactory implements SaveScreenContentProvider {
    private final it.prima.domain.websitelinks.ExternalLink externalLink;
    private final List<LicensesActivity> licenses;
    private final Context context;

    public interface Factory {
        LegalPersonSaveFactory create(it.prima.domain.websitelinks.ExternalLink externalLink);
    }

    public LegalPersonSaveFactory(it.prima.domain.websitelinks.ExternalLink externalLink, List<LicensesActivity> list, Context context) {
        // The list and the context are checked for null; the external link is not, because
        // getContent treats a null link as having no button.
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.externalLink = externalLink;
        this.licenses = list;
        this.context = context;
    }

    @Override 
    public final SaveScreenContent getContent() {
        Context context = this.context;
        // Only the title is null-checked after lookup; the top message is passed on unchecked.
        String string = context.getString(it.prima.R.string.save_title);
        getGroupOfPlatformPermission.onActivityResized(string, "");
        Context context2 = this.context;
        String string2 = context2.getString(it.prima.R.string.save_top_message);
        // The licenses are converted through simple.onActivityResized, and that result becomes the
        // screen's items.
        symbols items = simple.onActivityResized((Iterable) this.licenses);
        Context context3 = this.context;
        it.prima.domain.websitelinks.ExternalLink externalLink = this.externalLink;
        // The button label is only shown when there is a link to open
        return new SaveScreenContent(string, string2, items, externalLink == null ? null : context3.getString(it.prima.R.string.save_button), null, false, null);
    }
}
