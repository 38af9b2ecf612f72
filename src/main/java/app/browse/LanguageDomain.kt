package app.browse

/**
 * One entry of the settings language list: its flag, its display name and its language code.
 */
class LanguageDomain(val flag: Int, val language: String, val code: String)
