/*
 * Base class for parameter sets loaded from Properties. Its static helpers turn a named property
 * into an int array, or into longs laid out as a flat array, a matrix or a cube. The protected
 * fields hold values for subclasses to fill. Int arrays come from comma-separated decimal text.
 * Long data is decoded by TextDecoder after all commas are removed, then read eight bytes at a
 * time in big-endian order. Each helper needs the key to be present, because getProperty returns
 * null for a missing key and the following split or replaceAll call would then throw.
 */
package o;

import java.util.Properties;

abstract class PropertyParams {

    /**
     * The array length is fixed by size, not by the element count. Fewer elements leave trailing
     * zeros, and more elements throw ArrayIndexOutOfBoundsException; for example, "4,5" with size
     * 3 gives {4,5,0}. parseInt does not trim, so " 5" throws NumberFormatException.
     */
    protected static int[] parseIntArray(Properties props, String key, int size)
    {
        int[] data;

        data = new int[size];

        String[] elements;

        elements = props.getProperty(key).split(",");

        for (int i = 0; i != elements.length; i++) {
            data[i] = Integer.parseInt(elements[i]);
        }

        return data;
    }

    protected static long[][][] parseLongCube(Properties props, String key, int size1, int size2)
    {
        byte[] data;

        data = TextDecoder.decode(props.getProperty(key).replaceAll(",", ""));

        long[][][] longMatrix = new long[size1][2][size2];

        // Each outer block holds 2 * size2 longs: the first size2 go to [key1][0] and the next
        // size2 to [key1][1]. For example, with size2 = 3, i = 7 lands at [1][0][1]. Bytes past
        // the last full group of eight are ignored.
        for (int i = 0; i < data.length / 8; i++) {
            int key1 = i / (size2 * 2);
            int key2 = i % (size2 * 2) / size2;
            int index = i % size2;
            longMatrix[key1][key2][index] = ByteUtil.readLongBigEndian(data, i * 8);
        }

        return longMatrix;
    }

    protected static long[][] parseLongMatrix(Properties props, String key, int size1, int size2)
    {
        byte[] data;

        data = TextDecoder.decode(props.getProperty(key).replaceAll(",", ""));

        long[][] longMatrix = new long[size1][size2];

        // Longs fill the matrix row by row. For example, with size2 = 2, the sixth long (i = 5)
        // goes to [2][1]. Decoded data longer than size1 * size2 longs throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length / 8; i++) {
            longMatrix[i / size2][i % size2] = ByteUtil.readLongBigEndian(data, i * 8);
        }

        return longMatrix;
    }

    protected static long[] parseLongArray(Properties props, String key, int size)
    {
        byte[] data;

        data = TextDecoder.decode(props.getProperty(key).replaceAll(",", ""));

        long[] longArray = new long[size];

        // Entries with no decoded data stay zero. Data beyond size longs throws
        // ArrayIndexOutOfBoundsException, and leftover bytes shorter than eight are ignored.
        for (int i = 0; i < data.length / 8; i++) {
            longArray[i] = ByteUtil.readLongBigEndian(data, i * 8);
        }

        return longArray;
    }

    /**
     * No field is assigned in this class; the helpers above return their results instead of
     * storing them.
     */
    protected int intField01;
    protected int intField02;
    protected int intField03;
    protected int intField04;
    protected int intField05;
    protected int intField06;
    protected long[] longArrayField07;
    protected long[] longArrayField08;
    protected int intField09;
    protected int intField10;
    protected int intField11;
    protected int intField12;
    protected int intField13;
    protected int intField14;
    protected int intField15;
    protected long[] longArrayField16;
    protected long[] longArrayField17;
    protected long[] longArrayField18;
    protected long[] longArrayField19;
    protected int[] intArrayField20;
    protected int intField21;
    protected int intField22;
    protected int intField23;
    protected long[] longArrayField24;
    protected long[] longArrayField25;
    protected long[][] longMatrixField26;
    protected long[] longArrayField27;
    protected long[][] longMatrixField28;
    protected long[][] longMatrixField29;
    protected long[][][] longCubeField30;
    protected int[] intArrayField31;
    protected int[] intArrayField32;
    protected long[] longArrayField33;
    protected long[][] longMatrixField34;
    protected int intField35;
    protected long[] longArrayField36;
    protected int intField37;
    protected long[] longArrayField38;
    protected int intField39;
    protected long[] longArrayField40;
    protected long[] longArrayField41;
    protected int intField42;
    protected int intField43;
    protected int intField44;
    protected int[] intArrayField45;
    protected long[] longArrayField46;
    protected int intField47;
    protected int intField48;
    protected int intField49;
    protected int intField50;
    protected int intField51;
    protected int intField52;
    protected long[] longArrayField53;
    protected long[] longArrayField54;
    protected long[] longArrayField55;
    protected long[] longArrayField56;
    protected long[] longArrayField57;
    protected int intField58;
    protected int intField59;
    protected long[] longArrayField60;
    protected int intField61;
    protected long[] longArrayField62;
    protected int intField63;
    protected int intField64;
    protected int intField65;
    protected int intField66;
    protected int intField67;
    protected long[] longArrayField68;
    protected int intField69;
    protected long[] longArrayField70;
    protected long[] longArrayField71;
    protected long[] longArrayField72;
    protected int intField73;
    protected boolean booleanField74;
    protected long[] longArrayField75;
    protected long[] longArrayField76;
    protected long[] longArrayField77;
    protected long[] longArrayField78;
    protected int intField79;
    protected int intField80;
    protected int intField81;
    protected int intField82;
    protected int intField83;
    protected int intField84;
    protected long[] longArrayField85;
    protected int intField86;
    protected int intField87;
    protected int intField88;
    protected int intField89;
    protected long[] longArrayField90;
    protected long[] longArrayField91;
    protected long[] longArrayField92;
    protected long[] longArrayField93;
    protected int intField94;
    protected long[] longArrayField95;
    protected int intField96;
    protected int intField97;
}
