package o;

/**
 * Holds the rows x^(2i) mod the field polynomial and the inverse of the matrix they form. The
 * polynomial must have a nonzero top coefficient, or construction throws.
 */
public class setR2DeviceType {


    /**
     * The fields.
     */
    private isR2Supported[] onActivityResized; // x^(2i) reduced modulo the field polynomial
    private isR2Supported ICustomTabsCallback; // the field polynomial
    private onPeersAvailable onActivityLayout; // the base field
    public isR2Supported[] extraCallbackWithResult; // rows of the inverted squaring matrix

    /**
     * Builds the squaring matrix for the given field polynomial and inverts it
     * by Gauss-Jordan elimination.
     *
     * @param ring     the base field.
     * @param dividend the field polynomial.
     */
    public setR2DeviceType(onPeersAvailable ring, isR2Supported dividend) {
        // convenience variables
        int i; // index for rows/columns
        int n; // number of rows/columns
        // initialize rings
        onActivityLayout = ring;
        ICustomTabsCallback = dividend;
        // number of rows, -1 if the top coefficient is zero
        n = ICustomTabsCallback.ICustomTabsCallback.length - 1;
        // A zero top coefficient makes n -1, and the array allocation below then throws
        // NegativeArraySizeException.
        if (ICustomTabsCallback.ICustomTabsCallback[n] == 0) {
            n = -1;
        }
        // One row per power below the degree. For a degree-4 polynomial the rows are x^0, x^2, x^4
        // mod p and x^6 mod p.
        onActivityResized = new isR2Supported[n]; // vector of matrices
        for (i = 0; i < n / 2; i++) {
            // x^(2i) needs no reduction
            int[] b = new int[2 * i + 1];
            b[2 * i] = 1;
            onActivityResized[i] = new isR2Supported(onActivityLayout, b);
        }
        // For odd n the first i here has 2i = n-1, which is below the degree, so its reduction
        // loop exits at once. For example, n = 5 starts at i = 2 with x^4.
        for (i = n / 2; i < n; i++) {
            // x^(2i), reduced below modulo the field polynomial
            int[] b = new int[2 * i + 1];
            b[2 * i] = 1;
            //Bit matrix
            isR2Supported matrix = new isR2Supported(onActivityLayout, b);
            //Current list of matrices
            isR2Supported[] currentMatrices = onActivityResized;
            int[] matrixCoef = matrix.ICustomTabsCallback;
            int[] dividendCoef = ICustomTabsCallback.ICustomTabsCallback;
            int qLen;
            int rLen;
            // degree of the field polynomial
            for (qLen = dividendCoef.length - 1; qLen >= 0; qLen--) {
                if (dividendCoef[qLen] != 0) {
                    break;
                }
            }
            if (qLen == -1) {
                // The field polynomial is zero.
                throw new ArithmeticException("Division by zero");
            }
            int[] r = new int[matrixCoef.length];
            int[] rOld;
            int headCoef = isR2Supported.ICustomTabsCallback(dividendCoef); // head elem. of the field polynomial
            final onPeersAvailable matrixRing = matrix.onActivityResized;
            // Raising to 2^k - 2, with k the ring's onActivityLayout, gives the inverse of a
            // nonzero element in a field of 2^k elements.
            final int headCoefI = matrixRing.ICustomTabsCallback(headCoef, (1 << matrixRing.onActivityLayout) - 2);
            // initialize remainder
            System.arraycopy(matrixCoef, 0, r, 0, r.length);
            // each pass cancels the leading term of the remainder
            for (; ; ) {
                // degree of the remainder
                for (rLen = r.length - 1; rLen >= 0; rLen--) {
                    if (r[rLen] != 0) {
                        break;
                    }
                }
                // test whether division has finished
                if (qLen > rLen) {
                    break;
                }
                rOld = r;
                // get head coefficient of the remainder
                headCoef = isR2Supported.ICustomTabsCallback(rOld); // head elem. of remainder
                // factor that cancels the head coefficient
                final onPeersAvailable matrixSpecificRing = matrix.onActivityResized;
                int rqElem = getR2DeviceInfo.onActivityResized(headCoef, headCoefI, matrixSpecificRing.extraCallback);
                int shift;
                for (shift = r.length - 1; shift >= 0; shift--) {
                    if (r[shift] != 0) {
                        break;
                    }
                }
                //Shift on the added part
                shift -= qLen;
                // field polynomial shifted by "shift"
                int[] qTemp = null;
                int divisorDegree;
                for (divisorDegree = dividendCoef.length - 1; divisorDegree >= 0; divisorDegree--) {
                    if (dividendCoef[divisorDegree] != 0) {
                        break;
                    }
                }
                if (divisorDegree == -1) {
                    qTemp = new int[1];
                } else {
                    qTemp = new int[divisorDegree + shift + 1];
                    System.arraycopy(dividendCoef, 0, qTemp, shift, divisorDegree + 1);
                }
                // add the scaled, shifted field polynomial to the remainder
                r = matrix.onActivityLayout(matrix.ICustomTabsCallback(qTemp, rqElem), rOld);
            }
            // currentMatrices is the same array as onActivityResized, so this stores row i in the
            // field.
            currentMatrices[i] = new isR2Supported(matrix.onActivityResized, r);
        }
        // copy the squaring matrix
        int[] dividendCoef = ICustomTabsCallback.ICustomTabsCallback;
        int j = 0;
        int degree = dividendCoef.length - 1;
        if (dividendCoef[degree] == 0) {
            degree = -1;
        }
        isR2Supported[] matrixSquared = new isR2Supported[degree];
        for (i = matrixSquared.length - 1; i >= 0; i--) {
            matrixSquared[i] = new isR2Supported(onActivityResized[i]);
        }
        // initialize unit vectors
        extraCallbackWithResult = new isR2Supported[matrixSquared.length];
        for (i = extraCallbackWithResult.length - 1; i >= 0; i--) {
            extraCallbackWithResult[i] = new isR2Supported(onActivityLayout, i);
        }
        // do transformations
        for (i = 0; i < extraCallbackWithResult.length; i++) {
            // test for number at position (i,i) unequal to zero
            // if not: find non-zero number, and change row to make it non-zero
            isR2Supported pivot = matrixSquared[i];
            // Coefficient i of the row, or 0 when the row's degree (extraCallback) is below i.
            int x = (i >= 0 && i <= pivot.extraCallback) ? pivot.ICustomTabsCallback[i] : 0;
            if ((x == 0)) {
                n = 0;
                for (j = i + 1; j < extraCallbackWithResult.length; j++) {
                    x = (i >= 0 && i <= matrixSquared[j].extraCallback) ? matrixSquared[j].ICustomTabsCallback[i] : 0;
                    if ((x != 0)) {
                        //Swap rows
                        isR2Supported tmp = matrixSquared[i];
                        matrixSquared[i] = matrixSquared[j];
                        matrixSquared[j] = tmp;
                        tmp = extraCallbackWithResult[i];
                        extraCallbackWithResult[i] = extraCallbackWithResult[j];
                        extraCallbackWithResult[j] = tmp;
                        //New pivot on new row at position i
                        pivot = matrixSquared[i];
                        x = (i >= 0 && i <= pivot.extraCallback) ? pivot.ICustomTabsCallback[i] : 0;
                        // Setting j to the length stops the search after the first swap. n is
                        // reused here as a found flag.
                        j = extraCallbackWithResult.length;
                        n = 1;
                    }
                }
                // No row from i down has a nonzero entry in column i, so elimination cannot go on.
                if (n == 0) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // now transform them
            x = onActivityLayout.ICustomTabsCallback(x, (1 << onActivityLayout.onActivityLayout) - 2); // 1/x
            // multiply i-th row with 1/x
            matrixSquared[i].extraCallback(x);
            extraCallbackWithResult[i].extraCallback(x);
            // "clear" all other rows at position i
            for (j = 0; j < extraCallbackWithResult.length; j++) {
                if (j == i) {
                    continue;
                }
                isR2Supported matj = matrixSquared[j];
                x = (i >= 0 && i <= matj.extraCallback) ? matj.ICustomTabsCallback[i] : 0;
                if ((x != 0)) {
                    // The same multiple of row i is added on both sides. The right side therefore
                    // holds the inverse once the left side reaches the identity.
                    isR2Supported xRowAIq = matrixSquared[i].ICustomTabsCallback(x);
                    isR2Supported xRowIq = extraCallbackWithResult[i].ICustomTabsCallback(x);
                    matj = matrixSquared[j];
                    matj.ICustomTabsCallback = matj.onActivityLayout(matj.ICustomTabsCallback, xRowAIq.ICustomTabsCallback);
                    matj.onActivityResized();
                    isR2Supported xRowJq = extraCallbackWithResult[j];
                    xRowJq.ICustomTabsCallback = xRowJq.onActivityLayout(xRowJq.ICustomTabsCallback, xRowIq.ICustomTabsCallback);
                    xRowJq.onActivityResized();
                }
            }
        }
    }

}
