package common;

public final class EdgeValuesFactory {
    // Bits 4 and 8 of the mask reset the third and fourth value to 0.
    public static EdgeValues create(int third, int fourth, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            third = 0;
        }
        if ((defaultsMask & 8) != 0) {
            fourth = 0;
        }
        // The first two values are always 0. For example, mask 12 also zeroes the third and
        // fourth.
        return new EdgeValues(Dimensions.of(0), Dimensions.of(0), Dimensions.of(third), Dimensions.of(fourth));
    }
}
