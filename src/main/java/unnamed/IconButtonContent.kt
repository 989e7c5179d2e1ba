package unnamed

/** A settings page's navigation icon (SettingsScreenLambda case 1): the back arrow. */
object IconButtonContent {
    @JvmField
    val icon = ca2(barBackIcon)
}
