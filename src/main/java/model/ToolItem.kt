package model

/**
 * One cell of the tools grid: its label, its icon and its type, the tool's index 0 to 12 (100
 * marks the native ad cell).
 */
class ToolItem(val name: Int, val icon: Int, val type: Int)
