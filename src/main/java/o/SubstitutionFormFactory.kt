package o

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Makes the builder of the substitution form's steps for the form's data. */
class SubstitutionFormFactory @Inject constructor(@ApplicationContext private val context: Context) {
    fun nodesBuilder(data: SubstitutionFormData): SubstitutionFormNodesBuilder =
        SubstitutionFormNodesBuilder(context.resources, data)
}
