package app.cache

import coil.disk.DiskCache
import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Disk cache keyed by arbitrary strings. Each entry holds two files: index 0 is metadata and index
 * 1 is data, the same for snapshots and editors.
 */
class FileCache(
    maxSize: Long,
    directory: Path,
    system: FileSystem,
    appScope: CoroutineDispatcher
) : DiskCache {

    override val fileSystem: FileSystem = system
    private val journal: DiskCache = DiskCache.Builder().directory(directory).fileSystem(system)
        .cleanupDispatcher(appScope).maxSizeBytes(maxSize).build()

    override fun get(key: String): Snapshot? {
        // Journal entries are named by the SHA-256 hex digest of the key.
        val snap = journal.openSnapshot(key.encodeUtf8().sha256().hex())
        return snap?.let { Snapshot(it) }
    }

    override fun edit(key: String): Editor? {
        // Uses the same SHA-256 hex name as get(), so an edit and a later read of the same key
        // reach the same journal entry.
        val editor = journal.openEditor(key.encodeUtf8().sha256().hex())
        return editor?.let { Editor(it) }
    }

    override val size: Long get() = journal.size

    override val maxSize: Long get() = journal.maxSize

    override val directory: Path get() = journal.directory

    override fun openSnapshot(key: String): Snapshot? = get(key)

    override fun openEditor(key: String): Editor? = edit(key)

    override fun remove(key: String): Boolean = journal.remove(key.encodeUtf8().sha256().hex())

    override fun clear() = journal.clear()

    inner class Snapshot(
        private val snapshot: DiskCache.Snapshot,
    ) : DiskCache.Snapshot {

        override val metadata: Path get() = snapshot.metadata

        override val data: Path get() = snapshot.data

        // Closes this snapshot and opens an editor on the same entry under the journal lock.
        override fun closeAndEdit(): Editor? {
            val snapshotEdit = synchronized(journal) {
                // The snapshot is closed before the editor is requested. Both steps run in one
                // block, so no other code synchronized on the journal can run between them.
                snapshot.close()
                snapshot.closeAndOpenEditor()
            } ?: return null
            return Editor(snapshotEdit)
        }

        override fun close() {
            snapshot.close()
        }

        override fun closeAndOpenEditor(): Editor? = closeAndEdit()
    }

    inner class Editor(private val entry: DiskCache.Editor) : DiskCache.Editor {

        override val metadata: Path
            get() = entry.metadata

        override val data: Path
            get() = entry.data

        // Commits the edit and reopens the entry as a snapshot under the journal lock.
        override fun commitAndGet(): Snapshot? {
            val committed = synchronized(journal) {
                // Commits here and aborts in abort(). The entry is reopened only after the
                // commit has been applied.
                entry.commitAndOpenSnapshot()
            }
            return committed?.let { Snapshot(it) }
        }

        override fun commit() = entry.commit()

        override fun commitAndOpenSnapshot(): Snapshot? = commitAndGet()

        override fun abort() {
            // Runs without the journal lock, unlike commit().
            entry.abort()
        }
    }
}
