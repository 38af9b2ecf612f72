package app.model

/**
 * One plan row of the upgrade screen. selected marks the row shown highlighted; a click on a row
 * moves it there.
 */
class PlanItem(val title: String, val price: Int, val description: String, @JvmField var selected: Boolean)
