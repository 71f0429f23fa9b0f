/*
 * Builds a trellis from code parameters and generator polynomials and returns the state count with
 * a bit-packed wire matrix. It first derives one value per state for each row. It then
 * XOR-combines those rows with generator polynomials into path values. Finally it spreads each
 * path's low constraintLength bits over wire rows, one bit per state.
 */
package o;

public final class TrellisBuilder {
    public static final Trellis build(CodeParams params, Generators generators) {
        // The number of states is 2 to the power constraintLength; for example, constraintLength 3
        // gives 8 states.
        int states = 1 << params.constraintLength;
        // The row count is the last polynomial index when that polynomial is non-zero.
        int start = generators.polynomials[generators.polynomials.length - 1] != 0
                ? generators.polynomials.length - 1
                : -1;
        int[][] paths;
        int[][] next = new int[start][states];
        for (int i = 0; i < states; ++i) {
            next[0][i] = params.parity(generators.getPolynomial(i), (1 << params.constraintLength) - 2);
        }
        for (int row = 1; row < start; ++row) {
            for (int tail = 0; tail < states; ++tail) {
                next[row][tail] = Bits.combine(next[row - 1][tail], tail, params.order);
            }
        }
        paths = new int[start][states];
        for (int row = 0; row < start; ++row) {
            for (int tail = 0; tail < states; ++tail) {
                for (int col = 0; col <= row; ++col) {
                    int indexPoly = start + col - row;
                    int polynomial = (indexPoly < 0 || indexPoly > generators.count)
                            ? 0
                            : generators.polynomials[indexPoly];
                    paths[row][tail] ^= Bits.combine(next[col][tail], polynomial, params.order);
                }
            }
        }
        // packs each row's bits into 32-bit words, one bit per state
        int[][] wires = new int[start * params.constraintLength][states + 31 >>> 5];
        for (int tail = 0; tail < states; ++tail) {
            // State tail lands in word tail >>> 5 at bit tail & 31, and (states + 31) >>> 5 rounds
            // the word count up; for example, state 40 sits in word 1, bit 8, and 40 states need 2
            // words.
            int index = tail >>> 5;
            for (int row = 0; row < start; ++row) {
                int word = paths[row][tail];
                for (int col = 0; col < params.constraintLength; ++col) {
                    if (((word >>> col) & 0x01) != 0) {
                        // Bit col of a path maps to wire row (row + 1) * constraintLength - col -
                        // 1, so each row's block holds its bits highest first; with
                        // constraintLength 3, row 0 and col 0 go to wire row 2.
                        wires[(row + 1) * params.constraintLength - col - 1][index] ^= 0x01 << (tail & 0x1f);
                    }
                }
            }
        }
        return new Trellis(states, wires);
    }
}
