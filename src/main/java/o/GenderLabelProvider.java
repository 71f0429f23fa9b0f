package o;

/**
 * Maps a Gender to a display label.
 */
public interface GenderLabelProvider {
    String getGenderLabel(Gender gender);
}
