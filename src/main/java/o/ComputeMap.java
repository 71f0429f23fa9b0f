/*
 * Maps a key to a value, given a function able to produce it.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface ComputeMap<K, V>
{
	V compute(K key, Function0<? extends V> computable);
}
