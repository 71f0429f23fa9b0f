package o

import android.content.Context
import android.content.res.Resources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The texts with which the substitution form names the backend's refusals of its fields. */
class SubstitutionErrorMapper @Inject constructor(@ApplicationContext context: Context) {
    val resources: Resources = context.resources
}
