package o;

import java.lang.reflect.InvocationTargetException;

public abstract class StringCursor
{
    private static final Object[] EMPTY_ARGS = new Object[0];
    public int bra;
    private char[] buffer;
    public int cursor;
    public int ket;
    public int limit;
    public int limitBackward;
    
    public StringCursor() {
        this.buffer = new char[8];
        this.setCurrent("");
    }
    
    public final void setCurrent(final String s) {
        this.buffer = s.toCharArray();
        this.cursor = 0;
        this.limit = s.length();
        this.limitBackward = 0;
        this.bra = this.cursor;
        this.ket = this.limit;
    }
    
    public final String getCurrent() {
        return new String(this.buffer, 0, this.limit);
    }
    
    protected final boolean inGrouping(final char[] array) {
        final int cursor = this.cursor;
        if (cursor >= this.limit) {
            return false;
        }
        final char c = this.buffer[cursor];
        if (c > 'ù' || c < 'a') {
            return false;
        }
        final char c2 = (char)(c - 'a');
        if ((array[c2 >> 3] & 1 << (c2 & '\u0007')) == 0x0) {
            return false;
        }
        this.cursor = cursor + 1;
        return true;
    }
    
    protected final boolean inGroupingBackward(final char[] array, final int n, final int n2) {
        final int cursor = this.cursor;
        if (cursor <= this.limitBackward) {
            return false;
        }
        final char[] buffer = this.buffer;
        final int cursor2 = cursor - 1;
        final char c = buffer[cursor2];
        if (c > n2 || c < n) {
            return false;
        }
        final char c2 = (char)(c - n);
        if ((array[c2 >> 3] & 1 << (c2 & '\u0007')) == 0x0) {
            return false;
        }
        this.cursor = cursor2;
        return true;
    }
    
    protected final boolean outGrouping(final char[] array) {
        final int cursor = this.cursor;
        if (cursor >= this.limit) {
            return false;
        }
        final char c = this.buffer[cursor];
        if (c > 'ù' || c < 'a') {
            this.cursor = cursor + 1;
            return true;
        }
        final char c2 = (char)(c - 'a');
        if ((array[c2 >> 3] & 1 << (c2 & '\u0007')) != 0x0) {
            return false;
        }
        this.cursor = cursor + 1;
        return true;
    }
    
    protected final boolean eqS(final CharSequence charSequence) {
        final int limit = this.limit;
        final int cursor = this.cursor;
        return limit - cursor > 0 && this.buffer[cursor] == charSequence.charAt(0) && (this.cursor = cursor + 1) != 0;
    }
    
    protected final boolean eqSBackward(final int n, final CharSequence charSequence) {
        if (this.cursor - this.limitBackward < n) {
            return false;
        }
        for (int i = 0; i != n; ++i) {
            if (this.buffer[this.cursor - n + i] != charSequence.charAt(i)) {
                return false;
            }
        }
        this.cursor -= n;
        return true;
    }
    
    // Binary search of the sorted table, then follows the links to shorter matching entries.
    protected final int findAmong(final Among[] amongs, int n) {
        final int cursor = this.cursor;
        final int limit = this.limit;
        int low = 0;
        int commonLow = 0;
        int commonHigh = 0;
        boolean firstKeyInspected = false;
        while (true) {
            final int mid = (n - low >> 1) + low;
            int index;
            if (commonLow < commonHigh) {
                index = commonLow;
            }
            else {
                index = commonHigh;
            }
            final Among among = amongs[mid];
            int common = index;
            int diff = 0;
            while (true) {
                compare: {
                    if (index < among.size) {
                        final int position = cursor + common;
                        if (position == limit) {
                            n = mid;
                            commonHigh = common;
                            break compare;
                        }
                        diff = this.buffer[position] - among.chars[index];
                        if (diff == 0) {
                            ++common;
                            ++index;
                            continue;
                        }
                    }
                    if (diff >= 0) {
                        low = mid;
                        commonLow = common;
                    }
                    else {
                        n = mid;
                        commonHigh = common;
                    }
                }
                if (n - low <= 1) {
                    if (low <= 0 && n != low && !firstKeyInspected) {
                        firstKeyInspected = true;
                        break;
                    }
                    do {
                        final Among candidate = amongs[low];
                        if (commonLow >= candidate.size) {
                            this.cursor = candidate.size + cursor;
                            if (candidate.method == null) {
                                return candidate.result;
                            }
                            boolean matched = false;
                            try {
                                matched = candidate.method.invoke(candidate.receiver, EMPTY_ARGS).toString().equals("true");
                            }
                            catch (InvocationTargetException | IllegalAccessException ex) {}
                            this.cursor = candidate.size + cursor;
                            if (matched) {
                                return candidate.result;
                            }
                        }
                        low = candidate.next;
                    } while (low >= 0);
                    return 0;
                }
                break;
            }
        }
    }
    
    protected final int findAmongBackward(final Among[] amongs, int n) {
        final int cursor = this.cursor;
        final int limitBackward = this.limitBackward;
        int low = 0;
        int commonLow = 0;
        int commonHigh = 0;
        boolean firstKeyInspected = false;
        while (true) {
            final int mid = (n - low >> 1) + low;
            int common;
            if (commonLow < commonHigh) {
                common = commonLow;
            }
            else {
                common = commonHigh;
            }
            final Among among = amongs[mid];
            int index = among.size - 1 - common;
            int diff = 0;
            while (true) {
                compare: {
                    if (index >= 0) {
                        if (cursor - common == limitBackward) {
                            n = mid;
                            commonHigh = common;
                            break compare;
                        }
                        diff = this.buffer[cursor - 1 - common] - among.chars[index];
                        if (diff == 0) {
                            ++common;
                            --index;
                            continue;
                        }
                    }
                    if (diff >= 0) {
                        low = mid;
                        commonLow = common;
                    }
                    else {
                        n = mid;
                        commonHigh = common;
                    }
                }
                if (n - low <= 1) {
                    if (low <= 0 && n != low && !firstKeyInspected) {
                        firstKeyInspected = true;
                        break;
                    }
                    do {
                        final Among candidate = amongs[low];
                        if (commonLow >= candidate.size) {
                            this.cursor = cursor - candidate.size;
                            if (candidate.method == null) {
                                return candidate.result;
                            }
                            boolean matched = false;
                            try {
                                matched = candidate.method.invoke(candidate.receiver, EMPTY_ARGS).toString().equals("true");
                            }
                            catch (InvocationTargetException | IllegalAccessException ex) {}
                            this.cursor = cursor - candidate.size;
                            if (matched) {
                                return candidate.result;
                            }
                        }
                        low = candidate.next;
                    } while (low >= 0);
                    return 0;
                }
                break;
            }
        }
    }
    
    private int replaceS(final int n, final int n2, final CharSequence charSequence) {
        final int n3 = charSequence.length() - (n2 - n);
        final int n4 = this.limit + n3;
        final char[] buffer = this.buffer;
        int newSize = 0;
        if (n4 > buffer.length) {
            if (n4 < 0) {
                final StringBuilder sb = new StringBuilder();
                sb.append("invalid array size ");
                sb.append(n4);
                throw new IllegalArgumentException(sb.toString());
            }
            if (n4 == 0) {
                newSize = 0;
            }
            else {
                // grow by an eighth (at least 3), then round up
                int n5 = n4 >> 3;
                if (n5 < 3) {
                    n5 = 3;
                }
                final int n6 = n4 + n5;
                if (n6 + 7 < 0) {
                    newSize = Integer.MAX_VALUE;
                }
                else if (ArrayGrowth.roundToFour) {
                    newSize = (n6 + 3 & Integer.MAX_VALUE - 3);
                }
                else {
                    newSize = (n6 + 1 & Integer.MAX_VALUE - 1);
                }
            }
            final char[] buffer2 = new char[newSize];
            System.arraycopy(this.buffer, 0, buffer2, 0, this.limit);
            this.buffer = buffer2;
        }
        if (n3 != 0 && n2 < this.limit) {
            final char[] buffer2 = this.buffer;
            System.arraycopy(buffer2, n2, buffer2, charSequence.length() + n, this.limit - n2);
        }
        for (int i = 0; i < charSequence.length(); ++i) {
            this.buffer[n + i] = charSequence.charAt(i);
        }
        this.limit += n3;
        final int cursor = this.cursor;
        if (cursor >= n2) {
            this.cursor = cursor + n3;
        }
        else if (cursor > n) {
            this.cursor = n;
        }
        return n3;
    }
    
    private void sliceCheck() {
        if (this.bra >= 0) {
            final int bra = this.bra;
            if (bra <= this.ket) {
                final int ket = this.ket;
                if (ket <= this.limit) {
                    return;
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("faulty slice operation: bra=");
        sb.append(this.bra);
        sb.append(",ket=");
        sb.append(this.ket);
        sb.append(",limit=");
        sb.append(this.limit);
        throw new IllegalArgumentException(sb.toString());
    }
    
    protected final void sliceFrom(final CharSequence charSequence) {
        this.sliceCheck();
        this.replaceS(this.bra, this.ket, charSequence);
    }
    
    protected final void sliceDel() {
        this.sliceFrom("");
    }
}
