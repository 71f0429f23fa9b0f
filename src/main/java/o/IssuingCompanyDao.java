/*
 * Adds no methods of its own to BaseDao.
 */
package o;

public interface IssuingCompanyDao extends BaseDao {
}
