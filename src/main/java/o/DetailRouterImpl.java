/*
 * Builds Intents that open DetailActivity for four kinds of record: motor and home insurances, and
 * motor and home saves. Each method turns its record into a list of Section through the matching
 * mapper, then pairs those sections with a Config that carries the record or, for a motor save, an
 * optional website link plus the caller's source. The mappers are held as dagger.Lazy, so each one
 * is created only when its first intent is built and is reused after that. Every Intent is created
 * against the context passed to the constructor.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.detail.Config;
import it.prima.feature.detail.DetailActivity;
import it.prima.feature.detail.Section;
import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.feature.quotation.motor.save.model.SaveAction;

import java.util.ArrayList;
import java.util.List;

public final class DetailRouterImpl implements DetailRouter {
    private final dagger.Lazy<MotorInsuranceDetailMapper> motorInsuranceMapper;
    private final dagger.Lazy<MotorSaveDetailMapper> motorSaveMapper;
    private final dagger.Lazy<HomeInsuranceDetailMapper> homeInsuranceMapper;
    private final dagger.Lazy<HomeSaveDetailMapper> homeSaveMapper;
    private final Context context;

    @javax.inject.Inject
    public DetailRouterImpl(Context context, dagger.Lazy<MotorInsuranceDetailMapper> motorInsuranceMapper, dagger.Lazy<MotorSaveDetailMapper> motorSaveMapper, dagger.Lazy<HomeInsuranceDetailMapper> homeInsuranceMapper, dagger.Lazy<HomeSaveDetailMapper> homeSaveMapper) {
        // Each argument is null-checked up front, so a missing dependency throws at construction
        // rather than when an intent is first built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motorInsuranceMapper, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motorSaveMapper, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeInsuranceMapper, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeSaveMapper, "");
        this.context = context;
        this.motorInsuranceMapper = motorInsuranceMapper;
        this.motorSaveMapper = motorSaveMapper;
        this.homeInsuranceMapper = homeInsuranceMapper;
        this.homeSaveMapper = homeSaveMapper;
    }

    @Override // o.DetailRouter
    public final Intent createMotorInsuranceIntent(it.prima.feature.insurance.motor.model.Insurance insurance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insurance, "");
        // get() creates the mapper on its first call and returns the same instance afterwards.
        List<Section> sections = this.motorInsuranceMapper.get().map(insurance);
        return DetailActivity.Companion.newIntent(this.context, sections, new Config.MotorInsurance(insurance));
    }

    @Override // o.DetailRouter
    public final Intent createMotorSaveIntent(it.prima.feature.quotation.motor.save.model.Save save, DetailRouter.Source source) {
        ExternalLink externalLink;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(save, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "");
        List<Section> sections = this.motorSaveMapper.get().map(save);
        // Only the first EditQuote action matters: actions [Other, EditQuote(linkA),
        // EditQuote(linkB)] yield linkA.
        Iterable<SaveAction> actions = save.getActions();
        ArrayList arrayList = new ArrayList();
        for (Object obj : actions) {
            if (obj instanceof SaveAction.EditQuote) {
                arrayList.add(obj);
            }
        }
        List list = (List) arrayList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "");
        // With no EditQuote action the list is empty, so editQuote and externalLink stay null and
        // the intent is still built with a null link.
        SaveAction.EditQuote editQuote = (SaveAction.EditQuote) (list.isEmpty() ? null : list.get(0));
        if (editQuote != null) {
            externalLink = editQuote.getWebsiteLink();
        } else {
            externalLink = null;
        }
        // The source is passed through unchanged so the detail screen knows where it was opened
        // from.
        return DetailActivity.Companion.newIntent(this.context, sections, new Config.MotorSave(externalLink, source));
    }

    @Override // o.DetailRouter
    public final Intent createHomeInsuranceIntent(it.prima.feature.insurance.home.HomeInsurance homeInsurance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeInsurance, "");
        List<Section> sections = this.homeInsuranceMapper.get().map(homeInsurance);
        return DetailActivity.Companion.newIntent(this.context, sections, new Config.HomeInsurance(homeInsurance));
    }

    @Override // o.DetailRouter
    public final Intent createHomeSaveIntent(HomeSave homeSave, DetailRouter.Source source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeSave, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "");
        List<Section> sections = this.homeSaveMapper.get().map(homeSave);
        // Unlike the motor save, the whole HomeSave object goes into the config rather than a
        // single extracted link.
        return DetailActivity.Companion.newIntent(this.context, sections, new Config.HomeSave(homeSave, source));
    }
}
