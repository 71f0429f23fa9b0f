/*
 * Single accessor returning a title string.
 */
package o;

public interface FullTheftIncludedActivity {

    String getTitle();
}
