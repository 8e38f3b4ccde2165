/*
 * Maps ExamDocumentEntity objects to and from rows of the exam_document SQLite table through Room,
 * implementing ExamDocumentDao. The constructor builds four reusable statement holders over one
 * RoomDatabase: insert, delete, update and clear. Each write runs inside a begin, mark-successful,
 * end transaction, so an exception rolls the whole call back. Each read takes a pooled
 * RoomSQLiteQuery, binds its arguments and opens a cursor through DBUtil.query. It then copies
 * every row, column by column, into a new entity and closes the cursor and releases the query in
 * finally. The column names are repeated in three places: the write SQL, the bind positions and
 * the read lookups. A schema change must update all three together.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so the same holders and compiled
 * statements serve every call made on one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDocumentDaoImpl implements ExamDocumentDao {
  // The database every statement and query in this class runs against; all transactions begin and
  // end on it, and each holder below is bound to it at construction.
  public final RoomDatabase __db;

  // Holder for the INSERT OR REPLACE statement; all three insert overloads go through it, and they
  // differ only in whether they return the new rowid and in the container they accept.
  public final EntityInsertionAdapter<ExamDocumentEntity> __insertionAdapterOfExamDocumentEntity;

  // Holder for the delete-by-did statement; both delete overloads use it, so rows are matched only
  // by the did column, never by any other field of the entity.
  public final EntityDeletionOrUpdateAdapter<ExamDocumentEntity> __deletionAdapterOfExamDocumentEntity;

  // Holder for the full-row UPDATE keyed by did; both update overloads use it, and each call
  // rewrites all 29 columns, not just the fields that changed.
  public final EntityDeletionOrUpdateAdapter<ExamDocumentEntity> __updateAdapterOfExamDocumentEntity;

  // Holder for the table-wide DELETE used by clear(); unlike the entity adapters it binds no
  // arguments.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the four holders around the given database without compiling any SQL yet; Room compiles
  // each statement from createQuery the first time it is acquired.
  public ExamDocumentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamDocumentEntity = new EntityInsertionAdapter<ExamDocumentEntity>(__db) {
      // Room calls createQuery when it compiles the statement, first on initial use and again only
      // when it must build a fresh one because the cached statement is checked out.
      @Override
      public String createQuery() {
        // The column list and the bind indexes in bind() must stay in the same order, from
        // position 1 for did to position 29 for csid. Under OR REPLACE, a row that collides with a
        // uniqueness constraint is deleted and the new one is written in its place. An insert
        // whose key already exists therefore overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `exam_document` (`did`,`name`,`fc`,`ct`,`ut`,`ps`,`cp`,`oe`,`pe`,`ee`,`t1`,`t2`,`t3`,`ei`,`ej`,`pm`,`ar`,`en`,`ft`,`wt`,`ws`,`wc`,`wa`,`pr`,`cet`,`cuid`,`cv`,`mv`,`csid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExamDocumentEntity value) {
        // A null did is bound as SQL NULL rather than skipped, so every later index keeps its
        // position.
        if (value.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDocumentId());
        }
        // Position 2 is name, filled from getName2; a null here is stored as SQL NULL and read
        // back later as Java null.
        if (value.getName2() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName2());
        }
        // Positions 3 to 6 take fc, ct, ut and ps from getFileType, getCreateTime, getUpdateTime
        // and getPageCount. These getters feed bindLong without a null branch.
        statement.bindLong(3, value.getFileType());
        statement.bindLong(4, value.getCreateTime());
        statement.bindLong(5, value.getUpdateTime());
        statement.bindLong(6, value.getPageCount());
        // Positions 7 to 10 are the text columns cp, oe, pe and ee. Each null check sits next to
        // its own bind, so a null value never shifts the index of a later column.
        if (value.getCoverPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCoverPath());
        }
        if (value.getOriginSuffix() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getOriginSuffix());
        }
        if (value.getFileSuffix() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFileSuffix());
        }
        if (value.getExtraSuffix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getExtraSuffix());
        }
        // t1, t2 and t3 take getSubjectType, getGradeType and getSemesterType in that order. All
        // three are integers, so swapping two lines would store values in the wrong columns
        // without any error.
        statement.bindLong(11, value.getSubjectType());
        statement.bindLong(12, value.getGradeType());
        statement.bindLong(13, value.getSemesterType());
        // Positions 14 to 18 are the text columns ei, ej, pm, ar and en, each bound as NULL when
        // its getter returns null.
        if (value.getExtraInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getExtraInfo());
        }
        if (value.getExtraJson() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getExtraJson());
        }
        if (value.getPaperMode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPaperMode());
        }
        if (value.getAnswerResult() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAnswerResult());
        }
        if (value.getExtraName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getExtraName());
        }
        // ft at position 19 is numeric and sits between the text columns en and wt, so the
        // string-with-null pattern resumes at 20.
        statement.bindLong(19, value.getFilterState());
        if (value.getWatermarkText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getWatermarkText());
        }
        // Positions 21 to 29 are all numeric: the watermark size, color and alpha, the print flag,
        // then cet, cuid, cv, mv and csid.
        statement.bindLong(21, value.getWatermarkSize());
        statement.bindLong(22, value.getWatermarkColor());
        statement.bindLong(23, value.getWatermarkAlpha());
        statement.bindLong(24, value.getPrintFlag());
        statement.bindLong(25, value.getCloudExpireTime());
        statement.bindLong(26, value.getCloudUserId());
        statement.bindLong(27, value.getCloudVersion());
        statement.bindLong(28, value.getMergeVersion());
        statement.bindLong(29, value.getCloudSyncId());
      }
    };
    // The delete adapter binds only did, so a delete matches whatever row carries that did,
    // whatever the entity's other fields hold.
    this.__deletionAdapterOfExamDocumentEntity = new EntityDeletionOrUpdateAdapter<ExamDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exam_document` WHERE `did` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExamDocumentEntity value) {
        // An entity with a null did binds NULL, and since did = NULL is never true in SQL, nothing
        // is deleted for it.
        if (value.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDocumentId());
        }
      }
    };
    // The update adapter shares the insert adapter's first 29 bindings and adds one more for the
    // WHERE clause.
    this.__updateAdapterOfExamDocumentEntity = new EntityDeletionOrUpdateAdapter<ExamDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 29 columns in insert order, and the WHERE placeholder is the 30th. OR
        // ABORT makes a constraint failure throw an exception, which skips
        // setTransactionSuccessful in the calling method and rolls the call back.
        return "UPDATE OR ABORT `exam_document` SET `did` = ?,`name` = ?,`fc` = ?,`ct` = ?,`ut` = ?,`ps` = ?,`cp` = ?,`oe` = ?,`pe` = ?,`ee` = ?,`t1` = ?,`t2` = ?,`t3` = ?,`ei` = ?,`ej` = ?,`pm` = ?,`ar` = ?,`en` = ?,`ft` = ?,`wt` = ?,`ws` = ?,`wc` = ?,`wa` = ?,`pr` = ?,`cet` = ?,`cuid` = ?,`cv` = ?,`mv` = ?,`csid` = ? WHERE `did` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExamDocumentEntity value) {
        if (value.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDocumentId());
        }
        if (value.getName2() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName2());
        }
        // Positions 3 to 6 match the insert statement: fc, ct, ut, ps. The two binders must change
        // together whenever a column is added or moved.
        statement.bindLong(3, value.getFileType());
        statement.bindLong(4, value.getCreateTime());
        statement.bindLong(5, value.getUpdateTime());
        statement.bindLong(6, value.getPageCount());
        if (value.getCoverPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCoverPath());
        }
        if (value.getOriginSuffix() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getOriginSuffix());
        }
        if (value.getFileSuffix() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFileSuffix());
        }
        if (value.getExtraSuffix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getExtraSuffix());
        }
        // t1, t2, t3 again; the order here has to mirror both the SET list and the insert binder.
        statement.bindLong(11, value.getSubjectType());
        statement.bindLong(12, value.getGradeType());
        statement.bindLong(13, value.getSemesterType());
        if (value.getExtraInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getExtraInfo());
        }
        if (value.getExtraJson() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getExtraJson());
        }
        if (value.getPaperMode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPaperMode());
        }
        if (value.getAnswerResult() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAnswerResult());
        }
        if (value.getExtraName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getExtraName());
        }
        // Position 19 is ft; positions 21 to 29 below repeat the insert adapter's numeric tail.
        statement.bindLong(19, value.getFilterState());
        if (value.getWatermarkText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getWatermarkText());
        }
        statement.bindLong(21, value.getWatermarkSize());
        statement.bindLong(22, value.getWatermarkColor());
        statement.bindLong(23, value.getWatermarkAlpha());
        statement.bindLong(24, value.getPrintFlag());
        statement.bindLong(25, value.getCloudExpireTime());
        statement.bindLong(26, value.getCloudUserId());
        statement.bindLong(27, value.getCloudVersion());
        statement.bindLong(28, value.getMergeVersion());
        statement.bindLong(29, value.getCloudSyncId());
        // Slot 30 reuses getDocumentId, the same value bound to SET did at slot 1. This statement
        // therefore never moves a row to a new did: it rewrites did with the value it matched on.
        // A null did matches no row.
        if (value.getDocumentId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDocumentId());
        }
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement for reuse. clear() must acquire it and
    // release it afterwards so the next call can take the cached one again instead of compiling a
    // new one.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of exam_document is removed, for all values of cuid.
        final String _query = "DELETE FROM exam_document";
        return _query;
      }
    };
  }

  // Returns the rowid SQLite assigns to the written row. Under OR REPLACE a replaced row is
  // deleted and a new one written, so the returned rowid can differ from the old row's.
  @Override
  public long insert(final ExamDocumentEntity document) {
    // Room rejects this blocking call when the current thread is running a suspending transaction;
    // the check comes before any database work.
    __db.assertNotSuspendingTransaction();
    // The write happens between beginTransaction and endTransaction, so it is atomic with respect
    // to other writers on this database.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, binds the entity, runs it and
      // releases the statement before returning.
      final long _result = __insertionAdapterOfExamDocumentEntity.insertAndReturnId(document);
      // Marking success before the finally block is what lets endTransaction commit. If
      // insertAndReturnId throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path. When this call is nested inside an outer transaction on
      // the same database, the outermost transaction decides the final commit or rollback.
      __db.endTransaction();
    }
  }

  // Inserts all given entities inside one transaction: either every row is written or, if one
  // fails, none is. An empty array commits an empty transaction and changes nothing.
  @Override
  public void insert(final ExamDocumentEntity... documents) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array also means the rows become visible to readers together,
    // not one by one.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the same compiled statement once per element, in array order.
      // With OR REPLACE, when two elements collide on a uniqueness constraint, the later one is
      // what stays stored.
      __insertionAdapterOfExamDocumentEntity.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose did equals the entity's did. A missing row is not an error, and the
  // deleted-row count that handle returns is discarded.
  @Override
  public void delete(final ExamDocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    // Even a single delete runs in its own transaction, so it joins any outer transaction the
    // caller has open.
    __db.beginTransaction();
    try {
      // handle acquires the delete statement, binds did, runs it and releases the statement.
      __deletionAdapterOfExamDocumentEntity.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matched by did with the entity's values. If no row has that
  // did, nothing changes and no error is raised.
  @Override
  public void update(final ExamDocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    // The transaction lets an OR ABORT constraint failure leave the table untouched, since the
    // exception skips setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is dropped, so callers cannot tell from this
      // method whether a row was found.
      __updateAdapterOfExamDocumentEntity.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The List form of the varargs insert; it runs every insert in one transaction, in the list's
  // iteration order.
  @Override
  public void insert(final List<? extends ExamDocumentEntity> documents) {
    __db.assertNotSuspendingTransaction();
    // A failure on any element propagates before setTransactionSuccessful, which rolls back the
    // rows already inserted in this call.
    __db.beginTransaction();
    try {
      // An empty list binds nothing and leaves the table as it was.
      __insertionAdapterOfExamDocumentEntity.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by did within a single transaction. Entities whose did is absent
  // from the table are skipped silently.
  @Override
  public void delete(final List<? extends ExamDocumentEntity> documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement, rebinding and running it for each element in
      // iteration order.
      __deletionAdapterOfExamDocumentEntity.handleMultiple(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update for each entity by did in one transaction. An OR ABORT failure on
  // any element undoes the updates already made for earlier ones.
  @Override
  public void update(final List<? extends ExamDocumentEntity> documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are processed in iteration order; if two share a did, the later element's values
      // are the ones left in the row.
      __updateAdapterOfExamDocumentEntity.handleMultiple(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of the table with one statement inside one transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it stays checked out for the whole write. Without the release, the next
    // call would compile a fresh statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the value is ignored here, so an
      // already empty table is not distinguished.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is the last step and runs even when the delete throws, which returns the cached
      // statement for later calls.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Counts all rows in exam_document with no filter, so rows from every cuid are included.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM exam_document";
    // Zero arguments are bound. The pooled query object must be handed back with release once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal. The read runs without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even for an empty table, so an empty table returns 0
      // through getInt. The else branch is a fallback for a cursor with no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both clean-ups run on every path, including when reading throws. After release, the query
      // object belongs to the pool again and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up at most one entity by did and returns null when no row matches.
  @Override
  public ExamDocumentEntity findByDocumentId(final String documentId) {
    final String _sql = "SELECT * FROM exam_document WHERE did=?";
    // Takes a query object from Room's shared pool, sized for one argument; the argument is bound
    // before the cursor opens.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null documentId is bound as SQL NULL. Since did=NULL is never true, the method then
    // returns null even if rows with a NULL did exist.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened only after binding and the suspending-transaction check. From here on,
    // the finally block owns closing it and releasing the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves column order to the table definition, so each index is resolved by name.
      // getColumnIndexOrThrow throws if a column is missing from the result, which surfaces a
      // schema mismatch at the first read.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      final ExamDocumentEntity _result;
      // Only the first row is read. moveToFirst returns false for an empty result, which leads to
      // the null branch below.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        // Text columns are checked with isNull, so SQL NULL becomes Java null. The numeric columns
        // below are read without that check.
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        // fc, ps and the other int fields are read with getInt, while ct, ut and cet use getLong
        // to match the long parameters of the entity constructor.
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        // t1 to t3 are read in the same order they are bound on insert, into the subject, grade
        // and semester values passed to the constructor.
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        // ft is read as an int even though it falls between two text columns in the table order.
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        // cet is the third and last column read with getLong; the remaining four cloud columns are
        // ints.
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Arguments are passed positionally in the insert statement's column order. Adding or
        // reordering a column means changing this call, the lookups above and both write adapters
        // together.
        _result = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
      } else {
        // No matching row: the caller gets null and has to check for it.
        _result = null;
      }
      // The cursor and query are cleaned up in finally whether an entity or null comes back.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose csid equals serverId, or null. The query has no ORDER BY, so if
  // several rows share a csid, which one comes back is not fixed.
  @Override
  public ExamDocumentEntity findByServerId(final int serverId) {
    final String _sql = "SELECT * FROM exam_document WHERE csid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // serverId is an int widened to long for binding; csid is read back with getInt.
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name again because this query also uses SELECT *.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      final ExamDocumentEntity _result;
      // Same single-row mapping as findByDocumentId: first row or null.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Every field comes from the same row, including csid, which equals serverId for any
        // returned entity.
        _result = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
      } else {
        // With no row for serverId, null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in exam_document for all users. No ORDER BY is given, so the order is
  // whatever SQLite's scan yields.
  @Override
  public List<ExamDocumentEntity> findAll() {
    // The explicit column list fixes the result order, so the loop reads by position: 0 is did, 1
    // name, 2 fc and so on to 28 for csid. Changing this list means changing every numeric index
    // in the loop.
    final String _sql = "SELECT `exam_document`.`did` AS `did`, `exam_document`.`name` AS `name`, `exam_document`.`fc` AS `fc`, `exam_document`.`ct` AS `ct`, `exam_document`.`ut` AS `ut`, `exam_document`.`ps` AS `ps`, `exam_document`.`cp` AS `cp`, `exam_document`.`oe` AS `oe`, `exam_document`.`pe` AS `pe`, `exam_document`.`ee` AS `ee`, `exam_document`.`t1` AS `t1`, `exam_document`.`t2` AS `t2`, `exam_document`.`t3` AS `t3`, `exam_document`.`ei` AS `ei`, `exam_document`.`ej` AS `ej`, `exam_document`.`pm` AS `pm`, `exam_document`.`ar` AS `ar`, `exam_document`.`en` AS `en`, `exam_document`.`ft` AS `ft`, `exam_document`.`wt` AS `wt`, `exam_document`.`ws` AS `ws`, `exam_document`.`wc` AS `wc`, `exam_document`.`wa` AS `wa`, `exam_document`.`pr` AS `pr`, `exam_document`.`cet` AS `cet`, `exam_document`.`cuid` AS `cuid`, `exam_document`.`cv` AS `cv`, `exam_document`.`mv` AS `mv`, `exam_document`.`csid` AS `csid` FROM exam_document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; for an empty table the method returns an empty list,
      // never null.
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends after the last one.
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item;
        final String _tmpDocumentId;
        // Index 0 is did from the SELECT list. Text columns like this one map SQL NULL to Java
        // null.
        if (_cursor.isNull(0)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(0);
        }
        final String _tmpName2;
        if (_cursor.isNull(1)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(1);
        }
        final int _tmpFileType;
        // Index 2 is fc, read as an int; indexes 3 and 4 are ct and ut, read as long.
        _tmpFileType = _cursor.getInt(2);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(3);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(4);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(5);
        final String _tmpCoverPath;
        if (_cursor.isNull(6)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(6);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(7)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(7);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(8)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(8);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(9)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(9);
        }
        final int _tmpSubjectType;
        // Indexes 10 to 12 are t1, t2 and t3, read as ints.
        _tmpSubjectType = _cursor.getInt(10);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(11);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(12);
        final String _tmpExtraInfo;
        if (_cursor.isNull(13)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(13);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(14)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(14);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(15)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(15);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(16)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(16);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(17)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(17);
        }
        final int _tmpFilterState;
        // Index 18 is ft; index 19, the last text column, is wt.
        _tmpFilterState = _cursor.getInt(18);
        final String _tmpWatermarkText;
        if (_cursor.isNull(19)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(19);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(20);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(21);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(22);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(23);
        final long _tmpCloudExpireTime;
        // Index 24 is cet, the third long column; indexes 25 to 28 are cuid, cv, mv and csid, all
        // read as int.
        _tmpCloudExpireTime = _cursor.getLong(24);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(25);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(26);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(27);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(28);
        // Each row becomes a fresh entity, appended in cursor order.
        _item = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if building an entity throws midway, and the partial list is
      // then discarded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose csid is greater than zero, across all users. For csid values 5, 0 and -1,
  // only the row with 5 comes back.
  @Override
  public List<ExamDocumentEntity> findAllWithServerId() {
    // Uses the same explicit column list as findAll, so positions 0 to 28 match there too; only
    // the WHERE clause differs.
    final String _sql = "SELECT `exam_document`.`did` AS `did`, `exam_document`.`name` AS `name`, `exam_document`.`fc` AS `fc`, `exam_document`.`ct` AS `ct`, `exam_document`.`ut` AS `ut`, `exam_document`.`ps` AS `ps`, `exam_document`.`cp` AS `cp`, `exam_document`.`oe` AS `oe`, `exam_document`.`pe` AS `pe`, `exam_document`.`ee` AS `ee`, `exam_document`.`t1` AS `t1`, `exam_document`.`t2` AS `t2`, `exam_document`.`t3` AS `t3`, `exam_document`.`ei` AS `ei`, `exam_document`.`ej` AS `ej`, `exam_document`.`pm` AS `pm`, `exam_document`.`ar` AS `ar`, `exam_document`.`en` AS `en`, `exam_document`.`ft` AS `ft`, `exam_document`.`wt` AS `wt`, `exam_document`.`ws` AS `ws`, `exam_document`.`wc` AS `wc`, `exam_document`.`wa` AS `wa`, `exam_document`.`pr` AS `pr`, `exam_document`.`cet` AS `cet`, `exam_document`.`cuid` AS `cuid`, `exam_document`.`cv` AS `cv`, `exam_document`.`mv` AS `mv`, `exam_document`.`csid` AS `csid` FROM exam_document WHERE csid > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound, so the suspending-transaction check is the only step between
    // acquiring the query and running it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When no row has a positive csid, the result is an empty list.
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(0)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(0);
        }
        final String _tmpName2;
        if (_cursor.isNull(1)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(1);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(2);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(3);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(4);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(5);
        final String _tmpCoverPath;
        if (_cursor.isNull(6)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(6);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(7)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(7);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(8)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(8);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(9)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(9);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(10);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(11);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(12);
        final String _tmpExtraInfo;
        if (_cursor.isNull(13)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(13);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(14)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(14);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(15)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(15);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(16)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(16);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(17)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(17);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(18);
        final String _tmpWatermarkText;
        if (_cursor.isNull(19)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(19);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(20);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(21);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(22);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(23);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(24);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(25);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(26);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(27);
        final int _tmpCloudSyncId;
        // Index 28 is csid; every entity returned here has csid above zero.
        _tmpCloudSyncId = _cursor.getInt(28);
        _item = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose cuid equals userId, ordered by ct descending. With ct values 100, 300
  // and 200, the list comes back as 300, 200, 100; rows with equal ct have no fixed relative
  // order.
  @Override
  public List<ExamDocumentEntity> findByUserIdOrderByCreateTimeDesc(final int userId) {
    final String _sql = "SELECT * FROM exam_document WHERE cuid=? ORDER BY ct DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is the only argument and goes to position 1.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and reused for every row.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      // An empty list comes back when no row has this cuid.
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Entities are added in the ct-descending order the cursor yields.
        _item = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the create-time variant but sorted by ut descending, so the row with the largest ut
  // comes first.
  @Override
  public List<ExamDocumentEntity> findByUserIdOrderByUpdateTimeDesc(final int userId) {
    final String _sql = "SELECT * FROM exam_document WHERE cuid=? ORDER BY ut DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is widened to long for binding against cuid, which is read back with getInt.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups are needed because SELECT * does not pin column positions.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      // Pre-sizing to getCount makes the list capacity exactly the number of matching rows.
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Each row is mapped in the same positional constructor order as the other finders.
        _item = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most 10 rows for the user, largest ut first. With 15 matching rows, the 10 with the
  // highest ut come back; with 4 rows, all 4 do.
  @Override
  public List<ExamDocumentEntity> findRecentByUserId(final int userId) {
    // The limit of 10 is fixed in the SQL text rather than bound as a parameter, so callers cannot
    // ask for a different count.
    final String _sql = "SELECT * FROM exam_document WHERE cuid=? ORDER BY ut DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 29 name lookups as the other SELECT * finders.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      // getCount is at most 10 here because of the LIMIT.
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Rows are appended in ut-descending order, so index 0 holds the largest ut.
        _item = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's rows whose fc equals one of the given values, ordered by ct descending. The
  // SQL is built for each call because the number of IN placeholders depends on the list size.
  @Override
  public List<ExamDocumentEntity> findByFunctionsAndUserId(final List<Integer> functions,
      final int userId) {
    // Only placeholders go into the SQL text, never the list values themselves; those are bound
    // separately below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM exam_document WHERE cuid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND fc IN (");
    // functions must not be null, because size() is called on it directly and a null list throws
    // NullPointerException here.
    final int _inputSize = functions.size();
    // A list of 3 values appends ?,?,? and gives ... fc IN (?,?,?) ORDER BY ct DESC. An empty list
    // gives fc IN (), which SQLite evaluates as false, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ct DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for userId plus one per list entry, so a list of 3 gives 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // List entries start at position 2 because position 1 holds userId.
    _argIndex = 2;
    for (Integer _item : functions) {
      // A null entry binds SQL NULL. NULL equals no fc value, so that entry matches nothing while
      // the other entries still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // After the loop, _argIndex is 2 plus the list size, one past the last bound slot.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, as for every SELECT * query here.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final ExamDocumentEntity _item_1;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Each match is mapped positionally into a new entity and appended in ct-descending order.
        _item_1 = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like findByFunctionsAndUserId, with an added test that t1 equals subjectType; rows are ordered
  // by ct descending.
  @Override
  public List<ExamDocumentEntity> findByFunctionsAndType(final List<Integer> functions,
      final int subjectType, final int userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM exam_document WHERE cuid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND fc IN (");
    // As in the other IN query, a null functions list throws here, before any SQL is built.
    final int _inputSize = functions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The t1 placeholder comes after the IN list, so its position depends on the list size.
    _stringBuilder.append(") AND t1=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY ct DESC");
    final String _sql = _stringBuilder.toString();
    // The arguments are userId, the list entries and subjectType, so a list of 3 gives 1 + 3 + 1 =
    // 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Position 1 is userId, matching the first ? in the text.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Integer _item : functions) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Computed from the list size rather than taken from the loop counter. With 3 entries,
    // positions 2 to 4 hold the list and subjectType goes to 5; with an empty list it goes to 2.
    _argIndex = 2 + _inputSize;
    // subjectType is compared against t1, the column filled from getSubjectType on insert.
    _statement.bindLong(_argIndex, subjectType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor layout comes from SELECT *, so indexes are looked up by name here as well.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item_1;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Matching rows become new entities in the ct-descending order of the cursor.
        _item_1 = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's rows whose name contains keyword as a substring. The query has no ORDER BY,
  // so the order is not fixed.
  @Override
  public List<ExamDocumentEntity> searchByName(final String keyword, final int userId) {
    // The keyword is concatenated with % on both sides in SQL, so the keyword math becomes the
    // pattern %math%. SQLite's LIKE ignores ASCII case by default, and any % or _ inside the
    // keyword acts as a wildcard rather than a literal character.
    final String _sql = "SELECT * FROM exam_document WHERE cuid=? AND (name LIKE '%' || ? || '%')";
    // Two arguments: userId for cuid at position 1 and the keyword at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null keyword makes the concatenation NULL, and LIKE NULL is never true, so the result is
    // empty. An empty keyword yields %% and matches every row of the user whose name is not NULL.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups again, since the query selects every column with *.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ut");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfOriginSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "oe");
      final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfExtraSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "ee");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfSemesterType = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ei");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ej");
      final int _cursorIndexOfPaperMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfAnswerResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFilterState = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfWatermarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
      final int _cursorIndexOfWatermarkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ws");
      final int _cursorIndexOfWatermarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfWatermarkAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
      final int _cursorIndexOfPrintFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
      final int _cursorIndexOfCloudExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cet");
      final int _cursorIndexOfCloudUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCloudVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
      final int _cursorIndexOfMergeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mv");
      final int _cursorIndexOfCloudSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "csid");
      // An empty list means no name of this user contains the keyword.
      final List<ExamDocumentEntity> _result = new ArrayList<ExamDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName2;
        if (_cursor.isNull(_cursorIndexOfName2)) {
          _tmpName2 = null;
        } else {
          _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpOriginSuffix;
        if (_cursor.isNull(_cursorIndexOfOriginSuffix)) {
          _tmpOriginSuffix = null;
        } else {
          _tmpOriginSuffix = _cursor.getString(_cursorIndexOfOriginSuffix);
        }
        final String _tmpFileSuffix;
        if (_cursor.isNull(_cursorIndexOfFileSuffix)) {
          _tmpFileSuffix = null;
        } else {
          _tmpFileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
        }
        final String _tmpExtraSuffix;
        if (_cursor.isNull(_cursorIndexOfExtraSuffix)) {
          _tmpExtraSuffix = null;
        } else {
          _tmpExtraSuffix = _cursor.getString(_cursorIndexOfExtraSuffix);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpGradeType;
        _tmpGradeType = _cursor.getInt(_cursorIndexOfGradeType);
        final int _tmpSemesterType;
        _tmpSemesterType = _cursor.getInt(_cursorIndexOfSemesterType);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final String _tmpPaperMode;
        if (_cursor.isNull(_cursorIndexOfPaperMode)) {
          _tmpPaperMode = null;
        } else {
          _tmpPaperMode = _cursor.getString(_cursorIndexOfPaperMode);
        }
        final String _tmpAnswerResult;
        if (_cursor.isNull(_cursorIndexOfAnswerResult)) {
          _tmpAnswerResult = null;
        } else {
          _tmpAnswerResult = _cursor.getString(_cursorIndexOfAnswerResult);
        }
        final String _tmpExtraName;
        if (_cursor.isNull(_cursorIndexOfExtraName)) {
          _tmpExtraName = null;
        } else {
          _tmpExtraName = _cursor.getString(_cursorIndexOfExtraName);
        }
        final int _tmpFilterState;
        _tmpFilterState = _cursor.getInt(_cursorIndexOfFilterState);
        final String _tmpWatermarkText;
        if (_cursor.isNull(_cursorIndexOfWatermarkText)) {
          _tmpWatermarkText = null;
        } else {
          _tmpWatermarkText = _cursor.getString(_cursorIndexOfWatermarkText);
        }
        final int _tmpWatermarkSize;
        _tmpWatermarkSize = _cursor.getInt(_cursorIndexOfWatermarkSize);
        final int _tmpWatermarkColor;
        _tmpWatermarkColor = _cursor.getInt(_cursorIndexOfWatermarkColor);
        final int _tmpWatermarkAlpha;
        _tmpWatermarkAlpha = _cursor.getInt(_cursorIndexOfWatermarkAlpha);
        final int _tmpPrintFlag;
        _tmpPrintFlag = _cursor.getInt(_cursorIndexOfPrintFlag);
        final long _tmpCloudExpireTime;
        _tmpCloudExpireTime = _cursor.getLong(_cursorIndexOfCloudExpireTime);
        final int _tmpCloudUserId;
        _tmpCloudUserId = _cursor.getInt(_cursorIndexOfCloudUserId);
        final int _tmpCloudVersion;
        _tmpCloudVersion = _cursor.getInt(_cursorIndexOfCloudVersion);
        final int _tmpMergeVersion;
        _tmpMergeVersion = _cursor.getInt(_cursorIndexOfMergeVersion);
        final int _tmpCloudSyncId;
        _tmpCloudSyncId = _cursor.getInt(_cursorIndexOfCloudSyncId);
        // Each matching row is mapped in full, not just its name, into a new entity.
        _item = new ExamDocumentEntity(_tmpDocumentId,_tmpName2,_tmpFileType,_tmpCreateTime,_tmpUpdateTime,_tmpPageCount,_tmpCoverPath,_tmpOriginSuffix,_tmpFileSuffix,_tmpExtraSuffix,_tmpSubjectType,_tmpGradeType,_tmpSemesterType,_tmpExtraInfo,_tmpExtraJson,_tmpPaperMode,_tmpAnswerResult,_tmpExtraName,_tmpFilterState,_tmpWatermarkText,_tmpWatermarkSize,_tmpWatermarkColor,_tmpWatermarkAlpha,_tmpPrintFlag,_tmpCloudExpireTime,_tmpCloudUserId,_tmpCloudVersion,_tmpMergeVersion,_tmpCloudSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converter classes this DAO needs. The list is empty because every column here
  // is read and written as a String, int or long without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
