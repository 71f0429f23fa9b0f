package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import o.SubmittableStep
import welralin.WelraLinStepViewModel

/** A fast quote step's screen: it shows [layoutRes] and submits through its step [viewModel]. */
internal abstract class BaseViewModelFragment : BaseFragment(), SubmittableStep {
    abstract val viewModel: WelraLinStepViewModel<*>

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    override fun submit() = viewModel.startLayout()
}
