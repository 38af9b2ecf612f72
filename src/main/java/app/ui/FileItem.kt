package app.ui

import java.io.File

/**
 * Pairs a file with a mutable selection flag.
 */
internal class FileItem(var file: File, var isSelected: Boolean)
