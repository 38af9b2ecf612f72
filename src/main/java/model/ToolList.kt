/*
 * One mutable list shared by every caller; nothing here ever clears it.
 */
package model

/**
 * The tools grid's list, filled once and kept while the process lives.
 */
object ToolList {
    val items = ArrayList<ToolItem>()
}
