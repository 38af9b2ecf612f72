/*
 * Constants are compile-time strings, so each use inlines the value.
 */
package app.browse

/**
 * Names of the screens that open the upgrade screen, sent as its "id" extra.
 */
object ScreenNames {
    const val SETTING = "setting"
}
