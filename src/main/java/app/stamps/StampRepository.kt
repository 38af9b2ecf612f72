/*
 * One mutable list lives for the whole process, so stamps stay in it once added.
 */
package app.stamps

/**
 * The stamp choices, shared by every opening of the stamp picker, which fills the list on first
 * use.
 */
object StampRepository {
    val items = ArrayList<StampItem>()
}
