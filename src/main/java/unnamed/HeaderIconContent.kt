package unnamed

/** A settings page's navigation icon (SettingsScreenLambda case 16): the back arrow. */
object HeaderIconContent {
    @JvmField
    val icon = ca2(barBackIcon)
}
