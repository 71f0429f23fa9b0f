/*
 * Draws a swipeable on-boarding in Compose: a top bar with skip and close, a horizontal pager of
 * slides, and a row of page dots. The pager state drives everything. Its settled page is reported
 * to the caller. Its current page hides the skip button on the last slide and picks the
 * highlighted dot. Each slide chooses between a full and a short Lottie clip from its own step
 * data. RawLottie keeps the last clip id on the view so a recomposition does not restart the same
 * clip.
 */
package common

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import it.prima.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/** The step that an on-boarding shows, and the one it showed before (null at the first). */
data class OnboardingStep(val index: Int, val previousIndex: Int?)

/** A slide's animation: the whole one, and the short one played when the slide is reached going back. */
class OnboardingAnimation(@RawRes val full: Int, @RawRes val short: Int)

/**
 * Keyed on both ids, the same instance survives recompositions until either id changes.
 */
@Composable
fun rememberOnboardingAnimation(@RawRes full: Int, @RawRes short: Int): OnboardingAnimation =
    remember(full, short) { OnboardingAnimation(full, short) }

/** One page of an on-boarding; a page with a button title shows its button. */
data class OnboardingSlide(
    val position: Int,
    val onboardingContentType: OnboardingStep?,
    val onboardingContentTypeAsset: OnboardingAnimation,
    val title: String,
    val description: String,
    val descriptionBold: String? = null,
    val onButtonClick: () -> Unit = {},
    val buttonTitle: String? = null,
)

/**
 * The on-boarding's pages, swiped one by one; "Salta" leads to the last one. Each page that settles
 * is reported to [onStepChanged], the first one too.
 */
@Composable
fun OnboardingScreen(
    slides: ImmutableList<OnboardingSlide>,
    onStepChanged: (Int) -> Unit,
    onSkipButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // The page count is read through the lambda, so a new slides list changes the pager's count.
    val pagerState = rememberPagerState { slides.size }
    val scope = rememberCoroutineScope()
    // Keyed on settledPage, this runs once at first composition with page 0 and again each time
    // the pager comes to rest on another page. Pages only passed through mid-scroll are not
    // reported. For example, tapping skip on page 0 of four slides reports only 3.
    LaunchedEffect(pagerState.settledPage) { onStepChanged(pagerState.settledPage) }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // This uses currentPage, which already changes during a swipe, so skip disappears as
            // soon as the last slide becomes current.
            if (pagerState.currentPage < slides.lastIndex) {
                // The callback fires before the scroll starts. The scroll runs in this
                // composition's scope, so it is cancelled if the screen leaves composition.
                TextButton(onClick = {
                    onSkipButtonClicked()
                    scope.launch { pagerState.animateScrollToPage(slides.lastIndex) }
                }) { Text(stringResource(R.string.onboarding_skip)) }
            }
            // The weighted spacer keeps the close button at the right end even when skip is
            // hidden.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onCloseButtonClicked) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.onboarding_close))
            }
        }
        // The weight gives the pager all the height left between the top bar and the dots.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page -> OnboardingSlideContent(slides[page]) }
        PageDots(slides.size, pagerState.currentPage)
    }
}

@Composable
private fun OnboardingSlideContent(slide: OnboardingSlide) {
    val step = slide.onboardingContentType
    // The short clip is used only for a going-back step. For example, index 1 with previousIndex 2
    // picks short; index 2 with previousIndex 1 picks full; a null step or null previousIndex
    // picks full. The step is read from the slide itself, not from the pager.
    val animation = if (step != null && step.previousIndex != null && step.previousIndex > step.index) {
        slide.onboardingContentTypeAsset.short
    } else {
        slide.onboardingContentTypeAsset.full
    }
    Column(
        Modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RawLottie(animation)
        Text(slide.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(slide.description, textAlign = TextAlign.Center)
        slide.descriptionBold?.let { Text(it, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center) }
        // This spacer pushes the optional button to the bottom of the slide.
        Spacer(Modifier.weight(1f))
        slide.buttonTitle?.let { title ->
            Button(onClick = slide.onButtonClick, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                Text(title)
            }
        }
    }
}

/** A dot for each page of a pager, the current one in the primary colour. */
@Composable
internal fun PageDots(count: Int, currentPage: Int) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // A currentPage outside 0 until count highlights no dot.
        repeat(count) { index ->
            val color = if (index == currentPage) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.outlineVariant
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}

/** A raw Lottie clip, 240dp high, played once each time it changes. */
@Composable
internal fun RawLottie(@RawRes clip: Int) {
    AndroidView(
        factory = { LottieAnimationView(it) },
        modifier = Modifier.fillMaxWidth().height(240.dp),
        update = { view ->
            if (view.tag != clip) {
                view.tag = clip
                // fromRawResSync parses on the calling thread. If its value is null, no
                // composition is set and the view keeps its previous one.
                LottieCompositionFactory.fromRawResSync(view.context, clip).value?.let(view::setComposition)
                view.playAnimation()
            }
        },
    )
}
