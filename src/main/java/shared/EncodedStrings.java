/*
 * Supplies one of six strings by index through provide, after building all six once in the static
 * initializer. The static block first runs initTables to set the three int keys and the byte
 * table, then calls decodeString six times with arguments derived from constants and platform
 * calls. decodeString reaches helper methods by reflection, loading them through DynamicClasses
 * and caching each Method in DynamicClasses.methodCache under a fixed int key. It builds each
 * string one character at a time from table entries and returns it through a one-element array.
 */
package shared;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class EncodedStrings implements StringSource {
	/**
	 * offsetKey, lengthKey and decodeKey are read by decodeString, so initTables must assign them
	 * before the first decode.
	 */
	private static int offsetKey;
	private static int lengthKey;
	private static int decodeKey;
	private static final String[] strings;
	private static byte[] encodedBytes;
	private static short[] encodedShorts;

	// Decodes one entry of the encoded tables and stores the result in out[0].
	private static void decodeString(int seed, int lengthCode, int index, byte mask, short shift, Object[] out) {
		try {
			DecodeState state = new DecodeState();
			StringBuilder sb = new StringBuilder();
			int key = lengthKey;
			Throwable error;
			decode: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = lengthCode;
					Object method = DynamicClasses.methodCache.get(2109930607);
					if (method == null) {
						method = ((Class) DynamicClasses.loadClass(2481 - TextUtils.lastIndexOf("", '0'),
								27 - View.MeasureSpec.makeMeasureSpec(0, 0),
								(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
								.getMethod("A", int.class, int.class);
						DynamicClasses.methodCache.put(2109930607, method);
					}
					// The first reflective result is taken as the string length, with -1 meaning
					// the length must be read from a table instead.
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					error = th;
					break decode;
				}
				int fromTable;
				// fromTable is 1 or 0 and later adds 1 to the start position when the length came
				// from a table.
				if (length == -1) {
					fromTable = 1;
				} else {
					fromTable = 0;
				}
				if (fromTable != 0) {
					// Builds a transformed copy of encodedBytes one element at a time, and only a
					// null table leaves bytes null.
					byte[] bytes = encodedBytes;
					if (bytes != null) {
						int n = bytes.length;
						byte[] copy = new byte[n];
						for (int j = 0; j < n; j++) {
							byte value = bytes[j];
							byte decoded;
							try {
								Object[] args = {(int) value};
								Object method = DynamicClasses.methodCache.get(-1521641002);
								if (method == null) {
									int classCode = KeyEvent.getDeadChar(0, 0) + 258;
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									method = ((Class) DynamicClasses.loadClass(classCode,
											31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
											(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
											+ 26706))).getMethod("D", int.class);
									DynamicClasses.methodCache.put(-1521641002, method);
								}
								decoded = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable th) {
								error = th;
								break decode;
							}
							copy[j] = decoded;
						}
						bytes = copy;
					}
					// A non-null byte table selects the byte path; otherwise the length is read
					// from encodedShorts.
					if (bytes != null) {
						byte[] table = encodedBytes;
						int offset = offsetKey;
						int position;
						try {
							Object[] args = new Object[2];
							args[1] = offset;
							args[0] = index;
							Object method = DynamicClasses.methodCache.get(2109930607);
							if (method == null) {
								method = ((Class) DynamicClasses.loadClass((byte) KeyEvent.getModifierMetaStateMask()
										+ 2483, (ViewConfiguration.getLongPressTimeout() >> 16) + 27,
										(char) (ViewConfiguration.getLongPressTimeout() >> 16)))
										.getMethod("A", int.class, int.class);
								DynamicClasses.methodCache.put(2109930607, method);
							}
							position = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable th) {
							error = th;
							break decode;
						}
						length = (byte) ((byte) (int) (table[position] ^ 0x91a137c78636e92aL)
								+ (int) (lengthKey ^ 0x91a137c78636e92aL));
					} else {
						length = (short) ((short) (int) (encodedShorts[index
								+ (int) (offsetKey ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
								+ (int) (lengthKey ^ 0x91a137c78636e92aL));
					}
				}
				// A length of zero or less skips decoding, so out[0] receives an empty string.
				if (length > 0) {
					// Start index for the backward walk, since each later read post-decrements
					// state.position.
					state.position = index + length - 2 + (int) (offsetKey ^ 0x91a137c78636e92aL) + fromTable;
					int stateKey = decodeKey;
					Object result;
					try {
						Object[] args = new Object[4];
						args[3] = sb;
						args[2] = stateKey;
						args[1] = seed;
						args[0] = state;
						Object method = DynamicClasses.methodCache.get(-179246529);
						if (method == null) {
							method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getPressedStateDuration()
									>> 16) + 2665, 30 - View.MeasureSpec.getMode(0),
									(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
									.getMethod("H", Object.class, int.class, int.class, Object.class);
							DynamicClasses.methodCache.put(-179246529, method);
						}
						// The helper receives the state and builder; its result is used as the
						// builder, and state.current is appended to it as the first character.
						result = ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						error = th;
						break decode;
					}
					((StringBuilder) result).append(state.current);
					state.previous = state.current;
					byte[] bytes = encodedBytes;
					if (bytes != null) {
						int n = bytes.length;
						byte[] copy = new byte[n];
						for (int j = 0; j < n; j++) {
							copy[j] = (byte) (int) (bytes[j] ^ 0x91a137c78636e92aL);
						}
						bytes = copy;
					}
					// Chooses the byte or short table once for the whole loop.
					int useBytes = bytes != null ? 1 : 0;
					state.count = 1;
					// count starts at 1 for the character already appended, so exactly length
					// characters are produced; for length 3 the loop runs for count 1 and 2.
					while (state.count < length) {
						if (useBytes != 0) {
							byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x91a137c78636e92aL);
							// Each character is the previous one plus the masked and shifted table
							// value, and char arithmetic wraps modulo 65536. For example, with
							// previous 97 and (value + shift) ^ mask equal to 2, the new character
							// is 99.
							state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
						} else {
							short value = (short) (int) (encodedShorts[state.position--] ^ 0x91a137c78636e92aL);
							state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
						}
						sb.append(state.current);
						state.previous = state.current;
						state.count++;
					}
				}
				// The method is void, so the decoded string goes back through the caller's
				// one-element array.
				out[0] = sb.toString();
				return;
			}
			// Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
			// the underlying cause is rethrown when there is one.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable th) {
			// Rethrows any Throwable unchanged without declaring it.
			throw sneakyThrow(th);
		}
	}

	static {
		// Must run first because every decodeString call reads the keys and encodedBytes.
		initTables();
		int seed1 = 763862739 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		int lengthCode1 = -5 - View.getDefaultSize(0, 0);
		int index1 = 310008485 - TextUtils.indexOf("", '0', 0);
		byte mask1 = (byte) (-113 - (ViewConfiguration.getFadingEdgeLength() >> 16));
		short shift1 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		// The decoded strings are stored out of call order: the first call fills slot 1, the
		// second slot 3, the third slot 0, the fourth slot 4, the fifth slot 2 and the sixth slot
		// 5.
		String[] entries = new String[6];
		Object[] out1 = new Object[1];
		decodeString(seed1, lengthCode1, index1, mask1, shift1, out1);
		String entry1 = (String) out1[0];
		int seed2 = 763862666 - TextUtils.lastIndexOf("", '0');
		int lengthCode2 = -5 - TextUtils.indexOf("", "");
		int index2 = 310008493 - Color.green(0);
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		byte mask2 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 46);
		short shift2 = (short) (48 - AndroidCharacter.getMirror('0'));
		Object[] out2 = new Object[1];
		decodeString(seed2, lengthCode2, index2, mask2, shift2, out2);
		String entry3 = (String) out2[0];
		int seed3 = TextUtils.indexOf("", "", 0) + 763862739;
		int lengthCode3 = -6 - android.os.Process.getGidForName("");
		int index3 = ExpandableListView.getPackedPositionChild(0L) + 310008501;
		float scrollFriction = ViewConfiguration.getScrollFriction();
		byte mask3 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 64);
		short shift3 = (short) (ImageFormat.getBitsPerPixel(0) + 1);
		Object[] out3 = new Object[1];
		decodeString(seed3, lengthCode3, index3, mask3, shift3, out3);
		entries[0] = (String) out3[0];
		entries[1] = entry1;
		int seed4 = ExpandableListView.getPackedPositionChild(0L) + 763862744;
		int lengthCode4 = -5 - Color.argb(0, 0, 0, 0);
		int index4 = View.MeasureSpec.getMode(0) + 310008508;
		byte mask4 = (byte) (TextUtils.indexOf("", "", 0) - 69);
		short shift4 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
		Object[] out4 = new Object[1];
		decodeString(seed4, lengthCode4, index4, mask4, shift4, out4);
		String entry4 = (String) out4[0];
		float pointLength = PointF.length(0.0F, 0.0F);
		int seed5 = 763862739 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
		int lengthCode5 = -6 - TextUtils.indexOf("", '0');
		int index5 = View.resolveSize(0, 0) + 310008515;
		byte mask5 = (byte) (-105 - (KeyEvent.getMaxKeyCode() >> 16));
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		short shift5 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
		Object[] out5 = new Object[1];
		decodeString(seed5, lengthCode5, index5, mask5, shift5, out5);
		entries[2] = (String) out5[0];
		entries[3] = entry3;
		entries[4] = entry4;
		int seed6 = 763862748 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		int lengthCode6 = ExpandableListView.getPackedPositionChild(0L) - 4;
		int index6 = 310008526 - TextUtils.indexOf("", "", 0, 0);
		byte mask6 = (byte) (ExpandableListView.getPackedPositionChild(0L) - 37);
		float scrollFriction2 = ViewConfiguration.getScrollFriction();
		short shift6 = (short) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
		Object[] out6 = new Object[1];
		decodeString(seed6, lengthCode6, index6, mask6, shift6, out6);
		entries[5] = (String) out6[0];
		// Assigned only after all six decodes succeed, and any exception above makes class
		// initialization fail.
		strings = entries;
	}

	@Override // shared.StringSource
	public final void provide(StringSink sink, int index) {
		// index must lie in 0 to 5, otherwise ArrayIndexOutOfBoundsException is thrown.
		sink.accept(strings[index]);
	}

	static void initTables() {
		offsetKey = 1806912624;
		lengthKey = -2043221714;
		decodeKey = 1414432947;
		encodedBytes = new byte[]{41, 87, -96, -84, -89, 95, 88, 41, 0, -13, -8, 20, -8, -74, 46, -27, 25, -18, -30, -23, 17, 22, 41, -128, 111, 106, 106, 108, -109, 45, 71, 64, -85, 71, 79, -72, -76, -65, 71, 64, -43, 10, 13};
	}

	/**
	 * The cast to T is erased and unchecked, so the throw passes any Throwable without a throws
	 * clause. The RuntimeException return type lets callers write throw sneakyThrow(th), although
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
