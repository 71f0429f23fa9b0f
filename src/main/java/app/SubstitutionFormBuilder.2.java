/*
 * Builds the substitution form tree from a SubstitutionFormState, using Context resources for
 * every label. A base node is chosen first. Without an effective date it is a section of date and
 * time fields followed by the footer. With a date and a rejection it is a message, which gains an
 * add-guarantees button when the rejection concerns guarantees; otherwise it is the wrapped
 * footer. When the guide type can change, that base node becomes the follow-up of every option in
 * a guide type select field shown under a header naming the current type.
 */
package app;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SubstitutionFormBuilder {

    /**
     * Supplies its own context, the footerFactory and wrapSection; base-node strings come from
     * provider.context, while guide-type strings use this.context.
     */
    private final FormSectionProvider provider;

    private final Context context;

    @Injectable
    public SubstitutionFormBuilder(Context context, FormSectionProvider provider) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(provider, "");
        this.context = context;
        this.provider = provider;
    }

    /**
     * The first branch decides the base node; the second may nest it inside a guide type section.
     */
    public final FormNode build(SubstitutionFormState state) {
        FormNode guaranteesForm;
        NullChecks.checkParameter(state, "");
        FormSectionProvider provider = this.provider;
        NullChecks.checkParameter(state, "");
        if (state.effectiveDateSet) {
            if (state.substitutionRejected) {
                if (state.rejectedForGuarantees) {
                    String title = provider.context.getString(it.prima.R.string.substitution_form_ko_title);
                    NullChecks.checkExpression(title, "");
                    String description = provider.context.getString(it.prima.R.string.substitution_form_ko_description_just_guarantees);
                    NullChecks.checkExpression(description, "");
                    Set emptySet = (Set) EmptySets.EMPTY;
                    FormFooterFactory footerFactory = provider.footerFactory;
                    FieldKey.ActionKey addGuaranteesKey = FormKeys.Actions.ADD_GUARANTEES.key;
                    String buttonLabel = footerFactory.context.getString(it.prima.R.string.substitution_form_button_add_guarantees);
                    NullChecks.checkExpression(buttonLabel, "");
                    // The button goes through wrapSection, like the footer in the non-rejected
                    // branch.
                    FormNode addGuaranteesButton = provider.wrapSection((FormNode) new FormButton(addGuaranteesKey, buttonLabel));
                    guaranteesForm = new FormMessage(title, description, emptySet, null, addGuaranteesButton);
                } else {
                    String title = provider.context.getString(it.prima.R.string.substitution_form_ko_title);
                    NullChecks.checkExpression(title, "");
                    String description = provider.context.getString(it.prima.R.string.substitution_form_ko_description);
                    NullChecks.checkExpression(description, "");
                    guaranteesForm = new FormMessage(title, description, (Set) EmptySets.EMPTY, null, null, 16, null);
                }
            } else {
                guaranteesForm = provider.wrapSection((FormNode) provider.footerFactory.createFooter());
            }
        } else {
            // Fixed order: date field first, then time field; Arrays.asList returns a fixed-size
            // list backed by this array.
            FormField[] dateFields = new FormField[2];
            FieldKey.DateKey dateKey = FormKeys.DateFields.EFFECTIVE_DATE.key;
            String dateLabel = provider.context.getString(it.prima.R.string.substitution_form_field_label_effective_date);
            NullChecks.checkExpression(dateLabel, "");
            dateFields[0] = new DateField(dateKey, dateLabel);
            FieldKey.TimeKey timeKey = FormKeys.TimeFields.EFFECTIVE_TIME.key;
            String timeLabel = provider.context.getString(it.prima.R.string.substitution_form_field_label_effective_time);
            NullChecks.checkExpression(timeLabel, "");
            dateFields[1] = new TimeField(timeKey, timeLabel);
            NullChecks.checkParameter(dateFields, "");
            NullChecks.checkParameter(dateFields, "");
            List dateFieldList = Arrays.asList(dateFields);
            NullChecks.checkExpression(dateFieldList, "");
            // The footer follows the date and time fields within the same section.
            guaranteesForm = new FormSection(dateFieldList, (FormNode) provider.footerFactory.createFooter());
        }
        // Here the base node is not returned directly but attached to each select option below.
        if (state.guideTypeChangeable) {
            FormField[] guideFields = new FormField[2];
            String header = this.context.getString(it.prima.R.string.substitution_form_header_current_guide_type, guideTypeName(state.insurance.getGuideType()));
            NullChecks.checkExpression(header, "");
            // Holds the same name that was formatted into the header text.
            Set<String> singleton = Collections.singleton(guideTypeName(state.insurance.getGuideType()));
            NullChecks.checkExpression(singleton, "");
            guideFields[0] = new HighlightedHeader(it.prima.R.drawable.ic_boxsost_tipoguida, header, singleton);
            // The current type is added first and the available types after it, so the current one
            // leads the list.
            List guideTypes = (List) new GrowableList<>(0, 1, null);
            guideTypes.add(state.insurance.getGuideType());
            guideTypes.addAll((Collection) state.availableGuideTypes);
            NullChecks.checkParameter(guideTypes, "");
            Iterable builtGuideTypes = (Iterable) ((GrowableList) guideTypes).build();
            NullChecks.checkParameter(builtGuideTypes, "");
            // Nulls are dropped and duplicates removed, so a current EXPERT plus available FREE
            // and EXPERT yields EXPERT and FREE once each.
            Iterable distinctGuideTypes = (Iterable) IterableOps.distinctValues((Iterable) IterableOps.withoutNulls(builtGuideTypes));
            NullChecks.checkParameter(distinctGuideTypes, "");
            PricePair firstAndRest = OptionFactory.splitFirst(distinctGuideTypes);
            // A null split means no guide type survived filtering; build then fails with
            // IndexOutOfBoundsException instead of showing an empty select.
            if (firstAndRest == null) {
                throw new IndexOutOfBoundsException("Empty list doesn't contain element at index 0.");
            }
            FieldKey.SelectKey guideTypeKey = FormKeys.SelectFields.GUIDE_TYPE.key;
            String guideTypeLabel = this.context.getString(it.prima.R.string.substitution_form_field_label_guide_type);
            NullChecks.checkExpression(guideTypeLabel, "");
            GuideType currentGuideType = (GuideType) firstAndRest.first;
            // Each option carries its GuideType under "data" and the same base node, so any choice
            // leads to the same follow-up.
            SelectOption currentOption = new SelectOption(guideTypeDescription(currentGuideType), BundleFactory.of(new NamedValue("data", currentGuideType)), guaranteesForm);
            Iterable otherGuideTypes = (Iterable) firstAndRest.second;
            NullChecks.checkParameter(otherGuideTypes, "");
            // Presized from the collection's size when known, otherwise to 10.
            Collection options = new ArrayList(otherGuideTypes instanceof Collection ? ((Collection) otherGuideTypes).size() : 10);
            Iterator iterator = otherGuideTypes.iterator();
            while (iterator.hasNext()) {
                GuideType guideType = (GuideType) iterator.next();
                SelectOption option = new SelectOption(guideTypeDescription(guideType), BundleFactory.of(new NamedValue("data", guideType)), guaranteesForm);
                options.add(option);
            }
            // The pair holds the leading option, which is the current type when it is non-null,
            // and the remaining options.
            guideFields[1] = new SelectField(guideTypeKey, guideTypeLabel, new PricePair(currentOption, (List) options));
            NullChecks.checkParameter(guideFields, "");
            NullChecks.checkParameter(guideFields, "");
            List guideFieldList = Arrays.asList(guideFields);
            NullChecks.checkExpression(guideFieldList, "");
            // No footer here, because the footer already sits inside the base node attached to
            // each option.
            guaranteesForm = new FormSection(guideFieldList, null);
        }
        return guaranteesForm;
    }

    /**
     * Resolves the localized description, then passes the type's name to setSpan as its target
     * text together with a medium-weight span coloured neutral50.
     */
    private CharSequence guideTypeDescription(GuideType guideType) {
        String description;
        // A null guideType throws NullPointerException at this switch; enum values without a case
        // reach the default below.
        switch (guideType) {
            case EXCLUSIVE:
                description = this.context.getString(it.prima.R.string.substitution_form_description_guide_type_exclusive);
                NullChecks.checkExpression(description, "");
                break;
            case EXPERT:
                description = this.context.getString(it.prima.R.string.substitution_form_description_guide_type_expert);
                NullChecks.checkExpression(description, "");
                break;
            case FREE:
                description = this.context.getString(it.prima.R.string.substitution_form_description_guide_type_free);
                NullChecks.checkExpression(description, "");
                break;
            default:
                throw new UnhandledCaseException();
        }
        return (CharSequence) SpanUtils.setSpan(SpannableString.valueOf(description), new TextStyleSpan(this.context, null, TextStyleSpan.Weight.MEDIUM, Integer.valueOf(it.prima.R.color.neutral50), 2, null), guideTypeName(guideType));
    }

    /**
     * Short localized name used in the header, the highlight set and the description span; a null
     * argument throws at the switch.
     */
    private String guideTypeName(GuideType guideType) {
        String name;
        switch (guideType) {
            case EXCLUSIVE:
                name = this.context.getString(it.prima.R.string.substitution_form_name_guide_type_exclusive);
                NullChecks.checkExpression(name, "");
                return name;
            case EXPERT:
                name = this.context.getString(it.prima.R.string.substitution_form_name_guide_type_expert);
                NullChecks.checkExpression(name, "");
                return name;
            case FREE:
                name = this.context.getString(it.prima.R.string.substitution_form_name_guide_type_free);
                NullChecks.checkExpression(name, "");
                return name;
            default:
                throw new UnhandledCaseException();
        }
    }
}
