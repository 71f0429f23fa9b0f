/*
 * Converts the insurance query response between token streams and models along the chain Data, Me,
 * Insurance. Both me and insurance are nullable and stay null when absent. Insurance keeps its
 * __typename and delegates all other fields to InsuranceFragmentAdapter, reading them by rewinding
 * to the start of the same object. Writing emits __typename followed by the fragment's fields in
 * one object.
 */
package app

public object InsuranceQueryAdapter {
    object Data : ResponseAdapter<InsuranceQuery.Data> {
        val names = listOf("me")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: InsuranceQuery.Data) {
            writer.name("me")
            Adapters.nullable(Adapters.obj(Me)).toJson(writer, context, value.me)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): InsuranceQuery.Data {
            var me: InsuranceQuery.Me? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> me = Adapters.nullable(Adapters.obj(Me)).fromJson(reader, context)
                    else -> break
                }
            }
            return InsuranceQuery.Data(me = me)
        }
    }

    /**
     * Pairs the object's __typename with the shared insurance fragment read from the same object.
     */
    object Insurance : ResponseAdapter<InsuranceQuery.Insurance> {
        val names = listOf("__typename")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: InsuranceQuery.Insurance) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            // The fragment's fields follow __typename directly in the same object rather than
            // under a nested name.
            InsuranceFragmentAdapter.InsuranceFragment.writeValue(writer, context, value.insurance)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): InsuranceQuery.Insurance {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // The fragment is read from the start of the same object.
            reader.rewind()
            val insurance = InsuranceFragmentAdapter.InsuranceFragment.readValue(reader, context)
            // A missing __typename throws NullPointerException here, but only after the fragment
            // has already been read.
            return InsuranceQuery.Insurance(__typename = __typename!!, insurance = insurance)
        }
    }

    object Me : ResponseAdapter<InsuranceQuery.Me> {
        val names = listOf("insurance")
        override fun toJson(writer: TokenWriter, context: AdapterContext, value: InsuranceQuery.Me) {
            writer.name("insurance")
            // A null insurance is written through the nullable wrapper instead of reaching the
            // Insurance adapter.
            Adapters.nullable(Adapters.obj(Insurance, true)).toJson(writer, context, value.insurance)
        }

        override fun fromJson(reader: TokenReader, context: AdapterContext): InsuranceQuery.Me {
            var insurance: InsuranceQuery.Insurance? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> insurance = Adapters.nullable(Adapters.obj(Insurance, true)).fromJson(reader, context)
                    else -> break
                }
            }
            return InsuranceQuery.Me(insurance = insurance)
        }
    }
}
