package unnamed

/**
 * The "Promo Stamp" bar's colour (SettingsScreenLambda case 22). Its value was lost with the
 * class; 0 leaves the theme's colour (AppTopBar).
 */
object FormConstants {
    @JvmField
    val topBarColor: Long = 0L
}
