/*
 * A second do-nothing () -> Unit singleton; invoke evaluates Unit and returns.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

object NoOpAction2 : () -> Unit {
    override fun invoke() { Unit }
}
