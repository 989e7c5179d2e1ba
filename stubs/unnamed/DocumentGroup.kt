package unnamed

import androidx.activity.result.ActivityResultLauncher

/** The document picker as LoyaltyRewardContent case 7 holds it: [launch] opens it for the given types. */
open class DocumentGroup(private val launcher: ActivityResultLauncher<Array<String>>) {
    fun launch(types: Array<String>) = launcher.launch(types)
}
