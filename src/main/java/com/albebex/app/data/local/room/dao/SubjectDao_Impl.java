/*
 * Implements the subject DAO on a Room database, with fixed SQL against the `subjects` table for
 * each operation. Writes go through three entity adapters and one reusable statement, all built
 * once in the constructor and bound again on each call. Each write runs inside a database
 * transaction that commits only if the whole call succeeds. Reads take a pooled query, bind the
 * integer filters and copy each cursor row into a SubjectEntity, setting the local _id after
 * construction, then close the cursor and release the query.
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

import com.albebex.app.data.local.room.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database handle and four prepared-statement helpers for the life of the instance, so
 * every call on the same object shares them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_Impl implements SubjectDao {
  // Database that all statements compile against and whose transactions wrap each write below.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, used by both insert and insertAll.
  private final EntityInsertionAdapter<SubjectEntity> __insertionAdapterOfSubjectEntity;

  // Deletes rows matched only by the entity's _id; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<SubjectEntity> __deletionAdapterOfSubjectEntity;

  // Rewrites every column of the row whose _id equals the entity's _id.
  private final EntityDeletionOrUpdateAdapter<SubjectEntity> __updateAdapterOfSubjectEntity;

  // Reusable compiled DELETE keyed by user and institute, handed out through acquire and returned
  // through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // The adapters only hold the SQL text and bind logic, so building them here does not touch the
  // database.
  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectEntity = new EntityInsertionAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixteen column names fix the parameter order that bind below must follow. nullif(?,
        // 0) turns an _id of 0 into NULL, so a new entity with _id 0 is written without an
        // explicit key, while _id 7 is written as 7. Under OR REPLACE, a row that breaks a
        // uniqueness constraint, such as an existing row 7, is deleted before the new one is
        // written.
        return "INSERT OR REPLACE INTO `subjects` (`_id`,`subject_id`,`standard_id`,`name`,`user_id`,`institute_id`,`access_type`,`expiry`,`courseTypeId`,`thumb`,`learning_type`,`learning_count`,`total_video`,`total_notes`,`total_test`,`total_activity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        // Parameter numbers start at 1 and must follow the column list above one for one; moving a
        // column without renumbering these calls would write values into the wrong fields.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getStandardId());
        // Null text fields are bound with bindNull, because Android's bindString rejects a null
        // argument with an exception; the same check guards access_type, expiry and thumb.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getInstituteId());
        if (value.getAccessType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessType());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiry());
        }
        // Integer fields go in as longs with no null check, so they can never be stored as NULL
        // through this adapter.
        stmt.bindLong(9, value.getCourseTypeId());
        if (value.getThumb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumb());
        }
        stmt.bindLong(11, value.getLearningType());
        stmt.bindLong(12, value.getLearningCount());
        stmt.bindLong(13, value.getTotalVideo());
        stmt.bindLong(14, value.getTotalNotes());
        stmt.bindLong(15, value.getTotalTest());
        stmt.bindLong(16, value.getTotalActivity());
      }
    };
    this.__deletionAdapterOfSubjectEntity = new EntityDeletionOrUpdateAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so deleting an entity whose _id matches no row changes nothing and
        // raises no error.
        return "DELETE FROM `subjects` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfSubjectEntity = new EntityDeletionOrUpdateAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes; the
        // calling method then rolls back the whole transaction. Seventeen parameters in all:
        // sixteen new values and then the key for the WHERE clause.
        return "UPDATE OR ABORT `subjects` SET `_id` = ?,`subject_id` = ?,`standard_id` = ?,`name` = ?,`user_id` = ?,`institute_id` = ?,`access_type` = ?,`expiry` = ?,`courseTypeId` = ?,`thumb` = ?,`learning_type` = ?,`learning_count` = ?,`total_video` = ?,`total_notes` = ?,`total_test` = ?,`total_activity` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getStandardId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getInstituteId());
        if (value.getAccessType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessType());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiry());
        }
        stmt.bindLong(9, value.getCourseTypeId());
        if (value.getThumb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumb());
        }
        stmt.bindLong(11, value.getLearningType());
        stmt.bindLong(12, value.getLearningCount());
        stmt.bindLong(13, value.getTotalVideo());
        stmt.bindLong(14, value.getTotalNotes());
        stmt.bindLong(15, value.getTotalTest());
        stmt.bindLong(16, value.getTotalActivity());
        // The WHERE key is the same _id that parameter 1 sets, so an entity with _id 5 binds 5 in
        // both places, and an update can never move a row to a different key.
        stmt.bindLong(17, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every subject row that matches both the user and the institute, whatever its
        // standard or subject id.
        final String _query = "DELETE From subjects WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  // All entities in the varargs call are written in one transaction, so a failure on any one of
  // them leaves none of them stored.
  @Override
  public void insert(final SubjectEntity... subjectEntities) {
    // Room throws here if the caller is inside a suspending (coroutine) transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectEntity.insert(subjectEntities);
      // Marks the work for commit. If the insert throws first, this line is skipped and
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed and either committed or
      // rolled back.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert, but it also returns the row id of each written row, in the
  // order of the input list.
  @Override
  public List<Long> insertAll(final ArrayList<SubjectEntity> subjectEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an empty list the result is an empty list and the transaction commits with no
      // changes.
      List<Long> _result = __insertionAdapterOfSubjectEntity.insertAndReturnIdsList(subjectEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by _id within one transaction; the affected-row count from handleMultiple
  // is discarded, so callers cannot tell how many rows were matched.
  @Override
  public void delete(final SubjectEntity... subjectEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubjectEntity.handleMultiple(subjectEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update to each entity in one transaction; if any update aborts, none of
  // the updates are kept.
  @Override
  public void updateWithModel(final SubjectEntity... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubjectEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds both ids before the transaction opens, then executes the single DELETE inside it.
  @Override
  public void deleteByUserId(final int userId, final int instituteId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must go back through release, or later callers
    // cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, instituteId);
    // The DELETE runs inside a transaction even though it is one statement, which keeps it
    // consistent with the other writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // Returns every subject row for one standard of a user and institute; no match gives an empty
  // list, never null.
  @Override
  public List<SubjectEntity> listAllSubjects(final int standardId, final int userId,
      final int instituteId) {
    final String _sql = "SELECT `subjects`.`_id` AS `_id`, `subjects`.`subject_id` AS `subject_id`, `subjects`.`standard_id` AS `standard_id`, `subjects`.`name` AS `name`, `subjects`.`user_id` AS `user_id`, `subjects`.`institute_id` AS `institute_id`, `subjects`.`access_type` AS `access_type`, `subjects`.`expiry` AS `expiry`, `subjects`.`courseTypeId` AS `courseTypeId`, `subjects`.`thumb` AS `thumb`, `subjects`.`learning_type` AS `learning_type`, `subjects`.`learning_count` AS `learning_count`, `subjects`.`total_video` AS `total_video`, `subjects`.`total_notes` AS `total_notes`, `subjects`.`total_test` AS `total_test`, `subjects`.`total_activity` AS `total_activity` FROM subjects WHERE standard_id = ? AND user_id = ? AND institute_id = ?";
    // Takes a pooled query sized for exactly three parameters, which must equal the number of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Argument order follows the placeholders: standard_id, then user_id, then institute_id.
    _statement.bindLong(_argIndex, standardId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, instituteId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor stays open until the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by alias before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "access_type");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfCourseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfLearningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_count");
      final int _cursorIndexOfTotalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_video");
      final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
      final int _cursorIndexOfTotalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_test");
      final int _cursorIndexOfTotalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_activity");
      // Sizes the list to the row count up front, so adding rows does not trigger resizing.
      final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
      // Each step reads one row, builds an entity from fifteen column values and then sets its
      // _id, in the same way as the single-row readers.
      while (_cursor.moveToNext()) {
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpAccessType;
        _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        final String _tmpExpiry;
        _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        final int _tmpCourseTypeId;
        _tmpCourseTypeId = _cursor.getInt(_cursorIndexOfCourseTypeId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLearningType;
        _tmpLearningType = _cursor.getInt(_cursorIndexOfLearningType);
        final int _tmpLearningCount;
        _tmpLearningCount = _cursor.getInt(_cursorIndexOfLearningCount);
        final int _tmpTotalVideo;
        _tmpTotalVideo = _cursor.getInt(_cursorIndexOfTotalVideo);
        final int _tmpTotalNotes;
        _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
        final int _tmpTotalTest;
        _tmpTotalTest = _cursor.getInt(_cursorIndexOfTotalTest);
        final int _tmpTotalActivity;
        _tmpTotalActivity = _cursor.getInt(_cursorIndexOfTotalActivity);
        // The constructor takes every column except _id, in the order subject, standard, name,
        // user, institute, access type, expiry, course type, thumb, learning type, learning count
        // and the four totals.
        final SubjectEntity _item = new SubjectEntity(_tmpSubjectId,_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpAccessType,_tmpExpiry,_tmpCourseTypeId,_tmpThumb,_tmpLearningType,_tmpLearningCount,_tmpTotalVideo,_tmpTotalNotes,_tmpTotalTest,_tmpTotalActivity);
        final int _tmp_Id;
        _tmp_Id = _cursor.getInt(_cursorIndexOfId);
        // _id is not a constructor argument, so it is set here; without this call the entity would
        // lose its local key.
        _item.set_id(_tmp_Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query to the pool, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its name, returns the whole matching subject row, or null when none matches; if
  // several rows match, only the first one the cursor yields is used.
  @Override
  public SubjectEntity getGradeIdBySubjectId(final int subjectId, final int userId,
      final int instituteId) {
    final String _sql = "SELECT `subjects`.`_id` AS `_id`, `subjects`.`subject_id` AS `subject_id`, `subjects`.`standard_id` AS `standard_id`, `subjects`.`name` AS `name`, `subjects`.`user_id` AS `user_id`, `subjects`.`institute_id` AS `institute_id`, `subjects`.`access_type` AS `access_type`, `subjects`.`expiry` AS `expiry`, `subjects`.`courseTypeId` AS `courseTypeId`, `subjects`.`thumb` AS `thumb`, `subjects`.`learning_type` AS `learning_type`, `subjects`.`learning_count` AS `learning_count`, `subjects`.`total_video` AS `total_video`, `subjects`.`total_notes` AS `total_notes`, `subjects`.`total_test` AS `total_test`, `subjects`.`total_activity` AS `total_activity` FROM subjects WHERE user_id = ? AND institute_id = ? AND subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the placeholders, not the method signature: with subjectId 12, userId 3
    // and instituteId 9, the bound values are 3, 9, 12.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "access_type");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfCourseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfLearningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_count");
      final int _cursorIndexOfTotalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_video");
      final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
      final int _cursorIndexOfTotalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_test");
      final int _cursorIndexOfTotalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_activity");
      final SubjectEntity _result;
      // moveToFirst returns false on an empty result, which takes the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpAccessType;
        _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        final String _tmpExpiry;
        _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        final int _tmpCourseTypeId;
        _tmpCourseTypeId = _cursor.getInt(_cursorIndexOfCourseTypeId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLearningType;
        _tmpLearningType = _cursor.getInt(_cursorIndexOfLearningType);
        final int _tmpLearningCount;
        _tmpLearningCount = _cursor.getInt(_cursorIndexOfLearningCount);
        final int _tmpTotalVideo;
        _tmpTotalVideo = _cursor.getInt(_cursorIndexOfTotalVideo);
        final int _tmpTotalNotes;
        _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
        final int _tmpTotalTest;
        _tmpTotalTest = _cursor.getInt(_cursorIndexOfTotalTest);
        final int _tmpTotalActivity;
        _tmpTotalActivity = _cursor.getInt(_cursorIndexOfTotalActivity);
        _result = new SubjectEntity(_tmpSubjectId,_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpAccessType,_tmpExpiry,_tmpCourseTypeId,_tmpThumb,_tmpLearningType,_tmpLearningCount,_tmpTotalVideo,_tmpTotalNotes,_tmpTotalTest,_tmpTotalActivity);
        final int _tmp_Id;
        _tmp_Id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_Id);
      } else {
        // No row matched, so callers must check for null before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getGradeIdBySubjectId and returns the first matching row or null; its
  // arguments already come in placeholder order.
  @Override
  public SubjectEntity getSubjectById(final int userId, final int instituteId, final int subjectId) {
    final String _sql = "SELECT `subjects`.`_id` AS `_id`, `subjects`.`subject_id` AS `subject_id`, `subjects`.`standard_id` AS `standard_id`, `subjects`.`name` AS `name`, `subjects`.`user_id` AS `user_id`, `subjects`.`institute_id` AS `institute_id`, `subjects`.`access_type` AS `access_type`, `subjects`.`expiry` AS `expiry`, `subjects`.`courseTypeId` AS `courseTypeId`, `subjects`.`thumb` AS `thumb`, `subjects`.`learning_type` AS `learning_type`, `subjects`.`learning_count` AS `learning_count`, `subjects`.`total_video` AS `total_video`, `subjects`.`total_notes` AS `total_notes`, `subjects`.`total_test` AS `total_test`, `subjects`.`total_activity` AS `total_activity` FROM subjects WHERE user_id = ? AND institute_id = ? AND subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "access_type");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfCourseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfLearningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_count");
      final int _cursorIndexOfTotalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_video");
      final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
      final int _cursorIndexOfTotalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_test");
      final int _cursorIndexOfTotalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_activity");
      final SubjectEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpAccessType;
        _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        final String _tmpExpiry;
        _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        final int _tmpCourseTypeId;
        _tmpCourseTypeId = _cursor.getInt(_cursorIndexOfCourseTypeId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLearningType;
        _tmpLearningType = _cursor.getInt(_cursorIndexOfLearningType);
        final int _tmpLearningCount;
        _tmpLearningCount = _cursor.getInt(_cursorIndexOfLearningCount);
        final int _tmpTotalVideo;
        _tmpTotalVideo = _cursor.getInt(_cursorIndexOfTotalVideo);
        final int _tmpTotalNotes;
        _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
        final int _tmpTotalTest;
        _tmpTotalTest = _cursor.getInt(_cursorIndexOfTotalTest);
        final int _tmpTotalActivity;
        _tmpTotalActivity = _cursor.getInt(_cursorIndexOfTotalActivity);
        _result = new SubjectEntity(_tmpSubjectId,_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpAccessType,_tmpExpiry,_tmpCourseTypeId,_tmpThumb,_tmpLearningType,_tmpLearningCount,_tmpTotalVideo,_tmpTotalNotes,_tmpTotalTest,_tmpTotalActivity);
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

  // Adds a standard_id filter to the three-argument lookup, so a subject with the same id under a
  // different standard is not returned.
  @Override
  public SubjectEntity getSubjectById(final int userId, final int instituteId,
      final int subjectId, final int standardId) {
    final String _sql = "SELECT `subjects`.`_id` AS `_id`, `subjects`.`subject_id` AS `subject_id`, `subjects`.`standard_id` AS `standard_id`, `subjects`.`name` AS `name`, `subjects`.`user_id` AS `user_id`, `subjects`.`institute_id` AS `institute_id`, `subjects`.`access_type` AS `access_type`, `subjects`.`expiry` AS `expiry`, `subjects`.`courseTypeId` AS `courseTypeId`, `subjects`.`thumb` AS `thumb`, `subjects`.`learning_type` AS `learning_type`, `subjects`.`learning_count` AS `learning_count`, `subjects`.`total_video` AS `total_video`, `subjects`.`total_notes` AS `total_notes`, `subjects`.`total_test` AS `total_test`, `subjects`.`total_activity` AS `total_activity` FROM subjects WHERE user_id = ? AND institute_id = ? AND subject_id = ? AND standard_id = ?";
    // Four parameters here, one more than the other lookups, for the added standard_id filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 4;
    // Binds standard_id last, matching its place at the end of the WHERE clause.
    _statement.bindLong(_argIndex, standardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "access_type");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfCourseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfLearningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_count");
      final int _cursorIndexOfTotalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_video");
      final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
      final int _cursorIndexOfTotalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_test");
      final int _cursorIndexOfTotalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_activity");
      final SubjectEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpAccessType;
        _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        final String _tmpExpiry;
        _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        final int _tmpCourseTypeId;
        _tmpCourseTypeId = _cursor.getInt(_cursorIndexOfCourseTypeId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLearningType;
        _tmpLearningType = _cursor.getInt(_cursorIndexOfLearningType);
        final int _tmpLearningCount;
        _tmpLearningCount = _cursor.getInt(_cursorIndexOfLearningCount);
        final int _tmpTotalVideo;
        _tmpTotalVideo = _cursor.getInt(_cursorIndexOfTotalVideo);
        final int _tmpTotalNotes;
        _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
        final int _tmpTotalTest;
        _tmpTotalTest = _cursor.getInt(_cursorIndexOfTotalTest);
        final int _tmpTotalActivity;
        _tmpTotalActivity = _cursor.getInt(_cursorIndexOfTotalActivity);
        _result = new SubjectEntity(_tmpSubjectId,_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpAccessType,_tmpExpiry,_tmpCourseTypeId,_tmpThumb,_tmpLearningType,_tmpLearningCount,_tmpTotalVideo,_tmpTotalNotes,_tmpTotalTest,_tmpTotalActivity);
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

  // Lists all subject rows for a user and institute across every standard; no match gives an empty
  // list.
  @Override
  public List<SubjectEntity> getAllSubjects(final int userId, final int instituteId) {
    final String _sql = "SELECT `subjects`.`_id` AS `_id`, `subjects`.`subject_id` AS `subject_id`, `subjects`.`standard_id` AS `standard_id`, `subjects`.`name` AS `name`, `subjects`.`user_id` AS `user_id`, `subjects`.`institute_id` AS `institute_id`, `subjects`.`access_type` AS `access_type`, `subjects`.`expiry` AS `expiry`, `subjects`.`courseTypeId` AS `courseTypeId`, `subjects`.`thumb` AS `thumb`, `subjects`.`learning_type` AS `learning_type`, `subjects`.`learning_count` AS `learning_count`, `subjects`.`total_video` AS `total_video`, `subjects`.`total_notes` AS `total_notes`, `subjects`.`total_test` AS `total_test`, `subjects`.`total_activity` AS `total_activity` FROM subjects WHERE user_id = ? AND institute_id = ?";
    // Only two placeholders, so the pooled query is acquired with a count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "access_type");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfCourseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfLearningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_count");
      final int _cursorIndexOfTotalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_video");
      final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
      final int _cursorIndexOfTotalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_test");
      final int _cursorIndexOfTotalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_activity");
      // Built with the same row mapping as listAllSubjects; only the filter differs.
      final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpAccessType;
        _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        final String _tmpExpiry;
        _tmpExpiry = _cursor.getString(_cursorIndexOfExpiry);
        final int _tmpCourseTypeId;
        _tmpCourseTypeId = _cursor.getInt(_cursorIndexOfCourseTypeId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLearningType;
        _tmpLearningType = _cursor.getInt(_cursorIndexOfLearningType);
        final int _tmpLearningCount;
        _tmpLearningCount = _cursor.getInt(_cursorIndexOfLearningCount);
        final int _tmpTotalVideo;
        _tmpTotalVideo = _cursor.getInt(_cursorIndexOfTotalVideo);
        final int _tmpTotalNotes;
        _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
        final int _tmpTotalTest;
        _tmpTotalTest = _cursor.getInt(_cursorIndexOfTotalTest);
        final int _tmpTotalActivity;
        _tmpTotalActivity = _cursor.getInt(_cursorIndexOfTotalActivity);
        final SubjectEntity _item = new SubjectEntity(_tmpSubjectId,_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpAccessType,_tmpExpiry,_tmpCourseTypeId,_tmpThumb,_tmpLearningType,_tmpLearningCount,_tmpTotalVideo,_tmpTotalNotes,_tmpTotalTest,_tmpTotalActivity);
        final int _tmp_Id;
        _tmp_Id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Returns the query to the pool; using _statement after this point is not allowed.
      _cursor.close();
      _statement.release();
    }
  }
}
