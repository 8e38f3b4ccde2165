/*
 * Checks DocumentRepository against the Room database and the document folders. Saving a document
 * with two pages writes its row and a row for each page. The page rows read back in originIndex
 * order, and the document is found by its file type. Deleting it removes its rows and its folder.
 * A second test writes a version-1 SQLite file by hand with the old short column names and one
 * document row. It then opens the file through Room with only the app's migrations, which must
 * bring the row to the current schema.
 */
package com.zalnevan.exampaper.module.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.DocumentRepository
import storage.AppDirs
import java.io.File

/** Documents kept in the app's Room database and folders. */
@RunWith(RobolectricTestRunner::class)
class DocumentRepositoryTest {

    /**
     * Robolectric's application, handed to AppContextHolder before each test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(context)
    }

    @Test
    fun savedDocumentWithPagesReadsBackAndDeleteRemovesRowsAndFiles() {
        val document = DocumentRepository.createDocument().apply { name = "期中试卷"; fileType = 1; pageCount = 2 }
        // Pages are built with originIndex 2, then 1, so the list order is the reverse of the
        // index order.
        val pages = listOf(2, 1).map { index ->
            DocumentRepository.newScanFile().apply { paperId = document.documentId; originIndex = index }
        }
        pages.forEach { it.getOriginFile()!!.writeBytes(byteArrayOf(1, 2, 3)) }
        DocumentRepository.saveDocument(document, pages)

        val database = ExamAppDatabase.getDatabase()
        val stored = database.getDocumentDao().findByDocumentId(document.documentId)!!
        assertEquals("期中试卷", stored.name)
        assertEquals(2, stored.pageCount)
        // The expected order is pages[1] (index 1) before pages[0] (index 2), the reverse of the
        // order in which they were saved.
        assertEquals(listOf(pages[1].sid, pages[0].sid),
            database.getScanFileDao().findByPid(document.documentId).map { it.sid })
        // queryDocuments takes a list of file types. This expects type 1 to match only this
        // document, so no other type-1 document can be in the database.
        assertEquals(listOf(document.documentId), DocumentRepository.queryDocuments(listOf(1)).map { it.documentId })

        DocumentRepository.deleteDocument(stored)
        assertNull(database.getDocumentDao().findByDocumentId(document.documentId))
        assertTrue(database.getScanFileDao().findByPid(document.documentId).isEmpty())
        // The document's folder is named by its documentId under the document root.
        assertFalse(File(AppDirs.getDocumentRootFolder(), document.documentId).exists())
    }

    @Test
    fun versionOneDatabaseMigratesToCurrentSchemaKeepingRows() {
        // getDatabasePath gives the same path Room uses for the name "v1.db", so the hand-made
        // file is the one Room opens.
        val file = context.getDatabasePath("v1.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `exam_document` (`did` TEXT NOT NULL, `name` TEXT, `fc` INTEGER NOT NULL, `ct` INTEGER NOT NULL, `ut` INTEGER NOT NULL, `ps` INTEGER NOT NULL, `cp` TEXT, `oe` TEXT, `pe` TEXT, `ee` TEXT, `t1` INTEGER NOT NULL, `t2` INTEGER NOT NULL, `t3` INTEGER NOT NULL, `ei` TEXT, `wt` TEXT, `ws` INTEGER NOT NULL, `wc` INTEGER NOT NULL, `wa` INTEGER NOT NULL, `pr` INTEGER NOT NULL, `cet` INTEGER NOT NULL, `cuid` INTEGER NOT NULL, `cv` INTEGER NOT NULL, `mv` INTEGER NOT NULL, `csid` INTEGER NOT NULL, PRIMARY KEY(`did`))")
            db.execSQL("CREATE TABLE `exam_scanfile` (`did` TEXT NOT NULL, `name` TEXT, `pid` TEXT, `fc` INTEGER NOT NULL, `ct` INTEGER NOT NULL, `ut` INTEGER NOT NULL, `cd` TEXT, `on` INTEGER NOT NULL, `pr` INTEGER NOT NULL, `or` TEXT, `tl` TEXT, `tf` TEXT, `tt` TEXT, `ei` TEXT, `wt` TEXT, `ws` INTEGER NOT NULL, `wc` INTEGER NOT NULL, `wa` INTEGER NOT NULL, `oi` INTEGER NOT NULL, PRIMARY KEY(`did`))")
            // Twenty-four values in exam_document's column order: the id 'd1', the name, then the
            // number and null columns.
            db.execSQL("INSERT INTO exam_document VALUES ('d1', '旧试卷', 2, 1, 1, 1, NULL, NULL, NULL, NULL, 0, 0, 0, NULL, NULL, 56, 0, 51, 0, 0, 0, 0, 1, 0)")
            // Setting the SQLite user version to 1 makes Room open the file as version 1 and apply
            // migrations from there.
            db.version = 1
        }

        // No destructive fallback here: a broken migration path fails to open instead of wiping.
        val database = Room.databaseBuilder(context, ExamAppDatabase::class.java, "v1.db")
            .allowMainThreadQueries()
            .addMigrations(*ExamDBMigration.getMigrations())
            .build()
        // The first DAO call opens the database, so the migrations run here.
        val migrated = database.getDocumentDao().findByDocumentId("d1")!!
        assertEquals("旧试卷", migrated.name)
        // filterState and paperMode have no column in version 1; the migrated row must read 0 and
        // null for them.
        assertEquals(0, migrated.filterState)
        assertNull(migrated.paperMode)
        database.close()
    }
}
