/*
 * Shows the documents-upload step of the natural-events claim form as a Compose screen: a column
 * holding a title, a subtitle, one card per document and a clickable info row, plus an info bottom
 * sheet. Each document card is a classic Android DynamicListLayout hosted through AndroidView and
 * bound to a Config built from the document's type, mandatory flag and attachments. Clicks are not
 * handled here; they are passed to the caller's lambdas along with the document type or
 * attachment. The bottom sheet opens from a LaunchedEffect keyed on showError, and
 * onInfoDialogDisplayed is called afterwards.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.ui.dynamiclist.DynamicListItem
import it.prima.ui.dynamiclist.DynamicListLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList

/**
 * The per-document flag is true when the document's type is in allowedTypes. sheetState defaults
 * to a remembered state, so a caller can also pass its own state to control the sheet.
 */
@Composable
fun ClaimsDocumentsContent(
    documents: ImmutableList<CymeLioStepData.NaturalEventsDocumentsUpload.Document>,
    showError: Boolean,
    allowedTypes: ImmutableSet<NaturalEventsDocument.Type>,
    onInfoDialogDisplayed: () -> Unit,
    onTypeClick: (NaturalEventsDocument.Type) -> Unit,
    onAttachmentClick: (CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment) -> Unit,
    onInfoClick: () -> Unit,
    sheetState: AppBottomSheetState = rememberAppBottomSheetState()
) {
    Column(Modifier.fillMaxSize()) {
        DocumentsTitle()

        Spacer(Modifier.height(5.dp))

        DocumentsSubtitle()

        Spacer(Modifier.height(30.dp))

        documents.forEachIndexed { index, document ->
            DocumentItem(
                document = document,
                isAllowed = document.type in allowedTypes,
                onTypeClick,
                onAttachmentClick
            )

            // Adds spacing only between cards, never after the last one. For example, three
            // documents give spacers after index 0 and index 1 only.
            if (index < documents.size - 1) {
                Spacer(Modifier.height(20.dp))
            }
        }

        Spacer(Modifier.height(30.dp))

        DocumentsInfoRow(onInfoClick)
    }

    // Called outside the Column, so the bottom sheet is not part of the stacked layout.
    DocumentsInfo(
        sheetState,
        showError,
        onInfoDialogDisplayed
    )
}

@Composable
private fun DocumentsTitle() {
    Text(
        text = stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_title),
        modifier = Modifier.padding(
            horizontal = 18.dp,
            vertical = 0.dp
        ),
        style = AppTheme.typography.title
    )
}

@Composable
private fun DocumentsSubtitle() {
    Text(
        text = stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_subtitle),
        modifier = Modifier.padding(
            horizontal = 18.dp,
            vertical = 0.dp
        ),
        style = AppTheme.typography.subtitle
    )
}

@Composable
private fun DocumentsInfoRow(onInfoClick: () -> Unit) {
    ClickableInfoRow(
        text = stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_documents_info),
        onClick = onInfoClick,
        modifier = Modifier.padding(
            horizontal = 18.dp,
            vertical = 0.dp
        ),
        iconRes = it.prima.R.drawable.ic_general_question_circle,
        style = AppTheme.typography.link
    )
}

@Composable
private fun DocumentItem(document: Document, isAllowed: Boolean, onTypeClick: (NaturalEventsDocument.Type) -> Unit, onAttachmentClick: (Document.Attachment) -> Unit, modifier: Modifier = Modifier) {
    // Each document type maps to its own title string resource. A new type needs its own branch
    // here.
    val title = when (document.type) {
        NaturalEventsDocument.Type.PREVIOUS_INSURANCE_CONTRACT ->
            stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_previous_insurance_contract_title)
        NaturalEventsDocument.Type.CURRENT_INSURANCE_CONTRACT ->
            stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_current_insurance_contract_title)
        NaturalEventsDocument.Type.DAMAGE_PHOTO ->
            stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_damage_photo_title)
    }

    // A mandatory document gets the "mandatory" label and any other document gets the "optional"
    // label.
    val subtitle = when (document.isMandatory) {
        true -> stringResource(it.prima.R.string.claims_form_documents_upload_mandatory)
        false -> stringResource(it.prima.R.string.claims_form_documents_upload_optional)
    }

    DocumentCard(
        title = title,
        subtitle = subtitle,
        attachments = document.attachments.toImmutableList(),
        showError = isAllowed,
        onAddClick = { onTypeClick(document.type) },
        onAttachmentClick = onAttachmentClick,
        modifier = modifier
    )
}

@Composable
private fun DocumentCard(title: String, subtitle: String, attachments: ImmutableList<Document.Attachment>, showError: Boolean, onAddClick: () -> Unit, onAttachmentClick : (Document.Attachment) -> Unit, modifier : Modifier = Modifier) {

    // Each attachment becomes an entry that shows its picked file's name, and its click handler is
    // bound to that specific attachment. The error text is set only when showError is true and is
    // null otherwise. onAddClick is passed to two callback slots.
    val layout = DynamicListLayout.Config(
        title,
        subtitle,
        true,
        attachments.map { attachment ->
            DynamicListItem.Entry(
                attachment.pickedFile.fileName,
                { onAttachmentClick(attachment) }
            )
        },
        if (showError) {
            stringResource(it.prima.R.string.claims_form_natural_events_documents_upload_mandatory_error)
        } else {
            null
        },
        onAddClick,
        onAddClick
    )

    // The factory builds the view once. The update block calls bind again with the newest layout
    // whenever this composable recomposes with a changed config.
    AndroidView(
        factory = ::DynamicListLayout,
        modifier = modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 0.dp),
        update = { view -> view.bind(layout) }
    )
}

@Composable
private fun DocumentsInfo(sheetState: AppBottomSheetState, showError: Boolean, onInfoDialogDisplayed: () -> Unit) {
    // Joins the plain description with two bold segments, in that order. The bold segments are
    // appended straight after the plain text, so any spacing between them must come from the
    // string resources.
    val description = buildAnnotatedString {
        append(stringResource(R.string.claims_form_natural_events_documents_upload_info_description))
        appendStyled(
            AppTheme.typography.spanStyles.bold,
            stringResource(R.string.claims_form_natural_events_documents_upload_info_description_bold_1)
        )
        appendStyled(
            AppTheme.typography.spanStyles.bold,
            stringResource(R.string.claims_form_natural_events_documents_upload_info_description_bold_2)
        )
    }

    AppBottomSheet(
        sheetState,
        {
            Text(
                text = stringResource(R.string.claims_form_natural_events_documents_upload_info_title),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                style = AppTheme.typography.title
            )

            Spacer(Modifier.height(10.dp))

            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                style = AppTheme.typography.body
            )

            Spacer(Modifier.height(30.dp))
        }
    )

    // Show the info sheet when requested, then report it as displayed
    LaunchedEffect(showError) {
        if (showError) {
            try {
                sheetState.show()
            } finally {
                onInfoDialogDisplayed()
            }
        }
    }
}

// Type alias for cleaner code
private typealias Document = CymeLioStepData.NaturalEventsDocumentsUpload.Document
