/*
 * Operations on maps and claim types passed as plain Object, covering views, lock state, creation,
 * merging, callback lookup and hashed summing.
 */
package o;

interface StateMapOps
{
    java.util.Map<?,?> toMap(Object map);
    java.util.Map<?,?> asMap(Object map);
    boolean isUnlocked(Object map);
    Object unlock(Object map);
    Object createMap();
    Object merge(Object map, Object extraMap);
    ClaimTypeInfo.Callback<?,?> getCallback(Object claimType);
    int sumEntryValues(int state, Object map, Object claimType);
}
