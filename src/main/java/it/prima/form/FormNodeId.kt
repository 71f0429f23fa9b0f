package it.prima.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Names one node of a form: the key under which the node's value is kept in [FormSelection] and
 * its error in [FormErrors]. The kind of node tells which value type it holds; two ids are equal
 * when kind and key are, so an id made again after the process is restored finds its saved value.
 */
sealed class FormNodeId : Parcelable {
    abstract val key: String

    @Parcelize
    data class Question(override val key: String) : FormNodeId()

    @Parcelize
    data class Text(override val key: String) : FormNodeId()

    @Parcelize
    data class Date(override val key: String) : FormNodeId()

    @Parcelize
    data class Time(override val key: String) : FormNodeId()

    @Parcelize
    data class YearMonth(override val key: String) : FormNodeId()

    @Parcelize
    data class Search(override val key: String) : FormNodeId()

    @Parcelize
    data class Choice(override val key: String) : FormNodeId()

    @Parcelize
    data class Switch(override val key: String) : FormNodeId()

    @Parcelize
    data class Group(override val key: String) : FormNodeId()

    @Parcelize
    data class Note(override val key: String) : FormNodeId()

    @Parcelize
    data class File(override val key: String) : FormNodeId()

    @Parcelize
    data class Image(override val key: String) : FormNodeId()

    @Parcelize
    data class ProceedButton(override val key: String) : FormNodeId()
}
