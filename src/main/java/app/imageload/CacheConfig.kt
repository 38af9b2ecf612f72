/*
 * Holds whether a cache is on and how large it is; DISABLED is one shared instance with caching
 * off and a capacity of 0.
 */
package app.imageload

class CacheConfig(val enabled: Boolean, val capacity: Int) {
    companion object {
        val DISABLED = CacheConfig(false, 0)
    }
}
