package o

data class RequestChangeEmailMutation(
      val email: String
) : GraphQLMutation<RequestChangeEmailMutation.Data> {
      companion object {
            /**
             * Inline fragments on __typename let this one field return either a failure or a
             * success shape.
             */
            fun document(): String = "mutation requestChangeEmail(\$email: String!) { me { requestChangeEmail(newEmail: \$email) { __typename ... on RequestChangeEmailFailure { error } ... on RequestChangeEmailSuccess { success } } } }"
      }

      override fun getOperationId(): String = "06b9d7267c31cb5098438eff41d0b5046ff1d7ffc69b639b270f29ab5a89dbfb"

      override fun getDocument(): String = document()

      override fun getName(): String = "requestChangeEmail"

      override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) =
            RequestChangeEmailVariablesAdapter.serializeVariables(writer, customScalarAdapters, this, )
      override fun adapter(): Adapter<Data> = Adapters.obj(RequestChangeEmailResponseAdapter.DataAdapter).let { it as Adapter<Data> }

      override fun toString(): String = "createBigContentView(onActivityResized=$email)"

      /**
       * me is nullable, so check it before reading requestChangeEmail.
       */
      data class Data(
            val me: Me?
      ) : GraphQLMutation.Data

      data class Me(
            val requestChangeEmail: RequestChangeEmail
      )

      /**
       * Only the fragment matching __typename is filled and the other stays null, so test both
       * before reading either.
       */
      data class RequestChangeEmail(
            val __typename: String,
            val onRequestChangeEmailFailure: OnRequestChangeEmailFailure?,
            val onRequestChangeEmailSuccess: OnRequestChangeEmailSuccess?
      )

      /**
       * error may be null even when the failure branch is taken.
       */
      data class OnRequestChangeEmailFailure(
            val error: ChangeEmailError?
      )

      data class OnRequestChangeEmailSuccess(
            val success: Boolean
      )
}
