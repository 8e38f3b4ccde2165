package app.database.dao;

import a2.j2_2;
import a2.m2_2;
import a2.s0_2;
import a2.t0_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity;

import d2.b_2;
import d2.c_2;

import e2.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the exam_scanfile table. It provides lookups by did and by pid, a row count,
 * clearing, and inserts, updates and deletes of single entities or collections.
 */
public final class ExamScanFileDaoImpl implements ExamScanFileDao {

    public final RoomDatabase db;

    public final t0_2<ExamScanFileEntity> insertAdapter;

    public final s0_2<ExamScanFileEntity> deleteAdapter;

    public final s0_2<ExamScanFileEntity> updateAdapter;

    public final m2_2 clearStatement;

    public final m2_2 deleteByPidStatement;

    /**
     * Each adapter and statement fixes its SQL text here, and all of them work against the one
     * database passed in.
     */
    public ExamScanFileDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new t0_2<ExamScanFileEntity>(__db) {
            @Override
            public String d() {
                // INSERT OR REPLACE turns a key conflict into a replacement instead of a failure.
                // Inserting an entity that clashes with a stored row on a unique or primary key
                // overwrites that row's columns rather than raising an error.
                return "INSERT OR REPLACE INTO `exam_scanfile` (`did`,`name`,`pid`,`fc`,`ct`,`ut`,`cd`,`on`,`pr`,`or`,`tl`,`tf`,`tt`,`ei`,`ft`,`wt`,`ws`,`wc`,`wa`,`oi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(i_2 statement, ExamScanFileEntity value) {
                if (value.O() == null) {
                    statement.W0(1);
                } else {
                    statement.q(1, value.O());
                }
                if (value.u() == null) {
                    statement.W0(2);
                } else {
                    statement.q(2, value.u());
                }
                if (value.K() == null) {
                    statement.W0(3);
                } else {
                    statement.q(3, value.K());
                }
                statement.x(4, value.t());
                statement.x(5, value.k());
                statement.x(6, value.T());
                if (value.j() == null) {
                    statement.W0(7);
                } else {
                    statement.q(7, value.j());
                }
                statement.x(8, value.z());
                statement.x(9, value.M());
                if (value.w() == null) {
                    statement.W0(10);
                } else {
                    statement.q(10, value.w());
                }
                if (value.R() == null) {
                    statement.W0(11);
                } else {
                    statement.q(11, value.R());
                }
                if (value.P() == null) {
                    statement.W0(12);
                } else {
                    statement.q(12, value.P());
                }
                if (value.Q() == null) {
                    statement.W0(13);
                } else {
                    statement.q(13, value.Q());
                }
                if (value.r() == null) {
                    statement.W0(14);
                } else {
                    statement.q(14, value.r());
                }
                statement.x(15, value.a0());
                if (value.Z() == null) {
                    statement.W0(16);
                } else {
                    statement.q(16, value.Z());
                }
                statement.x(17, value.Y());
                statement.x(18, value.X());
                statement.x(19, value.W());
                statement.x(20, value.y());
            }
        };
        this.deleteAdapter = new s0_2<ExamScanFileEntity>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `exam_scanfile` WHERE `did` = ?";
            }

            @Override
            public void g(i_2 statement, ExamScanFileEntity value) {
                if (value.O() == null) {
                    statement.W0(1);
                } else {
                    statement.q(1, value.O());
                }
            }
        };
        this.updateAdapter = new s0_2<ExamScanFileEntity>(__db) {
            @Override
            public String d() {
                // OR ABORT makes a constraint violation abort this statement and undo its changes.
                // An entity whose did matches no row changes nothing.
                return "UPDATE OR ABORT `exam_scanfile` SET `did` = ?,`name` = ?,`pid` = ?,`fc` = ?,`ct` = ?,`ut` = ?,`cd` = ?,`on` = ?,`pr` = ?,`or` = ?,`tl` = ?,`tf` = ?,`tt` = ?,`ei` = ?,`ft` = ?,`wt` = ?,`ws` = ?,`wc` = ?,`wa` = ?,`oi` = ? WHERE `did` = ?";
            }

            @Override
            public void g(i_2 statement, ExamScanFileEntity value) {
                if (value.O() == null) {
                    statement.W0(1);
                } else {
                    statement.q(1, value.O());
                }
                if (value.u() == null) {
                    statement.W0(2);
                } else {
                    statement.q(2, value.u());
                }
                if (value.K() == null) {
                    statement.W0(3);
                } else {
                    statement.q(3, value.K());
                }
                statement.x(4, value.t());
                statement.x(5, value.k());
                statement.x(6, value.T());
                if (value.j() == null) {
                    statement.W0(7);
                } else {
                    statement.q(7, value.j());
                }
                statement.x(8, value.z());
                statement.x(9, value.M());
                if (value.w() == null) {
                    statement.W0(10);
                } else {
                    statement.q(10, value.w());
                }
                if (value.R() == null) {
                    statement.W0(11);
                } else {
                    statement.q(11, value.R());
                }
                if (value.P() == null) {
                    statement.W0(12);
                } else {
                    statement.q(12, value.P());
                }
                if (value.Q() == null) {
                    statement.W0(13);
                } else {
                    statement.q(13, value.Q());
                }
                if (value.r() == null) {
                    statement.W0(14);
                } else {
                    statement.q(14, value.r());
                }
                statement.x(15, value.a0());
                if (value.Z() == null) {
                    statement.W0(16);
                } else {
                    statement.q(16, value.Z());
                }
                statement.x(17, value.Y());
                statement.x(18, value.X());
                statement.x(19, value.W());
                statement.x(20, value.y());
                // Placeholder 21 fills the WHERE `did` = ? key with the same value as placeholder
                // 1. SET and WHERE therefore always receive the same did, so an update finds the
                // row by the entity's did and can never move that row to a different did.
                if (value.O() == null) {
                    statement.W0(21);
                } else {
                    statement.q(21, value.O());
                }
            }
        };
        this.clearStatement = new m2_2(__db) {
            @Override
            public String d() {
                // Has no WHERE clause, so every row in the table is removed.
                return "DELETE FROM exam_scanfile";
            }
        };
        this.deleteByPidStatement = new m2_2(__db) {
            @Override
            public String d() {
                // Removes every row with the bound pid in a single statement.
                return "DELETE FROM exam_scanfile WHERE pid=?";
            }
        };
    }

    // Type converter classes this DAO needs: none.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Returns the row whose did equals id, taking the first if several match. Returns null when
     * there is no match.
     */
    @Override
    public ExamScanFileEntity findById(String id) {
        final String __sql = "SELECT * FROM exam_scanfile WHERE did=?";
        final j2_2 __statement = j2_2.c(__sql, 1);
        if (id == null) {
            __statement.W0(1);
        } else {
            __statement.q(1, id);
        }
        db.d();
        Cursor _cursor = c_2.query(db, __statement, false, null);
        try {
            // Column positions are looked up by name on every query. The mapping therefore does
            // not rely on the order in which SELECT * returns columns.
            final int _cursorIndexOfDid = b_2.e(_cursor, "did");
            final int _cursorIndexOfName = b_2.e(_cursor, "name");
            final int _cursorIndexOfPid = b_2.e(_cursor, "pid");
            final int _cursorIndexOfFc = b_2.e(_cursor, "fc");
            final int _cursorIndexOfCt = b_2.e(_cursor, "ct");
            final int _cursorIndexOfUt = b_2.e(_cursor, "ut");
            final int _cursorIndexOfCd = b_2.e(_cursor, "cd");
            final int _cursorIndexOfOn = b_2.e(_cursor, "on");
            final int _cursorIndexOfPr = b_2.e(_cursor, "pr");
            final int _cursorIndexOfOr = b_2.e(_cursor, "or");
            final int _cursorIndexOfTl = b_2.e(_cursor, "tl");
            final int _cursorIndexOfTf = b_2.e(_cursor, "tf");
            final int _cursorIndexOfTt = b_2.e(_cursor, "tt");
            final int _cursorIndexOfEi = b_2.e(_cursor, "ei");
            final int _cursorIndexOfFt = b_2.e(_cursor, "ft");
            final int _cursorIndexOfWt = b_2.e(_cursor, "wt");
            final int _cursorIndexOfWs = b_2.e(_cursor, "ws");
            final int _cursorIndexOfWc = b_2.e(_cursor, "wc");
            final int _cursorIndexOfWa = b_2.e(_cursor, "wa");
            final int _cursorIndexOfOi = b_2.e(_cursor, "oi");
            final ExamScanFileEntity _result;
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
                final int _tmpFc;
                _tmpFc = _cursor.getInt(_cursorIndexOfFc);
                // ct and ut are read as long, and the other numeric columns as int. Reading ct or
                // ut with getInt would truncate values beyond the int range.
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
                // The constructor arguments follow table column order, from did first to oi last.
                // Swapping two arguments of the same type, such as two Strings or two ints, would
                // still compile but would silently mix up fields.
                _result = new ExamScanFileEntity(_tmpDid,_tmpName,_tmpPid,_tmpFc,_tmpCt,_tmpUt,_tmpCd,_tmpOn,_tmpPr,_tmpOr,_tmpTl,_tmpTf,_tmpTt,_tmpEi,_tmpFt,_tmpWt,_tmpWs,_tmpWc,_tmpWa,_tmpOi);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every exit, including when building the entity throws.
            _cursor.close();
            __statement.u();
        }
    }

    /**
     * Returns the table's row count. The 0 fallback covers a cursor that has no first row.
     */
    @Override
    public int count() {
        final String __sql = "SELECT COUNT(*) FROM exam_scanfile";
        final j2_2 __statement = j2_2.c(__sql, 0);
        db.d();
        Cursor _cursor = c_2.query(db, __statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            __statement.u();
        }
    }

    @Override
    public void deleteByPid(String pid) {
        db.d();
        i_2 _stmt = deleteByPidStatement.a();
        if (pid == null) {
            _stmt.W0(1);
        } else {
            _stmt.q(1, pid);
        }
        // The statement is bound before db.e() is called. The execution step sits inside try, so
        // db.k() runs whether or not it throws.
        db.e();
        try {
            _stmt.Z();
            // This is reached only when the statement above returned without throwing.
            exam.sheet.F();
        } finally {
            db.k();
            // The statement taken from a() at the top goes back through f() on every path,
            // failures included.
            deleteByPidStatement.f(_stmt);
        }
    }

    @Override
    public void clear() {
        db.d();
        i_2 _stmt = clearStatement.a();
        db.e();
        try {
            _stmt.Z();
            // Called only after the delete-all statement returned normally.
            exam.sheet.F();
        } finally {
            db.k();
            clearStatement.f(_stmt);
        }
    }

    /**
     * Returns every row with the given pid, ordered by oi ascending. When nothing matches it
     * returns an empty list, never null. Rows with equal oi come back in no defined order.
     */
    @Override
    public List<ExamScanFileEntity> findByPid(String pid) {
        final String __sql = "SELECT * FROM exam_scanfile WHERE pid=? ORDER BY oi";
        final j2_2 __statement = j2_2.c(__sql, 1);
        if (pid == null) {
            __statement.W0(1);
        } else {
            __statement.q(1, pid);
        }
        db.d();
        Cursor _cursor = c_2.query(db, __statement, false, null);
        try {
            final int _cursorIndexOfDid = b_2.e(_cursor, "did");
            final int _cursorIndexOfName = b_2.e(_cursor, "name");
            final int _cursorIndexOfPid = b_2.e(_cursor, "pid");
            final int _cursorIndexOfFc = b_2.e(_cursor, "fc");
            final int _cursorIndexOfCt = b_2.e(_cursor, "ct");
            final int _cursorIndexOfUt = b_2.e(_cursor, "ut");
            final int _cursorIndexOfCd = b_2.e(_cursor, "cd");
            final int _cursorIndexOfOn = b_2.e(_cursor, "on");
            final int _cursorIndexOfPr = b_2.e(_cursor, "pr");
            final int _cursorIndexOfOr = b_2.e(_cursor, "or");
            final int _cursorIndexOfTl = b_2.e(_cursor, "tl");
            final int _cursorIndexOfTf = b_2.e(_cursor, "tf");
            final int _cursorIndexOfTt = b_2.e(_cursor, "tt");
            final int _cursorIndexOfEi = b_2.e(_cursor, "ei");
            final int _cursorIndexOfFt = b_2.e(_cursor, "ft");
            final int _cursorIndexOfWt = b_2.e(_cursor, "wt");
            final int _cursorIndexOfWs = b_2.e(_cursor, "ws");
            final int _cursorIndexOfWc = b_2.e(_cursor, "wc");
            final int _cursorIndexOfWa = b_2.e(_cursor, "wa");
            final int _cursorIndexOfOi = b_2.e(_cursor, "oi");
            final List<ExamScanFileEntity> _result = new ArrayList<ExamScanFileEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row exactly once
            // and skips the body when the result is empty.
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
                // Uses the same column-ordered argument list as findById. Change the two mappings
                // together.
                _item = new ExamScanFileEntity(_tmpDid,_tmpName,_tmpPid,_tmpFc,_tmpCt,_tmpUt,_tmpCd,_tmpOn,_tmpPr,_tmpOr,_tmpTl,_tmpTf,_tmpTt,_tmpEi,_tmpFt,_tmpWt,_tmpWs,_tmpWc,_tmpWa,_tmpOi);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            __statement.u();
        }
    }

    /**
     * All write methods share one order: first db.d(), then db.e(), then the adapter call and
     * exam.sheet.F() inside try, with db.k() in finally. A failing adapter call therefore skips
     * exam.sheet.F() but still reaches db.k().
     */
    @Override
    public void delete(ExamScanFileEntity it) {
        db.d();
        db.e();
        try {
            deleteAdapter.h(it);
            exam.sheet.F();
        } finally {
            db.k();
        }
    }

    @Override
    public void update(ExamScanFileEntity it) {
        db.d();
        db.e();
        try {
            updateAdapter.h(it);
            exam.sheet.F();
        } finally {
            db.k();
        }
    }

    @Override
    public long insert(ExamScanFileEntity it) {
        db.d();
        db.e();
        try {
            // The result is captured inside try. The finally block still runs db.k() before the
            // value reaches the caller.
            long _result = insertAdapter.h(it);
            exam.sheet.F();
            return _result;
        } finally {
            db.k();
        }
    }

    /**
     * Works like the single delete but covers the whole collection between one db.e() and db.k()
     * pair, with exam.sheet.F() called once at the end.
     */
    @Override
    public void delete(List<? extends ExamScanFileEntity> it) {
        db.d();
        db.e();
        try {
            deleteAdapter.i(it);
            exam.sheet.F();
        } finally {
            db.k();
        }
    }

    /**
     * Covers the whole collection between one db.e() and db.k() pair. If any element fails,
     * exam.sheet.F() is skipped.
     */
    @Override
    public void update(List<? extends ExamScanFileEntity> it) {
        db.d();
        db.e();
        try {
            updateAdapter.i(it);
            exam.sheet.F();
        } finally {
            db.k();
        }
    }

    /**
     * Inserts every element between one db.e() and db.k() pair, each one subject to OR REPLACE.
     * Nothing is returned for the individual rows.
     */
    @Override
    public void insert(List<? extends ExamScanFileEntity> it) {
        db.d();
        db.e();
        try {
            insertAdapter.insert(it);
            exam.sheet.F();
        } finally {
            db.k();
        }
    }

    /**
     * Behaves like the list insert but takes varargs. exam.sheet.F() runs once, after all
     * elements.
     */
    @Override
    public void insert(ExamScanFileEntity... it) {
        db.d();
        db.e();
        try {
            insertAdapter.insert(it);
            exam.sheet.F();
        } finally {
            db.k();
        }
    }
}
