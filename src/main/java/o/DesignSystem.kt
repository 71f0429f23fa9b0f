/*
 * Wraps Material 3 composables into the app's top bar, snackbar host, text field and button, each
 * limited to the few options its enums offer. AppTextField turns a FieldType and an optional
 * FieldMessage into masking, keyboard type and error colouring. AppButton turns a style and a size
 * into a filled or outlined button of a fixed height. None of them holds state of its own: values
 * and callbacks all come from the caller.
 */
package o

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import it.prima.R

// The design system's pieces that the account deletion screens call, on Material 3.

/** The resources of the composition's context. */
@Composable
fun resolveResources(): Resources = LocalContext.current.resources

/** The screen's top bar: a navigation icon and a title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    icon: ImageVector,
    iconDescription: String?,
    title: String,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
) {
    // onNavigationClick is attached only to the navigation icon, not to the title.
    TopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onNavigationClick) { Icon(icon, contentDescription = iconDescription) }
        },
    )
}

@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) {
    // Shows the snackbars that callers post through the same SnackbarHostState.
    SnackbarHost(hostState)
}

/**
 * ERROR is the only value, so any non-null FieldMessage is drawn as an error.
 */
enum class MessageType { ERROR }

/** A message under a field. */
data class FieldMessage(val text: String, val type: MessageType)

/**
 * PASSWORD is the only value, so every AppTextField is masked and opens the password keyboard.
 */
enum class FieldType { PASSWORD }

enum class FieldTheme { DARK }

@Composable
fun AppTextField(
    value: String,
    hint: String,
    message: FieldMessage?,
    singleLine: Boolean,
    type: FieldType,
    theme: FieldTheme,
    onValueChange: (String) -> Unit,
) {
    val password = type == FieldType.PASSWORD
    // A null message makes the safe call give null, which is not ERROR, so isError is false.
    val isError = message?.type == MessageType.ERROR
    Column {
        // The field fills the column's width. Masking and the password keyboard are chosen from
        // the same flag, so they always go together.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(hint) },
            isError = isError,
            singleLine = singleLine,
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = if (password) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default,
        )
        // The message is a text of its own under the field.
        if (message != null) {
            // The message sits 16dp in and 4dp below the field. When it is not an error,
            // Color.Unspecified lets the text style supply the colour.
            Text(
                message.text,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = if (isError) MaterialTheme.colorScheme.error else Color.Unspecified,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

enum class ButtonStyle { Primary, Secondary }

/**
 * Only L changes the height. Any other size, such as M, gets the 48dp default.
 */
enum class ButtonSize { M, L }

/** The design system's button: a primary one is filled, a secondary one outlined; L is taller. */
@Composable
fun AppButton(
    text: String,
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // L gives 56dp and M 48dp. The height is appended to the caller's modifier, so the caller's
    // own modifiers come first in the chain.
    val sized = modifier.height(if (size == ButtonSize.L) 56.dp else 48.dp)
    // Both branches pass the same click handler, enabled flag and sized modifier, so only the
    // container style differs.
    when (style) {
        ButtonStyle.Primary -> Button(onClick = onClick, modifier = sized, enabled = enabled) { Text(text) }
        ButtonStyle.Secondary -> OutlinedButton(onClick = onClick, modifier = sized, enabled = enabled) { Text(text) }
    }
}
