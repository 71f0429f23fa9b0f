/*
 * Static text helpers. Lower-casing shifts only ASCII A-Z. Byte encoding keeps each char's low
 * byte, and byte decoding widens each byte as unsigned. UTF-8 decoding goes through Utf8Decoder
 * into a buffer sized by the byte count.
 */
package o;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class Utf8Codec {
	static {
		try {
			String lineSeparator = AccessController.doPrivileged(new PrivilegedAction<String>() {
				@Override
				public final String run() {
					return System.getProperty("line.separator");
				}
			});
		} catch (Exception ignored) {
		}
	}

	public static String toLowerAscii(String str) {
		char[] chars = str.toCharArray();
		int changed = 0;
		for (int index = 0; index != chars.length; index++) {
			int c = chars[index];
			// Only A-Z are changed: adding 32 turns 'A' (65) into 'a' (97), and non-ASCII letters
			// stay as they are.
			if ('A' <= c && 'Z' >= c) {
				chars[index] = (char) (c + 32);
				changed = 1;
			}
		}
		// The original instance is returned when nothing changed, which avoids a new String.
		return changed != 0 ? new String(chars) : str;
	}

	public static byte[] toLatin1Bytes(String str) {
		int length = str.length();
		byte[] bytes = new byte[length];
		for (int i = 0; i != length; i++) {
			bytes[i] = (byte) str.charAt(i);
		}
		return bytes;
	}

	public static String decodeUtf8(byte[] bytes) {
		// One char per byte is enough, because no UTF-8 sequence decodes to more UTF-16 units than
		// it has bytes.
		char[] chars = new char[bytes.length];
		int length = Utf8Decoder.decode(bytes, chars);
		// The decoder reports malformed input with a negative count.
		if (length >= 0) {
			return new String(chars, 0, length);
		}
		throw new IllegalArgumentException("Invalid UTF-8 input");
	}

	public static String fromLatin1(byte[] bytes) {
		return new String(toChars(bytes));
	}

	private static char[] toChars(byte[] bytes) {
		int length = bytes.length;
		char[] chars = new char[length];
		for (int i = 0; i != length; i++) {
			// Masking with 255 reads the byte as unsigned, so -1 becomes char 255.
			chars[i] = (char) (bytes[i] & 255);
		}
		return chars;
	}
}
