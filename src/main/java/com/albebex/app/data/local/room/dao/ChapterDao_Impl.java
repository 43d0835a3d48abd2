/*
 * Implements ChapterDao against a RoomDatabase. The constructor builds one insertion adapter, two
 * delete/update adapters and two shared DELETE statements, and each one pairs an SQL string with a
 * bind routine. The DAO methods route through these objects. Every write runs between
 * beginTransaction and endTransaction, so an exception before setTransactionSuccessful rolls the
 * whole batch back. Reads bind their arguments into a pooled RoomSQLiteQuery, map each cursor row
 * to a ChapterEntity, and then close the cursor and release the query in finally.
 */
package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albebex.app.data.local.room.entity.ChapterEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  // The database that every adapter and statement is bound to. It also provides the transaction
  // calls used by each method.
  private final RoomDatabase __db;

  // The insert adapter shared by insert and insertAll, so both follow the same replace rule.
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __deletionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __updateAdapterOfChapterEntity;

  // Reusable compiled statements. Each call takes one with acquire and must hand it back with
  // release, even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubject;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose get_id() returns 0 is
        // not stored with 0 as its _id. OR REPLACE deletes any row that clashes on a unique
        // constraint before it inserts the new one.
        return "INSERT OR REPLACE INTO `chapter` (`_id`,`chapter_id`,`chapter_number`,`name`,`subject_id`,`user_id`,`institute_id`,`is_downloaded`,`semester_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // Bind positions 1 to 9 follow the column list in createQuery, so adding or reordering a
        // column means changing both places.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getChapterId());
        stmt.bindLong(3, value.getChapterNumber());
        // name and semesterNo may be null, so they get bindNull. Passing a null semesterNo to
        // bindLong would fail when the Integer is unboxed.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSubjectId());
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getInstituteId());
        stmt.bindLong(8, value.isDownloaded());
        if (value.getSemesterNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSemesterNo());
        }
      }
    };
    // The delete matches on _id alone and ignores the entity's other fields, so an entity whose
    // _id no row has deletes nothing.
    this.__deletionAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose _id equals the value at position 10. On a
        // constraint violation the statement aborts, and the exception ends the transaction
        // without a commit.
        return "UPDATE OR ABORT `chapter` SET `_id` = ?,`chapter_id` = ?,`chapter_number` = ?,`name` = ?,`subject_id` = ?,`user_id` = ?,`institute_id` = ?,`is_downloaded` = ?,`semester_no` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getChapterId());
        stmt.bindLong(3, value.getChapterNumber());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSubjectId());
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getInstituteId());
        stmt.bindLong(8, value.isDownloaded());
        if (value.getSemesterNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSemesterNo());
        }
        // Position 10 is the WHERE key. Position 1 is bound to the same _id, so the row keeps its
        // key.
        stmt.bindLong(10, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the @Query on deleteByUserId, with positional ? marks bound in the order of the
        // method's parameters.
        final String _query = "DELETE From chapter WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are bound as subjectId, userId, instituteId, matching the order of the
        // WHERE clause.
        final String _query = "DELETE From chapter WHERE subject_id = ? AND user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ChapterEntity... chapters) {
    // Throws if called inside a suspending transaction, since this call blocks until the write
    // finishes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array are written in one transaction, so a failure on any of
      // them also undoes the ones written before it.
      __insertionAdapterOfChapterEntity.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      // When an exception skipped setTransactionSuccessful, endTransaction rolls the work back
      // instead of committing it.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChapterEntity... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each entity. An empty array changes nothing.
      __deletionAdapterOfChapterEntity.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithModel(ChapterEntity... chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates the row with its own _id. An entity whose _id matches no row is
      // skipped and does not fail.
      __updateAdapterOfChapterEntity.handleMultiple(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(int userId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    // The arguments are bound before the transaction opens. The statement is released in finally
    // so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, instituteId);
    __db.beginTransaction();
    try {
      // Removes every chapter of the user in that institute, across all subjects.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteBySubject(int subjectId, int userId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubject.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, instituteId);
    __db.beginTransaction();
    try {
      // Only chapters of the given subject go. The user's chapters in other subjects stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubject.release(_stmt);
    }
  }

  @Override
  public List<ChapterEntity> listAllChapter(int subjectId, int userId, int instituteId) {
    final String _sql = "SELECT `chapter`.`_id` AS `_id`, `chapter`.`chapter_id` AS `chapter_id`, `chapter`.`chapter_number` AS `chapter_number`, `chapter`.`name` AS `name`, `chapter`.`subject_id` AS `subject_id`, `chapter`.`user_id` AS `user_id`, `chapter`.`institute_id` AS `institute_id`, `chapter`.`is_downloaded` AS `is_downloaded`, `chapter`.`semester_no` AS `semester_no` FROM chapter WHERE subject_id = ? AND user_id = ? AND institute_id = ?";
    // Takes a pooled query sized for 3 arguments. Bind indexes 1 to 3 follow the order of the ?
    // marks in _sql, and here that matches the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, instituteId);
    __db.assertNotSuspendingTransaction();
    // Passes null as the cancellation signal, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws here instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfSemesterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "semester_no");
      // The list is sized from the row count. When nothing matches, an empty list is returned, not
      // null.
      final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChapterEntity _item;
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final Integer _tmpSemesterNo;
        // semester_no is nullable, so isNull is checked first. getInt on its own cannot stand for
        // a NULL, and the field would otherwise come back as a number.
        if (_cursor.isNull(_cursorIndexOfSemesterNo)) {
          _tmpSemesterNo = null;
        } else {
          _tmpSemesterNo = _cursor.getInt(_cursorIndexOfSemesterNo);
        }
        // The constructor takes every column except _id. _id is read from its own column and set
        // afterwards with set_id.
        _item = new ChapterEntity(_tmpChapterId,_tmpChapterNumber,_tmpName,_tmpSubjectId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpSemesterNo);
        final int _tmp_Id;
        _tmp_Id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChapterEntity getChapter(int userId, int instituteId, int chapterId) {
    final String _sql = "SELECT `chapter`.`_id` AS `_id`, `chapter`.`chapter_id` AS `chapter_id`, `chapter`.`chapter_number` AS `chapter_number`, `chapter`.`name` AS `name`, `chapter`.`subject_id` AS `subject_id`, `chapter`.`user_id` AS `user_id`, `chapter`.`institute_id` AS `institute_id`, `chapter`.`is_downloaded` AS `is_downloaded`, `chapter`.`semester_no` AS `semester_no` FROM chapter WHERE user_id = ? AND institute_id = ? AND chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfSemesterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "semester_no");
      final ChapterEntity _result;
      // Only the first row is mapped. When no row matches, the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final Integer _tmpSemesterNo;
        if (_cursor.isNull(_cursorIndexOfSemesterNo)) {
          _tmpSemesterNo = null;
        } else {
          _tmpSemesterNo = _cursor.getInt(_cursorIndexOfSemesterNo);
        }
        _result = new ChapterEntity(_tmpChapterId,_tmpChapterNumber,_tmpName,_tmpSubjectId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpSemesterNo);
        final int _tmp_Id;
        _tmp_Id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_Id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertAll(ArrayList<ChapterEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID of each entity in list order. A failure on any element rolls back the
      // whole list.
      List<Long> _result = __insertionAdapterOfChapterEntity.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
