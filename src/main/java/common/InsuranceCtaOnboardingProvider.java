/*
 * Builds the two-page onboarding content for the insurance call to action from string resources.
 * The first page has a title, a description, an illustration and a button. The second page has a
 * more-info title, one description with a highlighted phrase, and a button. Strings are read from
 * the context on every getContent call, and each call returns a new content object.
 */
package common;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import it.prima.R;

public final class InsuranceCtaOnboardingProvider implements OnboardingContentProvider {
   /**
    * Used only to read string resources.
    */
   private final Context context;

   @Override
   public OnboardingContent getContent() {
      String title = this.context.getString(R.string.insurance_cta_onboarding_title);
      Checks.checkValue((Object)title, (String)"");
      String description = this.context.getString(R.string.insurance_cta_onboarding_description);
      Checks.checkValue((Object)description, (String)"");
      String button = this.context.getString(R.string.insurance_cta_onboarding_button);
      Checks.checkValue((Object)button, (String)"");
      OnboardingContent.Page.Main mainPage = new OnboardingContent.Page.Main(title, description, R.drawable.illustration_shw_scopri_app, button, false, 16, null);
      String moreInfoTitle = this.context.getString(R.string.insurance_cta_onboarding_more_info_title);
      Checks.checkValue((Object)moreInfoTitle, (String)"");
      String moreInfoDescription = this.context.getString(R.string.insurance_cta_onboarding_more_info_description);
      Checks.checkValue((Object)moreInfoDescription, (String)"");
      String highlight = this.context.getString(R.string.insurance_cta_onboarding_more_info_description_highlight);
      Checks.checkValue((Object)highlight, (String)"");
      // The highlighted phrase is its own resource string and becomes the only decoration of the
      // more-info description.
      TextDecoration.Highlight[] highlights = new TextDecoration.Highlight[]{new TextDecoration.Highlight(highlight)};
      Checks.checkParameter(highlights, "");
      ImmutableVector.Companion companion = ImmutableVector.Companion;
      // Adding the array's contents to the empty immutable vector yields a read-only list with one
      // highlight; the same steps below build the one-element list of texts.
      AppendableList emptyList = (AppendableList)companion.getEmpty();
      Checks.checkParameter(highlights, "");
      List highlightList = Arrays.asList((Object[])highlights);
      Checks.checkValue(highlightList, "");
      ReadOnlyList highlightItems = (ReadOnlyList)emptyList.addAll((Collection)highlightList);
      HighlightedText[] texts = new HighlightedText[]{new HighlightedText(moreInfoDescription, highlightItems)};
      Checks.checkParameter(texts, "");
      companion = ImmutableVector.Companion;
      emptyList = (AppendableList)companion.getEmpty();
      Checks.checkParameter(texts, "");
      List textList = Arrays.asList((Object[])texts);
      Checks.checkValue(textList, "");
      ReadOnlyList textItems = (ReadOnlyList)emptyList.addAll((Collection)textList);
      String moreInfoButton = this.context.getString(R.string.insurance_cta_onboarding_more_info_description_button);
      OnboardingContent.Page.MoreInfo moreInfoPage = new OnboardingContent.Page.MoreInfo(moreInfoTitle, textItems, moreInfoButton);
      return (OnboardingContent)(new TwoPageOnboarding(mainPage, moreInfoPage));
   }

   /**
    * Marked for constructor injection, and the context is its only dependency.
    */
   @InjectConstructor
   public InsuranceCtaOnboardingProvider(Context context) {
      Checks.checkParameter((Object)context, (String)"");
      this.context = context;
   }
}
