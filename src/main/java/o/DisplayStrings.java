/*
 * Read-only getters for a set of display strings plus a StatusReport.
 */
package o;

public interface DisplayStrings {
    String getDescription();

    String getDetail();

    String getFooter();

    String getHint();

    String getLabel();

    StatusReport getReport();

    String getSubtitle();

    String getTitle();

    String getValidationResult();
}
