package unnamed

/** A settings page's navigation icon (SettingsScreenLambda case 10): the back arrow. */
object ToolbarIconContent {
    @JvmField
    val icon = ca2(barBackIcon)
}
