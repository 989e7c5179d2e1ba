// Stand-in name: the suspend lambdas UiTask launches as kinds 4 (with a unit and a state) and 12
// (with a callback and a state). Their bodies are in no file and no code of the app reaches those
// cases (nothing in the build creates UiTask with kind 2 or 20), so they do nothing.
package unnamed

import kotlinx.coroutines.CoroutineScope

class UiSuspendTask(first: Any?, state: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
