/*
 * Adds no members; every operation comes from BaseDao.
 */
package o;

public interface WorkDao extends BaseDao {
}
