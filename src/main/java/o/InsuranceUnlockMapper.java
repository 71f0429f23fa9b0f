/*
 * Builds the call-to-action for an insurance that can be unlocked. getCta returns null unless the
 * insurance lists an unlock action and its status is Locked. Otherwise it reads localized strings
 * from the Context and formats the lock and expiry dates. It then assembles a banner and a
 * more-info section whose single paragraph carries an email link and bold highlights.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class InsuranceUnlockMapper implements InsuranceCtaProvider {
    private final Context context;
    /**
     * Set once in the constructor and used twice: as a format argument in the more-info text and
     * as the email link highlight, so the shown address and the link match.
     */
    private final String supportEmail;

    @createLocalApprovalIntent
    public InsuranceUnlockMapper(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
        this.supportEmail = "support@insurer.example";
    }

    @Override // o.InsuranceCtaProvider
    public final Object getCta(Insurance insurance, registerSessionCallback<? super InsuranceCta> continuation) {
        InsuranceStatus.Locked locked;
        Iterable iterable = (Iterable) insurance.getActions();
        Collection unlockActions = new ArrayList();
        // Keeps only Unlock entries, in their original order, and drops every other action type.
        for (Object obj : iterable) {
            if (obj instanceof InsuranceAction.Unlock) {
                unlockActions.add(obj);
            }
        }
        List list = (List) unlockActions;
        getGroupOfPlatformPermission.extraCallback(list, "");
        // The first unlock action only gates the result and none of its fields are read, so
        // several unlock actions give the same result as one.
        InsuranceAction.Unlock unlock = (InsuranceAction.Unlock) (list.isEmpty() ? null : list.get(0));
        if (unlock == null) {
            return null;
        }
        InsuranceStatus status = insurance.getStatus();
        // Any other status type, null included, leads to a null result, because the lock time read
        // below exists only on Locked.
        if (status instanceof InsuranceStatus.Locked) {
            locked = (InsuranceStatus.Locked) status;
        } else {
            locked = null;
        }
        if (locked == null) {
            return null;
        }
        Context context = this.context;
        String title = context.getString(R.string.insurance_cta_unlock_title);
        getGroupOfPlatformPermission.onActivityResized((Object) title, "");
        String description = context.getString(R.string.insurance_cta_unlock_description);
        getGroupOfPlatformPermission.onActivityResized((Object) description, "");
        String button = context.getString(R.string.insurance_cta_unlock_button);
        getGroupOfPlatformPermission.onActivityResized((Object) button, "");
        InsuranceCta.Content.Banner banner = new InsuranceCta.Content.Banner(title, description, R.drawable.illustration_shw_polizza_bloccata, button, true);
        ZonedDateTime lockedAt = locked.getLockedAt();
        // The expiry date is formatted once and used in two places: as the third format argument
        // of the description and as a bold highlight, so the highlighted text is the same string
        // as the displayed one.
        String expirationDate = DateFormatting.format(insurance.getExpirationDate());
        // The resource's placeholders are filled from these arguments in order: formatted lock
        // time, support email, formatted expiry date.
        String moreInfoDescription = context.getString(R.string.insurance_cta_unlock_more_info_description, DateFormatting.format(lockedAt), this.supportEmail, expirationDate);
        getGroupOfPlatformPermission.onActivityResized((Object) moreInfoDescription, "");
        String moreInfoTitle = context.getString(R.string.insurance_cta_unlock_more_info_title);
        getGroupOfPlatformPermission.onActivityResized((Object) moreInfoTitle, "");
        String boldPart1 = context.getString(R.string.insurance_cta_unlock_more_info_description_bold_1);
        getGroupOfPlatformPermission.onActivityResized((Object) boldPart1, "");
        String boldPart2 = context.getString(R.string.insurance_cta_unlock_more_info_description_bold_2);
        getGroupOfPlatformPermission.onActivityResized((Object) boldPart2, "");
        String boldPart3 = context.getString(R.string.insurance_cta_unlock_more_info_description_bold_3);
        getGroupOfPlatformPermission.onActivityResized((Object) boldPart3, "");
        String boldPart4 = context.getString(R.string.insurance_cta_unlock_more_info_description_bold_4);
        getGroupOfPlatformPermission.onActivityResized((Object) boldPart4, "");
        String boldPart5 = context.getString(R.string.insurance_cta_unlock_more_info_description_bold_5);
        getGroupOfPlatformPermission.onActivityResized((Object) boldPart5, "");
        // Seven highlights in a fixed order: the email link first, then bold spans for the five
        // resource strings, with the expiry date placed between the third and the fourth.
        TextHighlight[] highlights = {new TextHighlight.Link.Email(this.supportEmail), new TextHighlight.Bold(boldPart1), new TextHighlight.Bold(boldPart2), new TextHighlight.Bold(boldPart3), new TextHighlight.Bold(expirationDate), new TextHighlight.Bold(boldPart4), new TextHighlight.Bold(boldPart5)};
        getGroupOfPlatformPermission.extraCallback(highlights, "");
        increment.ICustomTabsCallback listCompanion = increment.ICustomTabsCallback;
        usage emptyList = (usage) increment.ICustomTabsCallback.onActivityLayout();
        getGroupOfPlatformPermission.extraCallback(highlights, "");
        // Arrays.asList wraps the array without copying it, so the list has a fixed size and is
        // backed by highlights.
        List highlightList = Arrays.asList(highlights);
        getGroupOfPlatformPermission.onActivityResized((Object) highlightList, "");
        // The more-info section holds exactly one paragraph: the full description text with all
        // seven highlights attached.
        HighlightedText[] paragraphs = {new HighlightedText(moreInfoDescription, (symbols) emptyList.onActivityResized((Collection) highlightList))};
        getGroupOfPlatformPermission.extraCallback(paragraphs, "");
        increment.ICustomTabsCallback listCompanion2 = increment.ICustomTabsCallback;
        usage emptyList2 = (usage) increment.ICustomTabsCallback.onActivityLayout();
        getGroupOfPlatformPermission.extraCallback(paragraphs, "");
        List paragraphList = Arrays.asList(paragraphs);
        getGroupOfPlatformPermission.onActivityResized((Object) paragraphList, "");
        // The more-info button label is read inline here, then the banner and the more-info
        // section are wrapped together into the returned InfoBannerCta.
        return new InfoBannerCta(banner, new InsuranceCta.Content.MoreInfo(moreInfoTitle, (symbols) emptyList2.onActivityResized((Collection) paragraphList), context.getString(R.string.insurance_cta_unlock_more_info_button)));
    }
}
