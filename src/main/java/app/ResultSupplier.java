/*
 * Reads the form's owner license year and turns it into a Result, using the form resources'
 * context only to load the localized message for the missing-value case.
 */
package app;

import it.prima.R;

public final class ResultSupplier implements Producer {
  private FormResources context;
  
  private FormFields source;
  
  public ResultSupplier(FormFields source, FormResources context) {
    this.source = source;
    this.context = context;
  }
  
  // Succeeds with the selected owner license year, or fails with a field error when none is selected.
  @Override
  public final Object invoke() {
    Result result;
    FormFields fields = this.source;
    FormResources resources = this.context;
    Integer integer = fields.ownerLicenseYear.currentValue();
    if (integer != null) {
      result = (Result)new Result.Success(integer);
    } else {
      // Builds a single-entry error set keyed by the OWNER_LICENSE_YEAR field, with the
      // select-value string resolved from the resources' context.
      ValidationErrors errors = (new ValidationErrors()).add((FieldKey)SubstitutionForm.Field.OWNER_LICENSE_YEAR.key, new ErrorMessage(resources.context.getString(R.string.substitution_form_error_select_value)));
      result = (Result)new Result.Failure(errors);
    } 
    return result;
  }
}
