/*
 * Declares storage operations for HomeSave values: fetch, lookup by slug, load, single and bulk
 * save taking SuspendCallback arguments, plus observeAll returning a DataFlow of the whole list.
 */
package o;

import it.prima.feature.quotation.home.save.HomeSave;

import java.util.List;

public interface HomeSaveRepository {
    Object fetchAll(SuspendCallback<? super EmptyResult> callback) throws Exception;

    Object findBySlug(String str, SuspendCallback<? super HomeSave> callback);

    Object loadAll(SuspendCallback<? super List<HomeSave>> callback);

    DataFlow<List<HomeSave>> observeAll();

    Object save(HomeSave homeSave, SuspendCallback<? super EmptyResult> callback) throws Exception;

    Object saveAll(List<HomeSave> list, SuspendCallback<? super EmptyResult> callback);
}
