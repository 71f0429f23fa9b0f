/*
 * Reads and writes a removeFirebaseDevice mutation response through nested adapters: MeResponse
 * reads the me field with RemoveFirebaseDevice, which reads removeFirebaseDevice with
 * TypenameResponse. TypenameResponse first scans for __typename, then, for each type condition
 * that holds, rewinds the reader so ErrorResponse or SuccessResponse can read the same object
 * again. Every read loop stores the field at index 0 of its names list and returns or stops on any
 * other result from selectName. Writes emit the same names in the same nesting, skipping variants
 * that are null.
 */
package o

object RemoveFirebaseDeviceMutationAdapters {

    object MeResponse : ResponseAdapter<RemoveFirebaseDeviceMutation.Data> {
        @JvmField
        val names: List<String> = listOf("me")

        override fun read(reader: TokenReader, context: AdapterContext): RemoveFirebaseDeviceMutation.Data {
            var me: RemoveFirebaseDeviceMutation.Me? = null
            while (true) {
                when (reader.selectName(names)) {
                    // Any other selectName result ends the loop and builds Data from what was
                    // read, so me stays null when the field never appears.
                    0 -> me = BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(RemoveFirebaseDevice)).read(reader, context)

                    else -> return RemoveFirebaseDeviceMutation.Data(me)
                }
            }
        }

        override fun write(writer: TokenWriter, context: AdapterContext, value: RemoveFirebaseDeviceMutation.Data) {
            // The name is written even when me is null; the null value itself is passed to the
            // nullable wrapper.
            writer.writeName("me")
            BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(RemoveFirebaseDevice)).write(writer, context, value.me)
        }
    }

    object RemoveFirebaseDevice : ResponseAdapter<RemoveFirebaseDeviceMutation.Me> {
        @JvmField
        val names: List<String> = listOf("removeFirebaseDevice")

        override fun read(reader: TokenReader, context: AdapterContext): RemoveFirebaseDeviceMutation.Me {
            var removeFirebaseDevice: RemoveFirebaseDeviceMutation.RemoveFirebaseDevice? = null
            while (true) {
                when (reader.selectName(names)) {
                    // The nested object is handed to TypenameResponse, whose rewind calls read
                    // this same object more than once.
                    0 -> removeFirebaseDevice = BuiltInAdapters.nullableAdapter(BuiltInAdapters.bufferedObjectAdapter(TypenameResponse, true)).read(reader, context)

                    else -> return RemoveFirebaseDeviceMutation.Me(removeFirebaseDevice)
                }
            }
        }

        override fun write(writer: TokenWriter, context: AdapterContext, value: RemoveFirebaseDeviceMutation.Me) {
            writer.writeName("removeFirebaseDevice")
            BuiltInAdapters.nullableAdapter(BuiltInAdapters.bufferedObjectAdapter(TypenameResponse, true)).write(writer, context, value.removeFirebaseDevice)
        }
    }

    object ErrorResponse : ResponseAdapter<RemoveFirebaseDeviceMutation.OnFailure> {
        @JvmField
        val names: List<String> = listOf("error")

        override fun read(reader: TokenReader, context: AdapterContext): RemoveFirebaseDeviceMutation.OnFailure {
            var error: ResponseError? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> error = ResponseErrorAdapter.read(reader, context)

                    else -> return RemoveFirebaseDeviceMutation.OnFailure(error!!)
                }
            }
        }

        override fun write(writer: TokenWriter, context: AdapterContext, value: RemoveFirebaseDeviceMutation.OnFailure) {
            writer.writeName("error")
            ResponseErrorAdapter.write(writer, context, value.error)
        }
    }

    object SuccessResponse : ResponseAdapter<RemoveFirebaseDeviceMutation.OnSuccess> {
        @JvmField
        val names: List<String> = listOf("success")

        override fun read(reader: TokenReader, context: AdapterContext): RemoveFirebaseDeviceMutation.OnSuccess {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    // If the object has no success field, OnSuccess is built with null.
                    0 -> success = BuiltInAdapters.BOOLEAN.read(reader, context)

                    else -> return RemoveFirebaseDeviceMutation.OnSuccess(success)
                }
            }
        }

        override fun write(writer: TokenWriter, context: AdapterContext, value: RemoveFirebaseDeviceMutation.OnSuccess) {
            writer.writeName("success")
            BuiltInAdapters.BOOLEAN.write(writer, context, value.success)
        }
    }

    object TypenameResponse : ResponseAdapter<RemoveFirebaseDeviceMutation.RemoveFirebaseDevice> {
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun read(reader: TokenReader, context: AdapterContext): RemoveFirebaseDeviceMutation.RemoveFirebaseDevice {
            var __typename: String? = null
            var error: RemoveFirebaseDeviceMutation.OnFailure? = null
            var success: RemoveFirebaseDeviceMutation.OnSuccess? = null

            while (true) {
                when (reader.selectName(names)) {
                    // This first pass only collects __typename; the first other result from
                    // selectName breaks out to the type checks.
                    0 -> __typename = BuiltInAdapters.STRING.read(reader, context)

                    else -> break
                }
            }

            // check throws IllegalStateException with this message when __typename was absent,
            // because both conditions below are evaluated against it.
            check(__typename != null) {
                "__typename was not found"
            }

            // A matching variant is read again from the start of the object
            if (TypeConditions.evaluate(
                    Condition.Single(PossibleTypes(StringArrays.toSet(arrayOf("RemoveFirebaseDeviceResponseFailure")))),
                    context.scope.variables(), __typename, context.scope
                )
            ) {
                reader.rewind()
                error = ErrorResponse.read(reader, context)
            }

            // This check is independent of the failure check, so error and success are each set
            // only when their own condition holds and both stay null if neither does; when only
            // the success condition holds, the result carries __typename, a null error and the
            // read success.
            if (TypeConditions.evaluate(
                    Condition.Single(PossibleTypes(StringArrays.toSet(arrayOf("RemoveFirebaseDeviceResponseSuccess")))),
                    context.scope.variables(), __typename, context.scope
                )
            ) {
                reader.rewind()
                success = SuccessResponse.read(reader, context)
            }

            return RemoveFirebaseDeviceMutation.RemoveFirebaseDevice(__typename, error, success)
        }

        override fun write(writer: TokenWriter, context: AdapterContext, value: RemoveFirebaseDeviceMutation.RemoveFirebaseDevice) {
            writer.writeName("__typename")
            BuiltInAdapters.STRING.write(writer, context, value.typename)

            // After __typename, each non-null variant writes its own field, so a success value
            // writes success and a null variant writes nothing.
            value.onFailure?.let { ErrorResponse.write(writer, context, it) }
            value.onSuccess?.let { SuccessResponse.write(writer, context, it) }
        }
    }
}
