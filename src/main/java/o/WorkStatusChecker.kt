/*
 * Answers whether an id resolves to a work entry, by looking it up and checking whether
 * ICustomTabsCallback yields a non-null result.
 */
package o

import android.content.Context
import java.util.UUID

class WorkStatusChecker @createLocalApprovalIntent constructor(private val context: Context) : WorkChecker {
    override suspend fun hasWork(id: UUID): Boolean {
        val workInfoFlow = J7.extraCallback(context).onActivityLayout(id)
        val workInfos = withPrefix.onActivityLayout(workInfoFlow)
        val workInfo = workInfos?.ICustomTabsCallback()
        // A null collection or a null element both give false.
        return workInfo != null
    }
}
