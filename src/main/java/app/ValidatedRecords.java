/*
 * Combines record data and behavior with an access flag and a list of validation results.
 */
package app;

import java.util.List;

public interface ValidatedRecords extends RecordData, RecordBehavior, SelfReferencing<ValidatedRecords> {
   boolean isAccessAllowed();

   List<ValidationResult> getValidationResults();
}
