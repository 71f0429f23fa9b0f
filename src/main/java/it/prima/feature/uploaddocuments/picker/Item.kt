/*
 * Models the kinds of entries a picker list can show as a sealed hierarchy: a top message,
 * category headers, and documents with or without picked files. Every entry is hand-parcelable so
 * a list of them can be saved and restored. Each type writes its fields in a fixed order, and its
 * CREATOR reads them back in exactly that order, so a change on one side must be matched on the
 * other. Documents share a slug and a title; the file-carrying variant also stores whether several
 * files are allowed and the files themselves, and it can be rebuilt with a new file list.
 */
package it.prima.feature.uploaddocuments.picker

import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.documents.picker.PickedFile

sealed class Item : Parcelable {

    object TopMessage : Item() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The singleton carries no state; only a marker value is written.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TopMessage> = object : Parcelable.Creator<TopMessage> {

            override fun createFromParcel(parcel: Parcel): TopMessage {
                // The marker is read only to move the parcel position past what writeToParcel
                // wrote; its value is not checked, and the singleton itself is returned.
                parcel.readInt()
                return TopMessage
            }

            override fun newArray(size: Int): Array<TopMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CategoryHeader(val category: SaveRequiredDocument.DocumentCategory) : Item() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the enum constant's name is stored, so renaming a constant stops parcels
            // written under the old name from being restored.
            parcel.writeString(category.name)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryHeader> = object : Parcelable.Creator<CategoryHeader> {

                override fun createFromParcel(parcel: Parcel): CategoryHeader {
                    // The !! throws if the string is null, and valueOf throws
                    // IllegalArgumentException if the name matches no constant.
                    val name = parcel.readString()!!
                    return CategoryHeader(SaveRequiredDocument.DocumentCategory.valueOf(name))
                }

                override fun newArray(size: Int): Array<CategoryHeader?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Subclasses must provide slug and title, which lets callers read both without knowing whether
     * files are attached.
     */
    sealed class Document : Item() {

        abstract val slug: String

        abstract val title: String

        data class WithoutFiles(
            override val slug: String,
            override val title: String,
            val description: String?
        ) : Document() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(slug)
                parcel.writeString(title)
                parcel.writeString(description)
            }

            companion object {

                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<WithoutFiles> {

                    override fun createFromParcel(parcel: Parcel): WithoutFiles {
                        // The reads follow the write order slug, title, description, and only
                        // description may be null.
                        return WithoutFiles(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<WithoutFiles?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class WithFiles(
            override val slug: String,
            override val title: String,
            internal val description: String?,
            val areMultipleFilesAllowed: Boolean,
            val files: List<PickedFile>
        ) : Document() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(slug)
                parcel.writeString(title)
                parcel.writeString(description)
                // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
                parcel.writeInt(if (areMultipleFilesAllowed) 1 else 0)
                // The count goes before the files so the reader knows how many readParcelable
                // calls to make; for example, two files are written as 2 followed by two
                // parcelable entries.
                parcel.writeInt(files.size)
                // writeParcelable stores each file's class name before its contents, and
                // readParcelable uses that name with the class loader to find the matching
                // CREATOR.
                files.forEach { parcel.writeParcelable(it, flags) }
            }

            companion object {

                @JvmStatic
                fun withFiles(item: WithFiles, files: List<PickedFile>): WithFiles {
                    return WithFiles(
                        item.slug,
                        item.title,
                        item.description,
                        item.areMultipleFilesAllowed,
                        files
                    )
                }

                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<WithFiles> {

                    override fun createFromParcel(parcel: Parcel): WithFiles {
                        val slug = parcel.readString()!!
                        val title = parcel.readString()!!
                        val description = parcel.readString()
                        val areMultipleFilesAllowed = parcel.readInt() != 0
                        val size = parcel.readInt()
                        // readParcelable returns nullable values, so the mapped list is cast to
                        // List<PickedFile> without checking each entry.
                        @Suppress("UNCHECKED_CAST")
                        val files =
                            (0 until size).map { parcel.readParcelable<PickedFile>(WithFiles::class.java.classLoader) } as List<PickedFile>
                        return WithFiles(slug, title, description, areMultipleFilesAllowed, files)
                    }

                    override fun newArray(size: Int): Array<WithFiles?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
