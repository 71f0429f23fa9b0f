/*
 * Carries the details of a crash as nine nullable strings and moves them through Android's Parcel
 * mechanism. The private constructor and writeToParcel must read and write the fields in the same
 * order, because a Parcel stores values by position, not by name.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class CrashInfo : Parcelable {
    constructor() {}

    /**
     * Reads the fields back in exactly the order writeToParcel writes them, and reordering either
     * side shifts every later value into the wrong field.
     */
    private constructor(`in`: Parcel) {
        packageName = `in`.readString()
        versionName = `in`.readString()
        versionCode = `in`.readString()
        errorMessage = `in`.readString()
        stackTrace = `in`.readString()
        threadName = `in`.readString()
        processName = `in`.readString()
        deviceModel = `in`.readString()
        osVersion = `in`.readString()
    }

    var packageName: String? = null
    var versionName: String? = null
    var versionCode: String? = null
    var errorMessage: String? = null
    var stackTrace: String? = null
    var threadName: String? = null
    var processName: String? = null
    var deviceModel: String? = null
    var osVersion: String? = null

    /**
     * Joins seven of the fields for display and leaves out deviceModel and osVersion.
     */
    override fun toString(): String {
        return "$processName\n$packageName\n$versionName\n$versionCode, $errorMessage\n$stackTrace $threadName"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(versionName)
        dest.writeString(versionCode)
        dest.writeString(errorMessage)
        dest.writeString(stackTrace)
        dest.writeString(threadName)
        dest.writeString(processName)
        dest.writeString(deviceModel)
        dest.writeString(osVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<CrashInfo> = object : Creator<CrashInfo> {
            override fun createFromParcel(`in`: Parcel): CrashInfo {
                return CrashInfo( /* Parcel `in` */`in`)
            }

            override fun newArray(size: Int): Array<CrashInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
