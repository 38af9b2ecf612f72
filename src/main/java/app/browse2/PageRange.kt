/*
 * Start and end page of one range; null means unset.
 */
package app.browse2

class PageRange {
    var startPage: Int? = null
    var endPage: Int? = null
}
