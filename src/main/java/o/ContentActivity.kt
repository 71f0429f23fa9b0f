/*
 * Shows a composed screen drawn edge to edge, rendered inside AppTheme with a SinkBlock that holds
 * this activity.
 */
package o

import android.os.Bundle

class ContentActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the content draw behind the system bars instead of being inset by
        // them.
        WindowSettings.setFitsSystemWindows(window, false)
        ActivityContent.setContent(
            this, ComposableLambdas.lambdaInstance(
                -215493410,
                true,
                object : (Composer, Int) -> Unit {
                    override fun invoke(
                        p: Composer, restorationState: Int) {
                        // When the low two bits equal 2 and the composer allows skipping, the
                        // earlier output is kept instead of rendering again.
                        if ((restorationState and 3) == 2 && p.isSkipping()) {
                            p.skipToGroupEnd()
                        } else {
                            AppTheme.render(
                                false,
                                ComposableLambdas.rememberLambda(
                                    331792576,
                                    SinkBlock(this@ContentActivity),
                                    p
                                ), p, 48, 1
                            )
                        }
                    }
                }))
    }
}
