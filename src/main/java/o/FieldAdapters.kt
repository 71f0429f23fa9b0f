package o

import `j$`.time.LocalDate
import o.ErrorFieldsAdapter.ErrorFields
import o.FlagFieldsAdapter.FlagFields
import o.ParsedValues.ParsedError
import o.ParsedValues.ParsedList
import o.ParsedValues.ParsedRenderer
import o.ParsedValues.ParsedString
import o.ParsedValues.ParsedWithInfo
import o.RendererFieldsAdapter.RendererFields
import o.ResolveInfoFieldsAdapter.ResolveInfoFields

object FieldAdapters {

    object Root : o7<ParsedValues> {
        val names = listOf("earlyDiscountExpirationDate", "installments", "issuingCompany", "messages", "selected")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ParsedValues) {
            writer.onActivityResized("earlyDiscountExpirationDate")
            o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized<LocalDate>(CustomScalars.localDateType())).ICustomTabsCallback(writer, customScalarAdapters, value.earlyDiscountExpirationDate)
            writer.onActivityResized("installments")
            o4d.onActivityLayout(o4d.extraCallback(GuaranteesList))
                .onActivityLayout(writer, customScalarAdapters, value.installments)
            writer.onActivityResized("issuingCompany")
            o4d.extraCallback(WithError, true).ICustomTabsCallback(writer, customScalarAdapters, value.issuingCompany)
            writer.onActivityResized("messages")
            o4d.onActivityLayout(o4d.extraCallback(WithString, true))
                .onActivityLayout(writer, customScalarAdapters, value.messages)
            writer.onActivityResized("selected")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.selected)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ParsedValues {
            var earlyDiscountExpirationDate: LocalDate? = null
            var installments: List<ParsedList>? = null
            var issuingCompany: ParsedError? = null
            var messages: List<ParsedString>? = null
            var selected: Boolean? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> earlyDiscountExpirationDate = o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized<LocalDate>(CustomScalars.localDateType())).extraCallback(reader, customScalarAdapters)
                    1 -> installments = o4d.onActivityLayout(o4d.extraCallback(GuaranteesList)).extraCallbackWithResult(reader, customScalarAdapters)
                    2 -> issuingCompany = o4d.extraCallback(WithError, true).extraCallback(reader, customScalarAdapters)
                    3 -> messages = o4d.onActivityLayout(o4d.extraCallback(WithString, true))
                        .extraCallbackWithResult(reader, customScalarAdapters)
                    4 -> selected = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            return ParsedValues(earlyDiscountExpirationDate, installments!!, issuingCompany!!, messages!!, selected!!)
        }
    }

    object GuaranteesList : o7<ParsedList> {
        val names = listOf("guarantees", "installmentConfiguration")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ParsedList) {
            writer.onActivityResized("guarantees")
            o4d.onActivityLayout(o4d.extraCallback(WithInfo, true))
                .onActivityLayout(writer, customScalarAdapters, value.guarantees)
            writer.onActivityResized("installmentConfiguration")
            o4d.extraCallback(WithRenderer, true).ICustomTabsCallback(writer, customScalarAdapters, value.installmentConfiguration)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ParsedList {
            var guarantees: List<ParsedWithInfo>? = null
            var installmentConfiguration: ParsedRenderer? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> guarantees = o4d.onActivityLayout(o4d.extraCallback(WithInfo, true))
                        .extraCallbackWithResult(reader, customScalarAdapters)
                    1 -> installmentConfiguration = o4d.extraCallback(WithRenderer, true).extraCallback(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            return ParsedList(guarantees!!, installmentConfiguration!!)
        }
    }

    object WithString : o7<ParsedString> {
        val names = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ParsedString) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            FlagFields.toJson(writer, customScalarAdapters, value.string)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ParsedString {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // The fragment fields are read again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val string = FlagFields.fromJson(reader, customScalarAdapters)
            return ParsedString(__typename!!, string)
        }
    }

    object WithError : o7<ParsedError> {
        val names = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ParsedError) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            ErrorFields.toJson(writer, customScalarAdapters, value.error)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ParsedError {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // The fragment fields are read again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val error = ErrorFields.fromJson(reader, customScalarAdapters)
            return ParsedError(__typename!!, error)
        }
    }

    object WithInfo : o7<ParsedWithInfo> {
        val names = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ParsedWithInfo) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            ResolveInfoFields.toJson(writer, customScalarAdapters, value.info)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ParsedWithInfo {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // The fragment fields are read again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val info = ResolveInfoFields.fromJson(reader, customScalarAdapters)
            return ParsedWithInfo(__typename!!, info)
        }
    }

    object WithRenderer : o7<ParsedRenderer> {
        val names = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ParsedRenderer) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            RendererFields.toJson(writer, customScalarAdapters, value.renderer)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): ParsedRenderer {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // The fragment fields are read again from the start of the object
            reader.ICustomTabsCallbackStubProxy()
            val renderer = RendererFields.fromJson(reader, customScalarAdapters)
            return ParsedRenderer(__typename!!, renderer)
        }
    }
}
