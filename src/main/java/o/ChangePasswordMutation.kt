package o

data class ChangePasswordMutation(
  val oldPassword: String,
  val newPassword: String,
  val newPasswordCheck: String,
) : p6e<ChangePasswordMutation.Data> {
  override fun onActivityResized(): String = OPERATION_ID

  override fun ICustomTabsCallback(): String = OPERATION_QUERY

  override fun onActivityLayout(): String = OPERATION_NAME

  override fun onActivityLayout(writer: dismiss, customScalarAdapters: p6c) {
      // All three variables are written, and the query declares each of them as non-null.
      VariablesWriter.write(writer, customScalarAdapters, this)
  }

  override fun extraCallbackWithResult(): o7<Data> = o4d.extraCallback(ChangePasswordResponseAdapter.DataAdapter)

  override fun toString(): String =
      "setColor(onActivityResized=$oldPassword, ICustomTabsCallback=$newPassword, onActivityLayout=$newPasswordCheck)"

  data class Data(
    val me: Me?,
  ) : p6e.onActivityLayout

  data class Me(
    val changePassword: ChangePassword?,
  )

  /**
   * The response type is named in __typename, so only the matching fragment's field is filled and
   * the other stays null.
   */
  data class ChangePassword(
    val __typename: String,
    val onChangePasswordResponseFailure: OnChangePasswordResponseFailure?,
    val onChangePasswordResponseSuccess: OnChangePasswordResponseSuccess?,
  )

  /**
   * A failure always carries an error, but validationErrors may be null.
   */
  data class OnChangePasswordResponseFailure(
    val error: ChangePasswordError,
    val validationErrors: List<ValidationError>?,
  )

  data class OnChangePasswordResponseSuccess(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b09e28a8ccaa8645ce50af819c2095dc5d5d1135042bd85143d77ad88bee05b9"

    /**
     * The escaped dollars stop Kotlin string templating. newPassword and newPasswordCheck are sent
     * as the password and passwordCheck arguments.
     */
    val OPERATION_QUERY: String
      get() =
        "mutation changePassword(\$oldPassword: String!, \$newPassword: String!, \$newPasswordCheck: String!) { me { changePassword(oldPassword: \$oldPassword, password: \$newPassword, passwordCheck: \$newPasswordCheck) { __typename ... on ChangePasswordResponseFailure { error validationErrors } ... on ChangePasswordResponseSuccess { success } } } }"

    const val OPERATION_NAME: String = "changePassword"
  }
}
