/*
 * Builds an uppercase string id per instance from the creation time, a process-wide counter and
 * the process id, encoded by clearMemoizedSerializedSize.onActivityLayout. A 12-character suffix
 * from SEED is appended; SEED is computed once per class load from a random UUID and the clock, so
 * every id in one process shares it.
 */
package o;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

class UniqueId {
    private static final AtomicLong COUNTER = new AtomicLong(0);
    private static final String SEED = clearMemoizedSerializedSize.onActivityLayout(new StringBuilder().append(UUID.randomUUID().toString()).append(System.currentTimeMillis()).toString());
    final String id;

    UniqueId() {
        long time = new Date().getTime();
        int i = (int) (time / 1000);
        // ByteBuffer is big-endian by default, so the seconds value is stored most significant
        // byte first.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(i);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        byte[] array = allocate.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        // Only the low 16 bits are kept. For example, 1234567 ms gives 1234 seconds above and 567
        // (0x0237) here, stored as bytes 0x02 0x37; a counter of 65537 likewise becomes 0x00 0x01.
        byte[] array2 = toShortBytes(time % 1000);
        byte b5 = array2[0];
        byte b6 = array2[1];
        byte[] array3 = toShortBytes(COUNTER.incrementAndGet());
        byte b7 = array3[0];
        byte b8 = array3[1];
        byte[] array4 = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        String encode = clearMemoizedSerializedSize.onActivityLayout(new byte[]{b, b2, b3, b4, b5, b6, b7, b8, array4[0], array4[1]});
        // encode needs at least 20 characters and SEED at least 12, or substring throws
        // StringIndexOutOfBoundsException.
        this.id = String.format(Locale.US, "%s%s%s%s", encode.substring(0, 12), encode.substring(12, 16), encode.subSequence(16, 20), SEED.substring(0, 12)).toUpperCase(Locale.US);
    }

    private static byte[] toShortBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) (int) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
