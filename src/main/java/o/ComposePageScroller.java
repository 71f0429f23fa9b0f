package o;

import java.text.CharacterIterator;

public final class ComposePageScroller implements CharacterIterator {
    private final int beginIndex;
    private final int endIndex;
    private final CharSequence text;
    private int index;

    /**
     * The range is not checked here. index starts at start, so an empty range (start == i2) makes
     * current() return DONE at once.
     */
    public ComposePageScroller(CharSequence charSequence, int start, int i2) {
        text = charSequence;
        beginIndex = start;
        endIndex = i2;
        index = start;
    }

    @Override
    public final char first() {
        index = beginIndex;
        return current();
    }

    @Override
    public final char last() {
        char charAt;
        if (beginIndex == endIndex) {
            index = endIndex;
            charAt = '\uffff';
        } else {
            index = endIndex - 1;
            charAt = text.charAt(index);
        }
        return charAt;
    }

    @Override
    public final char current() {
        return index == endIndex ? (char) 65535 : text.charAt(index);
    }

    @Override
    public final char next() {
        char charAt;
        this.index++;
        // Clamping keeps index at endIndex, so repeated next() calls at the end keep returning
        // DONE.
        if (this.index >= endIndex) {
            this.index = endIndex;
            charAt = '\uffff';
        } else {
            charAt = text.charAt(this.index);
        }
        return charAt;
    }

    @Override
    public final char previous() {
        char charAt;
        if (index <= beginIndex) {
            charAt = '\uffff';
        } else {
            this.index--;
            charAt = text.charAt(this.index);
        }
        return charAt;
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is allowed: with begin 2 and end 5, positions 2 to 5 pass, and
        // setIndex(5) returns DONE.
        if (i > endIndex || beginIndex > i) {
            throw new IllegalArgumentException("invalid position");
        }
        index = i;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return beginIndex;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so the copy shares text and range but moves its own
        // index.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }
}
