package unnamed

/** A settings page's navigation icon (SettingsScreenLambda case 29): the back arrow. */
object BackIconContent {
    @JvmField
    val icon = ca2(barBackIcon)
}
