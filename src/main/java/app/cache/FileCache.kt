package app.cache

import od.h_2
import od.k_2
import od.t_2
import od.y

/**
 * Disk cache keyed by arbitrary strings. Each entry holds two files: index 0 is metadata and index
 * 1 is data, the same for snapshots and editors.
 */
class FileCache(
    maxSize: Long,
    directory: y,
    system: t_2,
    appScope: ad.b_2
) : k2.a_2 {

    private val fileSystem: k_2 = system
    private val journal: k2.b_2 =
        k2.b_2(system, directory, appScope, maxSize)

    override fun get(key: String): Snapshot? {
        // Journal entries are named by the SHA-256 hex digest of the key.
        val snap = journal.d(h_2.a_2.b(key).f("SHA-256").h())
        return snap?.let { Snapshot(it) }
    }

    override fun a(key: String): Editor? {
        // Uses the same SHA-256 hex name as get(), so an edit and a later read of the same key
        // reach the same journal entry.
        val editor = journal.c(h_2.a_2.b(key).f("SHA-256").h())
        return editor?.let { Editor(it) }
    }

    override fun getFileSystem(): k_2 = fileSystem

    inner class Snapshot(
        private val snapshot: k2.b_2.c_2,
    ) : k2.a_2.b_2 {

        override fun I(): y = snapshot.a(0)

        override fun getData(): y = snapshot.a(1)

        // Closes this snapshot and opens an editor on the same entry under the journal lock.
        override fun V(): Editor? {
            val snapshotEdit = synchronized(journal) {
                // The snapshot is closed before the editor is requested. Both steps run in one
                // block, so no other code synchronized on the journal can run between them.
                snapshot.close()
                journal.c(snapshot.a.a)
            } ?: return null
            return Editor(snapshotEdit)
        }

        override fun close() {
            snapshot.close()
        }
    }

    inner class Editor(private val entry: k2.b_2.a_2) {

        val metadata: y
            get() = entry.b(0)

        val data: y
            get() = entry.b(1)

        // Commits the edit and reopens the entry as a snapshot under the journal lock.
        fun commit(): Snapshot? {
            val committed = synchronized(journal) {
                // Passes true here and false in abort(). The entry is reopened only after the
                // commit flag has been applied.
                entry.a(true)
                journal.d(entry.a.a)
            }
            return committed?.let { Snapshot(it) }
        }

        fun abort() {
            // Runs without the journal lock, unlike commit().
            entry.a(false)
        }
    }
}
