/*
 * A stateless singleton function that does nothing when invoked, usable wherever () -> Unit is
 * expected.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

object NoOpAction : () -> Unit { override fun invoke() = Unit }
