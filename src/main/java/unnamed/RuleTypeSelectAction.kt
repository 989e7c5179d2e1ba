package unnamed

/** A stamp rule option's tap: kind 22 PER_VISIT, 23 PER_QUALIFYING, 24 MIN_PURCHASE becomes the rule. */
class RuleTypeSelectAction(private val kind: Int, private val ruleType: MutableState) : Function0<Any?> {
    override fun invoke(): Any? {
        ruleType.value = when (kind) {
            22 -> "PER_VISIT"
            23 -> "PER_QUALIFYING"
            else -> "MIN_PURCHASE"
        }
        return Unit
    }
}
