package o;

/**
 * Something that has a title and a subtitle.
 */
public interface Labeled {
    CharSequence getTitle();

    /**
     * The subtitle is a TextValue, not a CharSequence like the title.
     */
    TextValue getSubtitle();
}
