/*
 * Builds one-time work requests: the nested Builder checks its spec, then passes its id, work spec
 * and tags to the RequestBuilder base.
 */
package o

import android.os.Build

class OneTimeWorkRequest(builder: Builder) :
    RequestBuilder(builder.id, builder.workSpec, builder.tags()) {

    class Builder(c: Class<*>) : RequestBuilder.Builder(c) {

        override fun self(): Builder = this

        override fun buildInternal(): RequestBuilder {
            // On API 23 and later, a job that requires device idle cannot also have backoff
            // criteria, so building throws instead.
            if (hasBackoffCriteria() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && workSpec.constraints.requiresDeviceIdle) {
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
            }
            return OneTimeWorkRequest(this)
        }

    }

    companion object {

        @JvmStatic
        fun of(workerClass: Class<out BaseWorker>): OneTimeWorkRequest {
            return Builder(workerClass).build() as OneTimeWorkRequest
        }
    }
}
