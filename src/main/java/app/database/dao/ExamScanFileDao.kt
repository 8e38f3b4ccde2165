/*
 * Declares the queries on the exam_scanfile table: one row by did, the rows sharing a pid in oi
 * order, a count, deletes by pid or of all rows, and replace-on-conflict inserts, deletes and
 * updates by entity.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity

/**
 * Implemented by hand in ExamScanFileDaoImpl (no Room compiler runs); the SQL below is the impl's.
 * (List parameters carry @JvmWildcard: the impl takes List<? extends E>.)
 */
@Dao
interface ExamScanFileDao {

    @Query("SELECT * FROM exam_scanfile WHERE did=:id")
    fun findById(id: String?): ExamScanFileEntity?

    @Query("SELECT COUNT(*) FROM exam_scanfile")
    fun count(): Int

    /**
     * Removes every row whose pid matches; a null pid never compares equal, so it removes nothing.
     */
    @Query("DELETE FROM exam_scanfile WHERE pid=:pid")
    fun deleteByPid(pid: String?)

    @Query("DELETE FROM exam_scanfile")
    fun clear()

    /**
     * Sorted ascending by oi; rows with equal oi come back in no fixed order.
     */
    @Query("SELECT * FROM exam_scanfile WHERE pid=:pid ORDER BY oi")
    fun findByPid(pid: String?): List<ExamScanFileEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(it: ExamScanFileEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(it: List<@JvmWildcard ExamScanFileEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg it: ExamScanFileEntity)

    @Delete
    fun delete(it: ExamScanFileEntity)

    @Delete
    fun delete(it: List<@JvmWildcard ExamScanFileEntity>)

    @Update
    fun update(it: ExamScanFileEntity)

    @Update
    fun update(it: List<@JvmWildcard ExamScanFileEntity>)
}
