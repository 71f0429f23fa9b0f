package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList

/** The colours of the rules list, on a light or a dark background. */
enum class ThemeVariant(val kept: Color, val broken: Color) {
    LIGHT(Color(0xFFA5D6A7), Color(0xFFEF9A9A)),
    DARK(Color(0xFF2E7D32), Color(0xFFC62828)),
}

/** The rules that a new password must keep, each shown as kept or still unmet. */
class PasswordValidationRules @Inject constructor(private val passwordRules: PasswordRules) {
    @Composable
    fun Content(policies: ImmutableList<PasswordRule>, modifier: Modifier, theme: ThemeVariant) {
        Column(modifier) {
            passwordRules.rules.forEach { rule ->
                Text(
                    stringResource(rule.label),
                    color = if (rule in policies) theme.broken else theme.kept,
                )
            }
        }
    }
}
