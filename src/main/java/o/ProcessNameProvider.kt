/*
 * Reports the current process's name through Application.getProcessName, which requires API level
 * 28.
 */
package o

import android.app.Application

internal object ProcessNameProvider {

    fun processName(): String {
        return Application.getProcessName()
    }
}
