package unnamed

import android.content.Context
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import id.selberel.bengkel.data.entity.User
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's "Lupa PIN?" dialog: the first commit's Reset PIN dialog,
 * `PinResetScreenLambda` state 1, drawn in a Card. ShiftLoginScreen's states go to its constructor in
 * their order; what each holds there: [isTrial] picks the way (an unlicensed device asks the seller's
 * admin over WhatsApp for a temporary PIN, a licensed one takes the licence code), [requestSent] the
 * WhatsApp request sent, [tempPin] the temporary PIN typed, [resetCode] the licence code,
 * [showLicense] the licence code shown, [showNewPin] the new PINs shown, [resetSubmitted] the new PIN
 * being saved. Its messages go to [notifier].
 */
@Composable
fun PinResetDialogContent(
    isTrial: Boolean,
    context: Context,
    resetStep: MutableState<Int>,
    localUsers: List<User>,
    resetTargetUser: MutableState<Any?>,
    requestSent: MutableState<Boolean>,
    tempPin: MutableState<String>,
    pinRepository: PinRepository,
    scope: CoroutineScope,
    notifier: MessageDispatcher,
    resetCode: MutableState<String>,
    showLicense: MutableState<Boolean>,
    newPin: MutableState<String>,
    showNewPin: MutableState<Boolean>,
    confirmPin: MutableState<String>,
    resetSubmitted: MutableState<Boolean>,
    showResetDialog: MutableState<Boolean>
) {
    val hostState = remember(notifier) {
        object : fx4() {
            override suspend fun show(message: String, isError: Boolean) {
                if (isError) notifier.showError(message) else notifier.showInfo(message)
            }
        }
    }
    val joinedScope = remember(scope) { nm2.scope(scope) }
    val body = PinResetScreenLambda(
        isTrial, context, nv5.of(resetStep), localUsers, nv5.of(resetTargetUser), nv5.of(requestSent),
        nv5.of(tempPin), pinRepository, joinedScope, hostState, nv5.of(resetCode), nv5.of(showLicense),
        nv5.of(newPin), nv5.of(showNewPin), nv5.of(confirmPin), nv5.of(resetSubmitted), nv5.of(showResetDialog)
    )
    Card {
        body.l(l72.of(this), ComposerJoin.wrap(currentComposer), 0)
    }
}
