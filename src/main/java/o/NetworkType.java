/*
 * Fixed set of five types keyed by integer codes 5 to 9. Each maximum size grows by five per code
 * step, while all five share a default size of 32 and the same normalizer. fromCode looks a type
 * up through a static map.
 */
package o;

import java.util.HashMap;

public class NetworkType {
	/**
	 * For example, code 7 maps to maxSize 15.
	 */
	public static final NetworkType TYPE_5 = new NetworkType(5, 5, SchemeNormalizer.DEFAULT);
	public static final NetworkType TYPE_6 = new NetworkType(6, 10, SchemeNormalizer.DEFAULT);
	public static final NetworkType TYPE_7 = new NetworkType(7, 15, SchemeNormalizer.DEFAULT);
	public static final NetworkType TYPE_8 = new NetworkType(8, 20, SchemeNormalizer.DEFAULT);
	public static final NetworkType TYPE_9 = new NetworkType(9, 25, SchemeNormalizer.DEFAULT);
	/**
	 * Static initialisers run in textual order, so the constants above already exist when this map
	 * is filled.
	 */
	private static java.util.Map<Object, NetworkType> byCode = new HashMap<Object, NetworkType>() {
		{
			put(NetworkType.TYPE_5.code, NetworkType.TYPE_5);
			put(NetworkType.TYPE_6.code, NetworkType.TYPE_6);
			put(NetworkType.TYPE_7.code, NetworkType.TYPE_7);
			put(NetworkType.TYPE_8.code, NetworkType.TYPE_8);
			put(NetworkType.TYPE_9.code, NetworkType.TYPE_9);
		}
	};
	final int code;
	final int defaultSize;
	final int maxSize;
	final Normalizer normalizer;

	static NetworkType fromCode(int code) {
		// The int is boxed to an Integer key, and any code outside 5 to 9 yields null.
		return byCode.get(code);
	}

	private NetworkType(int code, int maxSize, Normalizer normalizer) {
		this.code = code;
		this.defaultSize = 32;
		this.maxSize = maxSize;
		this.normalizer = normalizer;
	}
}
