package model

/**
 * One card of the tools grid: its title, its icon and its type, which is also the card's view
 * type (0-12 the tools, 100 the ad card). Kept plain so Gson can copy the list.
 */
class ToolItem(val name: Int, val icon: Int, val type: Int)
