package unnamed

/** A settings page's navigation icon (SettingsScreenLambda case 2): the back arrow. */
object NavIconContent {
    @JvmField
    val icon = ca2(barBackIcon)
}
