package common

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import o.AppTopBar

/**
 * Base of the claim flows' guide screens (activity_base_claim_flow): the toolbar's title, the
 * guarantee that covers the claim (or its absence from the policy) and the to-do list.
 */
abstract class ClaimGuideActivity : BaseActivity() {

    private val binding by viewBinding(ActivityBaseClaimFlowBinding::inflate)

    abstract fun provideTitle(): String

    /** Null where no guarantee is in question (an accident between vehicles). */
    open fun provideGuarantee(): GuaranteeContent? = null

    /** A notice shown above the to-do list, if any. */
    open fun provideMessage(): CharSequence? = null

    abstract fun provideToDoList(): ClaimToDoListView.Content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val title = provideTitle()
        binding.toolbar.setContent {
            AppTheme {
                AppTopBar(Icons.AutoMirrored.Filled.ArrowBack, null, title = title, onNavigationClick = ::finish)
            }
        }
        provideGuarantee()?.let { guarantee ->
            binding.includedGuaranteeView.setContent {
                AppTheme {
                    val label = if (guarantee.isIncluded) R.string.claims_flow_guarantee_included else R.string.claims_flow_guarantee_not_included
                    Text(stringResource(label, guarantee.text))
                }
            }
        }
        provideMessage()?.let { message -> binding.messageView.setContent { AppTheme { Text(message.toString()) } } }
        binding.toDoListView.show(provideToDoList())
    }

    protected fun showError(@StringRes resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }
}

/** The guarantee that a claim falls under, and whether the user's insurance holds it. */
sealed class GuaranteeContent {
    abstract val text: String
    abstract val isIncluded: Boolean

    data class Text(override val text: String, override val isIncluded: Boolean) : GuaranteeContent()
}
