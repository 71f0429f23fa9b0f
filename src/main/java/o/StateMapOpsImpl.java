/*
 * Implements those operations by casting each Object argument to StateMap or ClaimTypeInfo, so an
 * argument of another type throws ClassCastException.
 */
package o;

import java.util.Map.Entry;

class StateMapOpsImpl implements StateMapOps
{
    @Override
    final public java.util.Map<?,?> toMap(Object map)
    {
        // Returns the same object cast, not a copy; asMap does the same.
        return (StateMap<?,?>) map;
    }
    
    @Override
    final public java.util.Map<?,?> asMap(Object map)
    {
        return (StateMap<?,?>) map;
    }
    
    @Override
    final public Object unlock(Object map)
    {
        ((StateMap<?,?>) map).locked = false;
        // Clears the flag in place and returns the same instance.
        return map;
    }
    
    @Override
    final public boolean isUnlocked(Object map)
    {
        return !((StateMap<?,?>) map).locked;
    }
    
    @Override
    final public Object createMap()
    {
        StateMap<?,?> emptyMap = StateMap.empty();
        // Wraps the shared empty instance in a fresh StateMap, copying entries only when it has
        // some.
        return emptyMap.isEmpty() ? new StateMap<>() : new StateMap<>(emptyMap);
    }
    
    @Override
    final public Object merge(Object _map, Object _extraMap)
    {
        StateMap map = (StateMap) _map;
        StateMap<?,?> extraMap = (StateMap<?,?>) _extraMap;
        
        // An empty extra map leaves the target untouched and returns it as is.
        if(!extraMap.isEmpty())
        {
            // An unlocked target is replaced by a new StateMap; putAll runs only if the result is
            // locked, otherwise UnsupportedOperationException is thrown.
            if(!map.locked)
                map = map.isEmpty() ? new StateMap<>() : new StateMap<>(map);
			
            if(!map.locked)
                throw new UnsupportedOperationException();
            
            if(!extraMap.isEmpty())
                map.putAll(extraMap);
        }
        
        return map;
    }
    
    @Override
    final public ClaimTypeInfo.Callback<?,?> getCallback(Object claimType)
    {
        return ((ClaimTypeInfo) claimType).callback;
    }
    
    @Override
    final public int sumEntryValues(int state, Object map, Object claimType)
    {
        StateMap<?,?> entries = (StateMap<?,?>) map;
        ClaimTypeInfo info = (ClaimTypeInfo) claimType;
        // Each entry adds seed(state) plus its hash, so two entries count the seed twice; an empty
        // map gives 0 and int overflow wraps.
        int n = 0;
        if(!entries.isEmpty())
			for(Entry<?,?> e : entries.entrySet())
				n += EntryHashes.seed(state) + EntryHashes.hash(
                    ClaimTypeInfo.applyEntry(
                        info.callback, e.getKey(), e.getValue()));
		
        return n;
    }
}
