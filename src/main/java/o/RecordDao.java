/*
 * Declares three operations over RecordEntity (delete a list, insert one, read all); each takes a
 * registerSessionCallback and returns Object, and only delete declares Exception.
 */
package o;

import java.util.List;

public interface RecordDao {
    Object delete(List<RecordEntity> records,
            registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;

    Object insert(RecordEntity record, registerSessionCallback<? super getGlEsVersion> continuation);

    Object getAll(registerSessionCallback<? super List<RecordEntity>> continuation);
}
