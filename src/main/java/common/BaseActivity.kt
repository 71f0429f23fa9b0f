package common

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. Hilt entry points extend it through their generated base:
 * `@AndroidEntryPoint(BaseActivity::class) class X : Hilt_X()`.
 */
abstract class BaseActivity : AppCompatActivity()
