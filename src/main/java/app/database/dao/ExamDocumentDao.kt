/*
 * Declares the queries on the exam_document table: replace-on-conflict inserts, deletes and
 * updates of one or many entities, a full clear and count, and lookups by did, csid and cuid. The
 * per-user lists sort by ct or ut in descending order and can be narrowed by a list of fc values,
 * by t1, or by a substring of name.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity

/**
 * Implemented by hand in ExamDocumentDaoImpl (no Room compiler runs); the SQL below is the impl's.
 * (List parameters carry @JvmWildcard: the impl takes List<? extends E>.)
 */
@Dao
interface ExamDocumentDao {

    /**
     * With REPLACE, a row with the same key is removed and the new one is written; the Long
     * returned is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(document: ExamDocumentEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg documents: ExamDocumentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(documents: List<@JvmWildcard ExamDocumentEntity>)

    @Delete
    fun delete(document: ExamDocumentEntity)

    @Delete
    fun delete(documents: List<@JvmWildcard ExamDocumentEntity>)

    @Update
    fun update(document: ExamDocumentEntity)

    @Update
    fun update(documents: List<@JvmWildcard ExamDocumentEntity>)

    @Query("DELETE FROM exam_document")
    fun clear()

    @Query("SELECT COUNT(*) FROM exam_document")
    fun count(): Int

    @Query("SELECT * FROM exam_document WHERE did=:documentId")
    fun findByDocumentId(documentId: String?): ExamDocumentEntity?

    @Query("SELECT * FROM exam_document WHERE csid=:serverId")
    fun findByServerId(serverId: Int): ExamDocumentEntity?

    @Query("SELECT * FROM exam_document")
    fun findAll(): List<ExamDocumentEntity>

    /**
     * Rows whose csid is 0, negative or null are left out, since none of these compares greater
     * than 0.
     */
    @Query("SELECT * FROM exam_document WHERE csid > 0")
    fun findAllWithServerId(): List<ExamDocumentEntity>

    @Query("SELECT * FROM exam_document WHERE cuid=:userId ORDER BY ct DESC")
    fun findByUserIdOrderByCreateTimeDesc(userId: Int): List<ExamDocumentEntity>

    @Query("SELECT * FROM exam_document WHERE cuid=:userId ORDER BY ut DESC")
    fun findByUserIdOrderByUpdateTimeDesc(userId: Int): List<ExamDocumentEntity>

    /**
     * Returns at most ten rows: the most recently updated ones by ut.
     */
    @Query("SELECT * FROM exam_document WHERE cuid=:userId ORDER BY ut DESC LIMIT 10")
    fun findRecentByUserId(userId: Int): List<ExamDocumentEntity>

    /**
     * Only rows whose fc is one of functions are returned, with the highest ct first.
     */
    @Query("SELECT * FROM exam_document WHERE cuid=:userId AND fc IN (:functions) ORDER BY ct DESC")
    fun findByFunctionsAndUserId(functions: List<Int>, userId: Int): List<ExamDocumentEntity>

    @Query("SELECT * FROM exam_document WHERE cuid=:userId AND fc IN (:functions) AND t1=:subjectType ORDER BY ct DESC")
    fun findByFunctionsAndType(functions: List<Int>, subjectType: Int, userId: Int): List<ExamDocumentEntity>

    /**
     * The keyword matches anywhere in the name, and % or _ inside the keyword act as wildcards. A
     * null keyword makes the concatenated pattern null, so no row matches.
     */
    @Query("SELECT * FROM exam_document WHERE cuid=:userId AND (name LIKE '%' || :keyword || '%')")
    fun searchByName(keyword: String?, userId: Int): List<ExamDocumentEntity>
}
