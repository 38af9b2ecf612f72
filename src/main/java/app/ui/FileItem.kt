/*
 * Pairs a File with a selection flag, and both are reassignable.
 */
package app.ui

import java.io.File

class FileItem(@JvmField var file: File, var isSelected: Boolean)
