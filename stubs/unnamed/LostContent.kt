// Stand-in: a scoped composable block (scope, composer, changed) whose body is in no first-commit
// file; it draws nothing. Only holders that no code of the app reaches use it (lha.a, xha.i).
package unnamed

object LostContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
