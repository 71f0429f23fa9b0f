package o;

import android.content.Context;
import android.content.Intent;

import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.detail.Config;
import it.prima.feature.detail.DetailActivity;
import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.feature.quotation.motor.save.model.SaveAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Intent that opens DetailActivity for each insurance or save kind, pairing the mapped
 * detail items with a Config that matches the kind.
 */
public final class DetailRouterImpl implements DetailRouter {
    /**
     * The mappers are lazy, so each one is built only when its intent is first requested, and
     * later calls reuse the same mapper.
     */
    private final dagger.Lazy<MotorInsuranceDetailMapper> motorInsuranceMapper;
    private final dagger.Lazy<MotorSaveDetailMapper> motorSaveMapper;
    private final dagger.Lazy<HomeInsuranceDetailMapper> homeInsuranceMapper;
    private final dagger.Lazy<HomeSaveDetailMapper> homeSaveMapper;
    private final Context context;

    @InjectConstructor
    public DetailRouterImpl(Context context, dagger.Lazy<MotorInsuranceDetailMapper> motorInsuranceMapper, dagger.Lazy<MotorSaveDetailMapper> motorSaveMapper, dagger.Lazy<HomeInsuranceDetailMapper> homeInsuranceMapper, dagger.Lazy<HomeSaveDetailMapper> homeSaveMapper) {
        // Null dependencies are rejected at construction, so the create methods can call get()
        // without checking.
        Utility.requireNonNull(context, "");
        Utility.requireNonNull(motorInsuranceMapper, "");
        Utility.requireNonNull(motorSaveMapper, "");
        Utility.requireNonNull(homeInsuranceMapper, "");
        Utility.requireNonNull(homeSaveMapper, "");
        this.context = context;
        this.motorInsuranceMapper = motorInsuranceMapper;
        this.motorSaveMapper = motorSaveMapper;
        this.homeInsuranceMapper = homeInsuranceMapper;
        this.homeSaveMapper = homeSaveMapper;
    }

    @Override // o.DetailRouter
    public final Intent createMotorInsuranceIntent(it.prima.feature.insurance.motor.model.Insurance insurance) {
        Utility.requireNonNull(insurance, "");
        List<DetailItem> map = this.motorInsuranceMapper.get().map(insurance);
        DetailActivity.Companion companion = DetailActivity.Companion;
        return DetailActivity.Companion.newIntent(this.context, map, new Config.MotorInsurance(insurance));
    }

    @Override // o.DetailRouter
    public final Intent createMotorSaveIntent(it.prima.feature.quotation.motor.save.model.Save save, DetailRouter.Layout layout) {
        ExternalLink externalLink;
        Utility.requireNonNull(save, "");
        Utility.requireNonNull(layout, "");
        List<DetailItem> map = this.motorSaveMapper.get().map(save);
        Iterable<SaveAction> actions = save.getActions();
        // Only EditQuote actions matter here, and any other action type is dropped.
        ArrayList arrayList = new ArrayList();
        for (Object obj : actions) {
            if (obj instanceof SaveAction.EditQuote) {
                arrayList.add(obj);
            }
        }
        List list = (List) arrayList;
        Utility.requireNonNull(list, "");
        // If several EditQuote actions exist, only the first one's link is used. With none, the
        // link stays null.
        SaveAction.EditQuote editQuote = (SaveAction.EditQuote) (list.isEmpty() ? null : list.get(0));
        if (editQuote != null) {
            externalLink = editQuote.getWebsiteLink();
        } else {
            externalLink = null;
        }
        DetailActivity.Companion companion = DetailActivity.Companion;
        // The screen receives a null link when the save has no EditQuote action, so
        // Config.MotorSave must allow a missing link.
        return DetailActivity.Companion.newIntent(this.context, map, new Config.MotorSave(externalLink, layout));
    }

    @Override // o.DetailRouter
    public final Intent createHomeInsuranceIntent(it.prima.feature.insurance.home.HomeInsurance homeInsurance) {
        Utility.requireNonNull(homeInsurance, "");
        List<DetailItem> map = this.homeInsuranceMapper.get().map(homeInsurance);
        DetailActivity.Companion companion = DetailActivity.Companion;
        return DetailActivity.Companion.newIntent(this.context, map, new Config.HomeInsurance(homeInsurance));
    }

    @Override // o.DetailRouter
    public final Intent createHomeSaveIntent(HomeSave homeSave, DetailRouter.Layout layout) {
        Utility.requireNonNull(homeSave, "");
        Utility.requireNonNull(layout, "");
        List<DetailItem> map = this.homeSaveMapper.get().map(homeSave);
        DetailActivity.Companion companion = DetailActivity.Companion;
        return DetailActivity.Companion.newIntent(this.context, map, new Config.HomeSave(homeSave, layout));
    }
}
