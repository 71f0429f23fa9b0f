/*
 * Exposes one read-only value: the submission identifier as a String.
 */
package o;

public interface DocumentSubmission {
    String getSubmissionId();
}
