/*
 * Holds a group of strings: three plain slots with accessors, prefix and suffix fields that the
 * text constructors preset, and the text itself. callerName finds the first stack frame outside a
 * given class. Every accessor and callerName folds the static counters counterA and counterB into
 * new values. Most then throw, depending on the parity of the result, so whether a call succeeds
 * depends on the calls made before it across all instances. Each setter stores its field before
 * that check, so a setter that throws has still assigned the value.
 */
package o;

public final class TextHolder {
    // Scrambled on every call; for some values the methods below throw.
    static int counterA = 1;
    static int counterB;
    String first;
    String second;
    String third;
    String prefixA;
    String prefixB;
    String errorPrefix;
    String suffixA;
    String suffixB;
    String suffixC;
    String text;

    public TextHolder() {
    }

    /**
     * Walks the current stack from index 1, which skips this method's own frame. It returns the
     * class name of the first frame whose class is neither caller nor a name starting with
     * java.lang.Thread.
     */
    public static String callerName(Class<?> caller) {
        StackTraceElement[] stackElements = new Throwable().getStackTrace();
        int state = counterB;
        int masked = state & 0x61;
        int merged = state ^ 0x61 | masked;
        // Each bit mix here reduces to addition, since (x & m) + (x | m) = x + m; this one sets
        // counterA to (counterB + 97) % 128, so 0 gives 97.
        counterA = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        int i = 1;
        while (i < stackElements.length) {
            int loopState = counterB;
            counterA = ((loopState & 0x79) + (loopState | 0x79)) % 128;
            StackTraceElement stack = stackElements[i];
            if (!stack.getClassName().equals(caller.getName())) {
                counterA = (counterB + 43) % 128;
                // indexOf returning anything but 0 means the name does not start with
                // java.lang.Thread, so Thread frames are passed over wherever they sit.
                if (stack.getClassName().indexOf("java.lang.Thread") != 0) {
                    int foundState = counterB;
                    counterA = ((foundState & 0x1c) + (foundState | 0x1c) - 1) % 128;
                    String className = stack.getClassName();
                    int nextState = counterA;
                    counterB = (((nextState | 0x10) << 1) - (nextState ^ 0x10) - 1) % 128;
                    return className;
                }
            }
            // Adds 1 to i: for i = 1, ((1|2)<<1) - (1^2) - 1 = 6 - 3 - 1 = 2.
            i = ((i | 2) << 1) - (i ^ 2) - 1;
            int stepState = counterA;
            int low = stepState & 0x39;
            int high = (stepState | 0x39) & ~low;
            int carry = low << 1;
            int sum = ((high | carry) << 1) - (high ^ carry);
            counterB = sum % 128;
            int parity = sum % 2;
        }
        int endState = counterB;
        int low = endState & 0x15;
        // With no match, sum is counterB + 21, so an odd counterB throws NullPointerException and
        // an even one returns null.
        int sum = ((endState | 0x15) & ~low) + (low << 1);
        counterA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Presets the prefix fields and blanks the three suffixes; first, second and third stay null
     * until their setters run.
     */
    public TextHolder(String text) {
        this.prefixA = "C";
        this.prefixB = "CRes";
        this.errorPrefix = "Erro";
        this.suffixA = "";
        this.suffixB = "";
        this.suffixC = "";
        this.text = text;
    }

    public TextHolder(char[] chars) {
        this.prefixA = "C";
        this.prefixB = "CRes";
        this.errorPrefix = "Erro";
        this.suffixA = "";
        this.suffixB = "";
        this.suffixC = "";
        this.text = new String(chars);
    }

    public final void setThird(String str) {
        int state = counterB;
        int merged = state | 0x7d;
        // sum is counterB + 125, so an odd counterB throws NullPointerException after third is
        // set; counterB 0 gives 125, which passes.
        int sum = (merged << 1) - (merged & ~(state & 0x7d));
        counterA = sum % 128;
        this.third = str;
        if (sum % 2 == 0) {
            throw null;
        }
        int next = (state ^ 0x76) + ((state & 0x76) << 1);
        // Because ~x + 2x equals x - 1, counterA ends as (counterB + 117) % 128.
        counterA = (~next + (next << 1)) % 128;
    }

    public final void setFirst(String str) {
        int state = counterA;
        counterB = ((state & ~0x77 | ~state & 0x77) - ~((state & 0x77) << 1) - 1) % 128;
        this.first = str;
        // Throws ArithmeticException when counterA + 41 is odd, which means counterA is even;
        // counterA 1 gives 42, which passes.
        int sum = state + 41;
        counterB = sum % 128;
        if (sum % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    public final void setSecond(String str) {
        int state = counterB;
        int low = state & 0xf;
        int high = state | 0xf;
        // sum is counterB + 15, so an odd counterB throws; for an even counterB, counterB + 79 is
        // also odd, so the second check never fires.
        int sum = ((low | high) << 1) - (low ^ high);
        counterA = sum % 128;
        this.second = str;
        if (sum % 2 == 0) {
            throw null;
        }
        state += 79;
        counterA = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    public final void setSuffixA(String str) {
        int state = counterA;
        int low = state & 0x75;
        // Since -~y - 1 equals y, sum is counterA + 117, and an even counterA throws after suffixA
        // is stored.
        int sum = low - ~(state ^ 0x75 | low) - 1;
        counterB = sum % 128;
        this.suffixA = str;
        if (sum % 2 != 0) {
            throw null;
        }
        state += 64;
        counterB = (~state + (state << 1)) % 128;
    }

    /**
     * The only accessor with no throwing check: it sets counterB to (counterA + 109) % 128 and
     * then counterA to that value plus 125, mod 128.
     */
    public final String getSuffixB() {
        int state = counterA;
        int low = state & 0x6d;
        int high = (state | 0x6d) & ~low;
        int carry = low << 1;
        int next = (((high | carry) << 1) - (high ^ carry)) % 128;
        counterB = next;
        String str = this.suffixB;
        int nextLow = next & 0x7d;
        int nextHigh = next | 0x7d;
        counterA = (((nextLow | nextHigh) << 1) - (nextLow ^ nextHigh)) % 128;
        return str;
    }

    public final void setSuffixB(String str) {
        int state = counterA;
        int mixed = state & ~0x43 | ~state & 0x43;
        int carry = (state & 0x43) << 1;
        counterB = ((mixed ^ carry) + ((mixed & carry) << 1)) % 128;
        this.suffixB = str;
        int low = state & 0x37;
        int doubled = (state ^ 0x37 | low) << 1;
        int negated = -(~low & (state | 0x37));
        // sum works out to counterA + 55, so an even counterA makes it odd and throws
        // ArithmeticException after suffixB is stored.
        int sum = (doubled & negated) + (negated | doubled);
        counterB = sum % 128;
        if (sum % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    public final void setSuffixC(String str) {
        int state = counterB;
        counterA = (state + 11) % 128;
        this.suffixC = str;
        int doubled = (state ^ 0x1d | state & 0x1d) << 1;
        int negated = -(state & ~0x1d | ~state & 0x1d);
        // sum is counterB + 29, so an odd counterB throws after suffixC is stored.
        int sum = (doubled & negated) + (doubled | negated);
        counterA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public final String getThird() {
        int state = counterA;
        int low = state & 0x21;
        // sum is counterA + 33, so an even counterA throws ArithmeticException; an odd one makes
        // counterA + 19 even, so the later check passes and third is returned.
        int sum = low + (state ^ 0x21 | low);
        counterB = sum % 128;
        if (sum % 2 != 0) {
            throw new ArithmeticException();
        }
        String str = this.third;
        state += 19;
        counterB = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final String getFirst() {
        int state = counterA;
        counterB = ((state & 0x2f) + (state | 0x2f)) % 128;
        String str = this.first;
        // Throws when counterA + 87 is odd, which means counterA is even; from the starting
        // counterA of 1, it returns first.
        int sum = (state & 0x57) + (state | 0x57);
        counterB = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final String getSecond() {
        int state = counterB;
        // sum is counterB + 111, so an odd counterB throws NullPointerException instead of
        // returning second.
        int sum = (state & ~0x6f | ~state & 0x6f) - ~((state & 0x6f) << 1) - 1;
        counterA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return this.second;
    }
}
