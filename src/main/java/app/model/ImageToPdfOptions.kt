/*
 * Plain mutable holder; @JvmField makes each property a public Java field, so Java code reads and
 * writes the fields directly.
 */
package app.model

/**
 * Options for making a PDF from images, filled by the image-to-PDF save dialog. quality is a JPEG
 * quality 0..100 as text, pageSize an iText page size name such as "A4", pageColor an ARGB int.
 */
class ImageToPdfOptions {
    @JvmField var fileName: String = ""
    @JvmField var borderWidth: Int = 0
    @JvmField var quality: String = "100"
    @JvmField var pageSize: String = "A4"
    @JvmField var passwordProtected: Boolean = false
    /**
     * Nullable even though it starts as an empty list.
     */
    @JvmField var imagePaths: ArrayList<String>? = ArrayList()
    @JvmField var marginTop: Int = 0
    @JvmField var marginBottom: Int = 0
    @JvmField var marginRight: Int = 0
    @JvmField var marginLeft: Int = 0
    /**
     * -1 as an ARGB int is 0xFFFFFFFF, opaque white.
     */
    @JvmField var pageColor: Int = -1
    @JvmField var scaleType: String = "maintain_aspect_ratio"
}
