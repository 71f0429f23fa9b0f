package o;

public interface ComputeMap<K, V>
{
	/**
	 * computable supplies a value of type V for the given key.
	 */
	V compute(K key, Producer<? extends V> computable);
}
