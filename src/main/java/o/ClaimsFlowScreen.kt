package o

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.PageDots
import common.RawLottie
import it.prima.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// The claim guides' step carousels (the two-vehicle accident guide's immediate-action and
// accident-report guides), written from their two callers.

/** The step a carousel shows, and the one it showed before (null at the first). */
data class UiState(val index: Int, val previousIndex: Int?)

/** A step's two clips: played when the step is reached going forward, and going back. */
class LottieSpecs(@RawRes val forward: Int, @RawRes val backward: Int)

@Composable
fun rememberLottie(@RawRes forward: Int, @RawRes backward: Int): LottieSpecs =
    remember(forward, backward) { LottieSpecs(forward, backward) }

/** The parts of a step's description that show in bold. */
class Highlights(val texts: ImmutableList<String>) {
    fun withHighlights(texts: List<String>): Highlights = Highlights((this.texts + texts).toImmutableList())
}

object HighlightsFactory {
    fun empty(): Highlights = Highlights(persistentListOf())
}

/** One step of a carousel; [selected] is the carousel's state when the list was built. */
data class StepDescriptor(
    val key: Int,
    val selected: UiState?,
    val title: String,
    val description: String,
    val highlights: Highlights,
    val lottieSpecs: LottieSpecs,
)

object StepListFactory {
    fun builder(): Builder = Builder

    object Builder {
        fun build(input: List<StepDescriptor>): ImmutableList<StepDescriptor> = input.toImmutableList()
    }
}

/**
 * A claim guide's steps, swiped one by one, with a dot for each and a close button. Each step that
 * settles is reported to [onStepIndexChanged], the first one too.
 */
@Composable
fun ClaimsFlowScreen(
    steps: ImmutableList<StepDescriptor>,
    onStepIndexChanged: (Int) -> Unit,
    onClickedOnClose: () -> Unit,
) {
    val pagerState = rememberPagerState { steps.size }
    LaunchedEffect(pagerState.settledPage) { onStepIndexChanged(pagerState.settledPage) }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onClickedOnClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.claims_flow_close))
            }
        }
        HorizontalPager(pagerState, Modifier.weight(1f)) { page -> StepContent(steps[page]) }
        PageDots(steps.size, pagerState.currentPage)
    }
}

/** The backward clip when the step was reached going back, else the forward one. */
@RawRes
private fun clipOf(step: StepDescriptor): Int {
    val state = step.selected
    val back = state != null && state.index == step.key && state.previousIndex != null && state.previousIndex > state.index
    return if (back) step.lottieSpecs.backward else step.lottieSpecs.forward
}

private fun highlighted(description: String, highlights: Highlights): AnnotatedString = buildAnnotatedString {
    append(description)
    highlights.texts.forEach { text ->
        val start = description.indexOf(text)
        if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + text.length)
    }
}

@Composable
private fun StepContent(step: StepDescriptor) {
    val clip = clipOf(step)
    Column(
        Modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RawLottie(clip)
        Text(step.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(highlighted(step.description, step.highlights), textAlign = TextAlign.Center)
    }
}
