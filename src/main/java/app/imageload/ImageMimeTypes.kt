/*
 * A fixed set of four MIME types (JPEG, WebP, HEIC and HEIF), matched by exact, case-sensitive
 * string comparison.
 */
package app.imageload

object ImageMimeTypes {
    val SUPPORTED_TYPES = setOf(
        "image/jpeg",
        "image/webp",
        "image/heic",
        "image/heif",
    )
}
