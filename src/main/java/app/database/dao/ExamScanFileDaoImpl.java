/*
 * Maps ExamScanFileEntity objects to and from rows of the exam_scanfile table through Room. The
 * constructor builds one insert adapter, one delete adapter and one update adapter, plus two
 * shared delete statements, all against the same RoomDatabase. Each write method wraps its adapter
 * or statement in a beginTransaction, setTransactionSuccessful, endTransaction sequence. Reads
 * bind their argument into a pooled RoomSQLiteQuery, walk the cursor by column name, rebuild each
 * entity through its twenty-argument constructor, then close the cursor and release the query.
 * Rows are matched by the did column, filled from getSid(), or grouped by the pid column, filled
 * from getPaperId().
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method runs its SQL on the calling thread and returns only after the cursor or
 * transaction is finished.
 */
public final class ExamScanFileDaoImpl implements ExamScanFileDao {

    /**
     * The single database handle passed to the constructor; the adapters and statements below are
     * created against this same instance, so the transactions opened on db in the write methods
     * enclose their work.
     */
    public final RoomDatabase db;

    /**
     * Writes all twenty columns with INSERT OR REPLACE, so a row that collides with an existing
     * row on a unique or primary key constraint replaces the old row instead of raising an error.
     */
    public final EntityInsertionAdapter<ExamScanFileEntity> insertAdapter;

    /**
     * Matches rows only by did; every other field of the entity handed in is ignored when
     * deleting.
     */
    public final EntityDeletionOrUpdateAdapter<ExamScanFileEntity> deleteAdapter;

    /**
     * Rewrites every column of the row whose did equals the entity's getSid(); because getSid()
     * feeds both the SET value and the WHERE value, the did column itself keeps its old value.
     */
    public final EntityDeletionOrUpdateAdapter<ExamScanFileEntity> updateAdapter;

    /**
     * Reused on each clear call; removes every row of the table.
     */
    public final SharedSQLiteStatement clearStatement;

    /**
     * Removes all rows with a given pid; its single placeholder is bound on each call in
     * deleteByPid.
     */
    public final SharedSQLiteStatement deleteByPidStatement;

    /**
     * No SQL runs in the constructor; each of the five objects only supplies its SQL text through
     * createQuery and is used later by the read and write methods.
     */
    public ExamScanFileDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<ExamScanFileEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list and the twenty placeholders line up one to one: placeholder n
                // receives bind index n in bind below, so adding or reordering a column means
                // changing this string, both bind methods and the cursor-reading code together.
                // The on and or column names are SQL keywords, which is why every name is quoted
                // with backticks.
                return "INSERT OR REPLACE INTO `exam_scanfile` (`did`,`name`,`pid`,`fc`,`ct`,`ut`,`cd`,`on`,`pr`,`or`,`tl`,`tf`,`tt`,`ei`,`ft`,`wt`,`ws`,`wc`,`wa`,`oi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExamScanFileEntity value) {
                // A nullable string field goes through bindNull when absent, so the column stores
                // SQL NULL and bindString is only reached with a non-null value; the same pattern
                // repeats for name, pid, cd, or, tl, tf, tt, ei and wt.
                if (value.getSid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSid());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFileName());
                }
                if (value.getPaperId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPaperId());
                }
                // Primitive fields are bound with bindLong, so int getters widen to long; fc, on,
                // pr, ft, ws, wc, wa and oi are read back with getInt, and ct and ut with getLong.
                statement.bindLong(4, value.getFileCount());
                statement.bindLong(5, value.getCreateTime());
                statement.bindLong(6, value.getUpdateTime());
                if (value.getCloudDigest() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCloudDigest());
                }
                statement.bindLong(8, value.getOrderNum());
                statement.bindLong(9, value.getProcessState());
                if (value.getOrigin() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getOrigin());
                }
                if (value.getTitleLine() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getTitleLine());
                }
                if (value.getTitleFrom() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTitleFrom());
                }
                if (value.getTitleText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTitleText());
                }
                if (value.getExtraInfo() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getExtraInfo());
                }
                statement.bindLong(15, value.getFileType());
                if (value.getWatermarkText() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getWatermarkText());
                }
                statement.bindLong(17, value.getWatermarkStyle());
                statement.bindLong(18, value.getWatermarkColor());
                statement.bindLong(19, value.getWatermarkAlpha());
                // oi, bound last, is the column findByPid sorts on.
                statement.bindLong(20, value.getOriginIndex());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ExamScanFileEntity>(__db) {
            @Override
            public String createQuery() {
                // With a null getSid() the placeholder gets NULL, and did = NULL is never true in
                // SQL, so nothing is deleted.
                return "DELETE FROM `exam_scanfile` WHERE `did` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExamScanFileEntity value) {
                if (value.getSid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSid());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExamScanFileEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty SET placeholders plus a twenty-first for the WHERE clause. OR ABORT means
                // a constraint violation aborts this statement and undoes its changes, and the
                // exception leaves update before setTransactionSuccessful. If no row has the given
                // did, nothing changes and no error is raised.
                return "UPDATE OR ABORT `exam_scanfile` SET `did` = ?,`name` = ?,`pid` = ?,`fc` = ?,`ct` = ?,`ut` = ?,`cd` = ?,`on` = ?,`pr` = ?,`or` = ?,`tl` = ?,`tf` = ?,`tt` = ?,`ei` = ?,`ft` = ?,`wt` = ?,`ws` = ?,`wc` = ?,`wa` = ?,`oi` = ? WHERE `did` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExamScanFileEntity value) {
                if (value.getSid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSid());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFileName());
                }
                if (value.getPaperId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPaperId());
                }
                statement.bindLong(4, value.getFileCount());
                statement.bindLong(5, value.getCreateTime());
                statement.bindLong(6, value.getUpdateTime());
                if (value.getCloudDigest() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCloudDigest());
                }
                statement.bindLong(8, value.getOrderNum());
                statement.bindLong(9, value.getProcessState());
                if (value.getOrigin() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getOrigin());
                }
                if (value.getTitleLine() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getTitleLine());
                }
                if (value.getTitleFrom() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTitleFrom());
                }
                if (value.getTitleText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTitleText());
                }
                if (value.getExtraInfo() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getExtraInfo());
                }
                statement.bindLong(15, value.getFileType());
                if (value.getWatermarkText() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getWatermarkText());
                }
                statement.bindLong(17, value.getWatermarkStyle());
                statement.bindLong(18, value.getWatermarkColor());
                statement.bindLong(19, value.getWatermarkAlpha());
                statement.bindLong(20, value.getOriginIndex());
                // Index 21 fills the WHERE placeholder with the same getSid() as index 1; for an
                // entity whose getSid() is "a1", the statement becomes SET did = 'a1', ... WHERE
                // did = 'a1'.
                if (value.getSid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getSid());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause and no parameters, so the statement needs no binding before each
                // run.
                return "DELETE FROM exam_scanfile";
            }
        };
        this.deleteByPidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // pid is compared with =, so a null argument matches no row.
                return "DELETE FROM exam_scanfile WHERE pid=?";
            }
        };
    }

    // Type converter classes this DAO needs: none.
    public static List<Class<?>> emptyClassList() {
        // Returns an immutable empty list.
        return Collections.emptyList();
    }

    @Override
    public ExamScanFileEntity findById(String id) {
        // The bound id is compared with did; a null id becomes did = NULL, which matches nothing,
        // and the method then returns null.
        final String __sql = "SELECT * FROM exam_scanfile WHERE did=?";
        // The 1 is the number of bind arguments; the query object comes from a shared pool and is
        // handed back by release in the finally block, so it must not be kept past this method.
        final RoomSQLiteQuery __statement = RoomSQLiteQuery.acquire(__sql, 1);
        if (id == null) {
            __statement.bindNull(1);
        } else {
            __statement.bindString(1, id);
        }
        db.assertNotSuspendingTransaction();
        // The query runs immediately on the calling thread; false asks for no copy of the cursor
        // and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(db, __statement, false, null);
        try {
            // Columns are located by name rather than position, so the table's column order under
            // SELECT * does not matter; getColumnIndexOrThrow throws if a column is missing from
            // the result.
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
            final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
            final int _cursorIndexOfUt = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
            final int _cursorIndexOfCd = CursorUtil.getColumnIndexOrThrow(_cursor, "cd");
            final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
            final int _cursorIndexOfPr = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
            final int _cursorIndexOfOr = CursorUtil.getColumnIndexOrThrow(_cursor, "or");
            final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
            final int _cursorIndexOfTf = CursorUtil.getColumnIndexOrThrow(_cursor, "tf");
            final int _cursorIndexOfTt = CursorUtil.getColumnIndexOrThrow(_cursor, "tt");
            final int _cursorIndexOfEi = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
            final int _cursorIndexOfFt = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
            final int _cursorIndexOfWt = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
            final int _cursorIndexOfWs = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
            final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
            final int _cursorIndexOfWa = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
            final int _cursorIndexOfOi = CursorUtil.getColumnIndexOrThrow(_cursor, "oi");
            final ExamScanFileEntity _result;
            // Only the first row is read; if several rows share the same did, the rest are
            // ignored, and an empty result yields null rather than an exception.
            if (_cursor.moveToFirst()) {
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPid;
                if (_cursor.isNull(_cursorIndexOfPid)) {
                    _tmpPid = null;
                } else {
                    _tmpPid = _cursor.getString(_cursorIndexOfPid);
                }
                // Primitive columns skip the isNull check because the entity constructor takes int
                // and long for them.
                final int _tmpFc;
                _tmpFc = _cursor.getInt(_cursorIndexOfFc);
                final long _tmpCt;
                _tmpCt = _cursor.getLong(_cursorIndexOfCt);
                final long _tmpUt;
                _tmpUt = _cursor.getLong(_cursorIndexOfUt);
                final String _tmpCd;
                if (_cursor.isNull(_cursorIndexOfCd)) {
                    _tmpCd = null;
                } else {
                    _tmpCd = _cursor.getString(_cursorIndexOfCd);
                }
                final int _tmpOn;
                _tmpOn = _cursor.getInt(_cursorIndexOfOn);
                final int _tmpPr;
                _tmpPr = _cursor.getInt(_cursorIndexOfPr);
                final String _tmpOr;
                if (_cursor.isNull(_cursorIndexOfOr)) {
                    _tmpOr = null;
                } else {
                    _tmpOr = _cursor.getString(_cursorIndexOfOr);
                }
                final String _tmpTl;
                if (_cursor.isNull(_cursorIndexOfTl)) {
                    _tmpTl = null;
                } else {
                    _tmpTl = _cursor.getString(_cursorIndexOfTl);
                }
                final String _tmpTf;
                if (_cursor.isNull(_cursorIndexOfTf)) {
                    _tmpTf = null;
                } else {
                    _tmpTf = _cursor.getString(_cursorIndexOfTf);
                }
                final String _tmpTt;
                if (_cursor.isNull(_cursorIndexOfTt)) {
                    _tmpTt = null;
                } else {
                    _tmpTt = _cursor.getString(_cursorIndexOfTt);
                }
                final String _tmpEi;
                if (_cursor.isNull(_cursorIndexOfEi)) {
                    _tmpEi = null;
                } else {
                    _tmpEi = _cursor.getString(_cursorIndexOfEi);
                }
                final int _tmpFt;
                _tmpFt = _cursor.getInt(_cursorIndexOfFt);
                final String _tmpWt;
                if (_cursor.isNull(_cursorIndexOfWt)) {
                    _tmpWt = null;
                } else {
                    _tmpWt = _cursor.getString(_cursorIndexOfWt);
                }
                final int _tmpWs;
                _tmpWs = _cursor.getInt(_cursorIndexOfWs);
                final int _tmpWc;
                _tmpWc = _cursor.getInt(_cursorIndexOfWc);
                final int _tmpWa;
                _tmpWa = _cursor.getInt(_cursorIndexOfWa);
                final int _tmpOi;
                _tmpOi = _cursor.getInt(_cursorIndexOfOi);
                // Arguments follow the same column order as the insert statement, from did to oi;
                // the constructor must keep that parameter order, or values would land in the
                // wrong fields.
                _result = new ExamScanFileEntity(_tmpDid,_tmpName,_tmpPid,_tmpFc,_tmpCt,_tmpUt,_tmpCd,_tmpOn,_tmpPr,_tmpOr,_tmpTl,_tmpTf,_tmpTt,_tmpEi,_tmpFt,_tmpWt,_tmpWs,_tmpWc,_tmpWa,_tmpOi);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both steps run even
            // when a column lookup or read throws.
            _cursor.close();
            __statement.release();
        }
    }

    @Override
    public int count() {
        // COUNT(*) yields exactly one row, so moveToFirst succeeds even on an empty table, where
        // the value read is 0; the else branch is only a fallback.
        final String __sql = "SELECT COUNT(*) FROM exam_scanfile";
        final RoomSQLiteQuery __statement = RoomSQLiteQuery.acquire(__sql, 0);
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, __statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column of the COUNT(*) result.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            __statement.release();
        }
    }

    @Override
    public void deleteByPid(String pid) {
        // The check comes before the shared statement is acquired, so a failing check leaves
        // nothing to release.
        db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and must go back through release; a null pid binds
        // NULL, which pid=? never matches, so the call then deletes nothing.
        SupportSQLiteStatement _stmt = deleteByPidStatement.acquire();
        if (pid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, pid);
        }
        // The statement is bound before db.beginTransaction() is called. The execution step sits inside try, so
        // db.endTransaction() runs whether or not it throws.
        db.beginTransaction();
        try {
            // The number of deleted rows returned here is discarded, so callers cannot tell
            // whether any row matched.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement taken from acquire() at the top goes back through release() on every path,
            // failures included.
            deleteByPidStatement.release(_stmt);
        }
    }

    @Override
    public void clear() {
        // Same order of steps as deleteByPid, but with nothing to bind, since this DELETE has no
        // placeholder.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.beginTransaction();
        try {
            // Removes every row of exam_scanfile in one statement; the change becomes permanent
            // only after setTransactionSuccessful, when endTransaction commits.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Hands the reused statement back for the next clear call.
            clearStatement.release(_stmt);
        }
    }

    @Override
    public List<ExamScanFileEntity> findByPid(String pid) {
        // Rows come back in ascending oi order; rows with equal oi have no defined order relative
        // to each other.
        final String __sql = "SELECT * FROM exam_scanfile WHERE pid=? ORDER BY oi";
        final RoomSQLiteQuery __statement = RoomSQLiteQuery.acquire(__sql, 1);
        // A null pid binds NULL, and pid = NULL matches nothing, so the result is then an empty
        // list.
        if (pid == null) {
            __statement.bindNull(1);
        } else {
            __statement.bindString(1, pid);
        }
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, __statement, false, null);
        try {
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
            final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
            final int _cursorIndexOfUt = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
            final int _cursorIndexOfCd = CursorUtil.getColumnIndexOrThrow(_cursor, "cd");
            final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
            final int _cursorIndexOfPr = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
            final int _cursorIndexOfOr = CursorUtil.getColumnIndexOrThrow(_cursor, "or");
            final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
            final int _cursorIndexOfTf = CursorUtil.getColumnIndexOrThrow(_cursor, "tf");
            final int _cursorIndexOfTt = CursorUtil.getColumnIndexOrThrow(_cursor, "tt");
            final int _cursorIndexOfEi = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
            final int _cursorIndexOfFt = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
            final int _cursorIndexOfWt = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
            final int _cursorIndexOfWs = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
            final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
            final int _cursorIndexOfWa = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
            final int _cursorIndexOfOi = CursorUtil.getColumnIndexOrThrow(_cursor, "oi");
            // Sized from the row count; no matching rows gives an empty list, not null.
            final List<ExamScanFileEntity> _result = new ArrayList<ExamScanFileEntity>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row once,
            // starting with the first.
            while (_cursor.moveToNext()) {
                final ExamScanFileEntity _item;
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPid;
                if (_cursor.isNull(_cursorIndexOfPid)) {
                    _tmpPid = null;
                } else {
                    _tmpPid = _cursor.getString(_cursorIndexOfPid);
                }
                final int _tmpFc;
                _tmpFc = _cursor.getInt(_cursorIndexOfFc);
                final long _tmpCt;
                _tmpCt = _cursor.getLong(_cursorIndexOfCt);
                final long _tmpUt;
                _tmpUt = _cursor.getLong(_cursorIndexOfUt);
                final String _tmpCd;
                if (_cursor.isNull(_cursorIndexOfCd)) {
                    _tmpCd = null;
                } else {
                    _tmpCd = _cursor.getString(_cursorIndexOfCd);
                }
                final int _tmpOn;
                _tmpOn = _cursor.getInt(_cursorIndexOfOn);
                final int _tmpPr;
                _tmpPr = _cursor.getInt(_cursorIndexOfPr);
                final String _tmpOr;
                if (_cursor.isNull(_cursorIndexOfOr)) {
                    _tmpOr = null;
                } else {
                    _tmpOr = _cursor.getString(_cursorIndexOfOr);
                }
                final String _tmpTl;
                if (_cursor.isNull(_cursorIndexOfTl)) {
                    _tmpTl = null;
                } else {
                    _tmpTl = _cursor.getString(_cursorIndexOfTl);
                }
                final String _tmpTf;
                if (_cursor.isNull(_cursorIndexOfTf)) {
                    _tmpTf = null;
                } else {
                    _tmpTf = _cursor.getString(_cursorIndexOfTf);
                }
                final String _tmpTt;
                if (_cursor.isNull(_cursorIndexOfTt)) {
                    _tmpTt = null;
                } else {
                    _tmpTt = _cursor.getString(_cursorIndexOfTt);
                }
                final String _tmpEi;
                if (_cursor.isNull(_cursorIndexOfEi)) {
                    _tmpEi = null;
                } else {
                    _tmpEi = _cursor.getString(_cursorIndexOfEi);
                }
                final int _tmpFt;
                _tmpFt = _cursor.getInt(_cursorIndexOfFt);
                final String _tmpWt;
                if (_cursor.isNull(_cursorIndexOfWt)) {
                    _tmpWt = null;
                } else {
                    _tmpWt = _cursor.getString(_cursorIndexOfWt);
                }
                final int _tmpWs;
                _tmpWs = _cursor.getInt(_cursorIndexOfWs);
                final int _tmpWc;
                _tmpWc = _cursor.getInt(_cursorIndexOfWc);
                final int _tmpWa;
                _tmpWa = _cursor.getInt(_cursorIndexOfWa);
                final int _tmpOi;
                _tmpOi = _cursor.getInt(_cursorIndexOfOi);
                // Each row becomes a new entity, built with the same argument order as in
                // findById.
                _item = new ExamScanFileEntity(_tmpDid,_tmpName,_tmpPid,_tmpFc,_tmpCt,_tmpUt,_tmpCd,_tmpOn,_tmpPr,_tmpOr,_tmpTl,_tmpTf,_tmpTt,_tmpEi,_tmpFt,_tmpWt,_tmpWs,_tmpWc,_tmpWa,_tmpOi);
                _result.add(_item);
            }
            // The caller receives a plain ArrayList and may modify it.
            return _result;
        } finally {
            _cursor.close();
            __statement.release();
        }
    }

    /**
     * All write methods share one order: first db.assertNotSuspendingTransaction(), then
     * db.beginTransaction(), then the adapter call and db.setTransactionSuccessful() inside try,
     * with db.endTransaction() in finally. A failing adapter call therefore skips
     * db.setTransactionSuccessful() but still reaches db.endTransaction().
     */
    @Override
    public void delete(ExamScanFileEntity it) {
        // The row is matched only by the entity's did; when no row matches, nothing changes and no
        // error is raised.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds did and runs the DELETE; its count of removed rows is not passed on.
            deleteAdapter.handle(it);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(ExamScanFileEntity it) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns the number of updated rows, which this method discards, so an entity
            // whose did is absent leaves the table unchanged without any signal.
            updateAdapter.handle(it);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long insert(ExamScanFileEntity it) {
        // Returns the row id that insertAndReturnId reports for the inserted row; with OR REPLACE
        // the call succeeds even when it replaces an existing row.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The result is captured inside try. The finally block still runs db.endTransaction() before the
            // value reaches the caller.
            long _result = insertAdapter.insertAndReturnId(it);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Works like the single delete but covers the whole collection between one db.beginTransaction() and db.endTransaction()
     * pair, with db.setTransactionSuccessful() called once at the end.
     */
    @Override
    public void delete(List<? extends ExamScanFileEntity> it) {
        // If one deletion throws, setTransactionSuccessful is skipped, and endTransaction rolls
        // back the deletions already made for earlier elements.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deleteAdapter.handleMultiple(it);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Covers the whole collection between one db.beginTransaction() and db.endTransaction() pair. If any element fails,
     * db.setTransactionSuccessful() is skipped.
     */
    @Override
    public void update(List<? extends ExamScanFileEntity> it) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Each element is matched through its own getSid(), bound at indexes 1 and 21 of the
            // shared update statement.
            updateAdapter.handleMultiple(it);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts every element between one db.beginTransaction() and db.endTransaction() pair, each one subject to OR REPLACE.
     * Nothing is returned for the individual rows.
     */
    @Override
    public void insert(List<? extends ExamScanFileEntity> it) {
        // A conflicting element replaces its existing row rather than failing; if any insert
        // throws, endTransaction rolls back the earlier inserts of the same call.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(it);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Behaves like the list insert but takes varargs. db.setTransactionSuccessful() runs once, after all
     * elements.
     */
    @Override
    public void insert(ExamScanFileEntity... it) {
        // The varargs array goes to the array overload of insertAdapter.insert; a call with no
        // arguments writes no row.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(it);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
