/*
 * Produces a fixed onboarding call-to-action screen built only from the string and drawable
 * resources of the held context. create takes no input, so every call yields the same content
 * structure: a header with title, description, illustration and button label, and an info section
 * with a title and two paragraphs. The bold fragments of each paragraph are listed as separate
 * strings next to the paragraph text.
 */
package o;

import android.content.Context;

import it.prima.R;

import java.util.Arrays;
import java.util.Collection;

public final class OnboardingCtaProvider implements CtaProvider {

    private final Context context;

    @Injectable
    public OnboardingCtaProvider(Context context) {
        Checks.checkParameterIsNotNull(context, "");

        this.context = context;
    }

    @Override
    public final CtaScreen create() {
        // Strings are resolved on each call to create, so they follow the context's current
        // resource configuration.
        CtaScreen.Content.Header header = new CtaScreen.Content.Header(
                context.getString(R.string.insurance_home_cta_onboarding_title),
                context.getString(R.string.insurance_home_cta_onboarding_description),
                R.drawable.illustration_shw_scopri_app,
                context.getString(R.string.insurance_home_cta_onboarding_button),
                false, 16, null
        );

        CtaScreen.Content.Info info = new CtaScreen.Content.Info(
                context.getString(R.string.insurance_home_cta_onboarding_more_info_title),
                (ImmutableItems) ((PersistentItems) ItemVector.Companion.empty()).addAll((Collection) Arrays.asList(
                        new Paragraph(
                                context.getString(R.string.insurance_home_cta_onboarding_more_info_description_1),
                                (ImmutableItems) ((PersistentItems) ItemVector.Companion.empty()).addAll((Collection) Arrays.asList(
                                        new Markup.Bold(context.getString(R.string.insurance_home_cta_onboarding_more_info_description_1_bold_1)),
                                        new Markup.Bold(context.getString(R.string.insurance_home_cta_onboarding_more_info_description_1_bold_2)),
                                        new Markup.Bold(context.getString(R.string.insurance_home_cta_onboarding_more_info_description_1_bold_3)),
                                        new Markup.Bold(context.getString(R.string.insurance_home_cta_onboarding_more_info_description_1_bold_4)),
                                        new Markup.Bold(context.getString(R.string.insurance_home_cta_onboarding_more_info_description_1_bold_5))
                                ))
                        ),
                        new Paragraph(
                                context.getString(R.string.insurance_home_cta_onboarding_more_info_description_2),
                                (ImmutableItems) ((PersistentItems) ItemVector.Companion.empty()).addAll((Collection) Arrays.asList(
                                        new Markup.Bold(context.getString(R.string.insurance_home_cta_onboarding_more_info_description_2_bold_1))
                                ))
                        )
                )),
                null
        );

        // Header and info are combined into one screen; the cast returns it as the interface type.
        return (CtaScreen) new CtaScreenImpl(header, info);
    }
}
