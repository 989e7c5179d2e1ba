package unnamed

/** A settings page's navigation icon (SettingsScreenLambda case 19): the back arrow. */
object ActionIconContent {
    @JvmField
    val icon = ca2(barBackIcon)
}
