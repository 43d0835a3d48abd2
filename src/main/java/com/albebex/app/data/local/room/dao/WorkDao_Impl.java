/*
 * Stores and reads WorkEntity rows in work_table through a RoomDatabase handle. The constructor
 * builds five reusable statement helpers: an upserting insert, a delete and an update keyed on
 * _id, and two bulk deletes scoped by user_id and institute_id. The write methods run these inside
 * a database transaction that commits only when every row succeeds. The read methods build a
 * one-off query per call, bind the int arguments, walk the cursor and turn each row into a
 * WorkEntity, setting _id afterwards because the constructor does not take it. Each cursor and
 * pooled statement is closed or released in a finally block, so an exception does not leave them
 * open.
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

import com.albebex.app.data.local.room.entity.WorkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WorkDao with plain blocking calls. Every method checks that it is not being run
 * inside a suspending transaction before it touches the database.
 */
public final class WorkDao_Impl implements WorkDao {
  /**
   * All helpers below are bound to this same instance, so their statements run inside whatever
   * transaction a method opens on it.
   */
  private final RoomDatabase __db;

  /**
   * Upsert helper; its SQL and binding are fixed once here and reused by insert and insertAll.
   */
  private final EntityInsertionAdapter<WorkEntity> __insertionAdapterOfWorkEntity;

  /**
   * Deletes by primary key _id only; no other field of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<WorkEntity> __deletionAdapterOfWorkEntity;

  /**
   * Rewrites every column of the row whose _id matches the entity.
   */
  private final EntityDeletionOrUpdateAdapter<WorkEntity> __updateAdapterOfWorkEntity;

  /**
   * Deletes work for one user, institute and work_id; the compiled statement is shared and must be
   * acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkId;

  /**
   * Same pattern as the field above, but removes all of a user's work within an institute.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWork;

  public WorkDao_Impl(RoomDatabase __db) {
    // Kept for every call; all transactions and queries below go through it.
    this.__db = __db;
    // The helpers take their SQL from createQuery instead of compiling it here. Each anonymous
    // subclass pairs one SQL string with the binding that fills its placeholders.
    this.__insertionAdapterOfWorkEntity = new EntityInsertionAdapter<WorkEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is removed and the
        // new one is written in its place. Re-inserting a work item with an existing key therefore
        // overwrites it instead of failing. nullif(?, 0) turns an _id of 0 into NULL, so such an
        // entity is written with a NULL key rather than the literal 0. The 23 placeholders follow
        // the column list exactly, and bind below must use the same positions.
        return "INSERT OR REPLACE INTO `work_table` (`_id`,`work_id`,`name`,`chapter`,`assign_date`,`due_date`,`is_deleted`,`category_id`,`duration`,`type`,`status`,`teacher_name`,`course`,`thumb`,`course_id`,`average_result`,`instruction`,`user_id`,`institute_id`,`is_downloaded`,`isReasonSent`,`lateSubmission`,`lateReasion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 23 placeholders from one entity. It is called once per entity, so a single
      // compiled statement serves a whole batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkEntity value) {
        // Position 1 feeds the nullif above, so a value of 0 here becomes NULL in the table.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getWorkId());
        // Nullable strings need bindNull because the platform's bindString rejects a null value.
        // The same null-or-string branch repeats for every String column below.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapter());
        }
        if (value.getAssignDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssignDate());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDueDate());
        }
        // isDeleted returns a String, not a boolean, so it is stored as text and may be NULL.
        if (value.isDeleted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isDeleted());
        }
        // category_id is bound as a plain number with no null branch, so writes from this class
        // never put NULL in it. getAllWorkDataByGradeId later compares its grade_id argument
        // against this column.
        stmt.bindLong(8, value.getCategoryId());
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        // status is the column getAllPendingWorkData filters on, keeping only the values 1 and 2.
        stmt.bindLong(10, value.getType());
        stmt.bindLong(11, value.getStatus());
        if (value.getTeacherName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeacherName());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCourse());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumb());
        }
        stmt.bindLong(15, value.getCourseId());
        if (value.getAverageResult() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAverageResult());
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstruction());
        }
        // user_id and institute_id are always bound as numbers, never NULL. Every scoped query and
        // bulk delete below filters on both by equality.
        stmt.bindLong(18, value.getUserId());
        stmt.bindLong(19, value.getInstituteId());
        // These three int flags are stored as integers; because the getters return int, the entity
        // cannot carry NULL for them.
        stmt.bindLong(20, value.isDownloaded());
        stmt.bindLong(21, value.isReasonSent());
        stmt.bindLong(22, value.getLateSubmission());
        // lateReasion may be NULL. getLateReasonByWorkID reads this column back and returns null
        // both for a NULL value and for a missing row.
        if (value.getLateReasion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLateReasion());
        }
      }
    };
    // Deletion adapter; handleMultiple runs its statement once per entity.
    this.__deletionAdapterOfWorkEntity = new EntityDeletionOrUpdateAdapter<WorkEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id identifies the row. If the entity's _id is 0 or absent from the table, nothing
        // is deleted and no error is raised.
        return "DELETE FROM `work_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkEntity value) {
        // Position 1 is the WHERE key.
        stmt.bindLong(1, value.get_id());
      }
    };
    // Update adapter; unlike the insert helper, it never creates a row.
    this.__updateAdapterOfWorkEntity = new EntityDeletionOrUpdateAdapter<WorkEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 23 columns, including _id to itself, and uses the 24th placeholder as the WHERE
        // key; an entity whose _id matches no row changes nothing. With OR ABORT, a constraint
        // violation stops the statement with an exception. Because updateWithModel has not yet
        // marked its transaction successful at that point, the whole batch is rolled back.
        return "UPDATE OR ABORT `work_table` SET `_id` = ?,`work_id` = ?,`name` = ?,`chapter` = ?,`assign_date` = ?,`due_date` = ?,`is_deleted` = ?,`category_id` = ?,`duration` = ?,`type` = ?,`status` = ?,`teacher_name` = ?,`course` = ?,`thumb` = ?,`course_id` = ?,`average_result` = ?,`instruction` = ?,`user_id` = ?,`institute_id` = ?,`is_downloaded` = ?,`isReasonSent` = ?,`lateSubmission` = ?,`lateReasion` = ? WHERE `_id` = ?";
      }

      // Called once per entity by handleMultiple.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkEntity value) {
        // Positions 1 to 23 mirror the insert binding, except that position 1 is used as given
        // here rather than passed through nullif.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getWorkId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapter());
        }
        if (value.getAssignDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssignDate());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDueDate());
        }
        if (value.isDeleted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isDeleted());
        }
        stmt.bindLong(8, value.getCategoryId());
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        stmt.bindLong(10, value.getType());
        stmt.bindLong(11, value.getStatus());
        if (value.getTeacherName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeacherName());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCourse());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumb());
        }
        stmt.bindLong(15, value.getCourseId());
        if (value.getAverageResult() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAverageResult());
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstruction());
        }
        stmt.bindLong(18, value.getUserId());
        stmt.bindLong(19, value.getInstituteId());
        stmt.bindLong(20, value.isDownloaded());
        stmt.bindLong(21, value.isReasonSent());
        stmt.bindLong(22, value.getLateSubmission());
        if (value.getLateReasion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLateReasion());
        }
        // The 24th value feeds WHERE `_id` = ?. It is the same _id as position 1, so the row keeps
        // its key.
        stmt.bindLong(24, value.get_id());
      }
    };
    // Compiled once and reused; deleteByWorkId binds all three ids before each execution.
    this.__preparedStmtOfDeleteByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches user_id, institute_id and work_id together, so the same work_id under another
        // user or institute is left alone. If several rows share the triple, all of them are
        // deleted.
        final String _query = "DELETE From work_table WHERE user_id = ? AND institute_id = ? AND work_id=?";
        return _query;
      }
    };
    // Shared compiled statement for deleteAllWork, acquired and released per call like the one
    // above.
    this.__preparedStmtOfDeleteAllWork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the user and institute pair, whatever its status or other columns.
        final String _query = "DELETE From work_table WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts any number of entities in one transaction: if one insert throws, none of the batch is
   * kept. An empty call opens and commits an empty transaction.
   */
  @Override
  public void insert(final WorkEntity... workEntity) {
    // Fails at once when called from inside a suspending transaction, which this blocking method
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the upsert once per entity; the row IDs it produces are discarded here.
      __insertionAdapterOfWorkEntity.insert(workEntity);
      // Must come after the insert and before endTransaction. If the insert throws, this line is
      // skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as insert, but returns one row ID per entity in list order. With OR
   * REPLACE, a replaced row reports the ID of the newly written row. An empty input gives an empty
   * list.
   */
  @Override
  public List<Long> insertAll(final List<WorkEntity> workEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorkEntity.insertAndReturnIdsList(workEntities);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, and endTransaction commits there because the
      // transaction was marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by _id within one transaction. The number of removed rows that
   * handleMultiple reports is not passed back.
   */
  @Override
  public void delete(final WorkEntity... workEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per entity, all using the shared compiled statement.
      __deletionAdapterOfWorkEntity.handleMultiple(workEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the full-row update for each entity in one transaction, keyed on _id. Entities with no
   * matching row are skipped silently, and an aborted update rolls back the entire batch.
   */
  @Override
  public void updateWithModel(final WorkEntity... workEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkEntity.handleMultiple(workEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row or rows matching the three ids inside a transaction.
   */
  @Override
  public void deleteByWorkId(final int user_id, final int institute_id, final int work_id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkId.acquire();
    // Positions follow the order of the ? marks in the SQL: user_id, institute_id, then work_id.
    // All three are ints, so binding them in another order would match different rows without any
    // error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, institute_id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, work_id);
    // Binding happens before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, and zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse after the transaction has ended, whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteByWorkId.release(_stmt);
    }
  }

  /**
   * Bulk delete of all work for a user and institute, using the shared statement the same way as
   * deleteByWorkId.
   */
  @Override
  public void deleteAllWork(final int user_id, final int institute_id) {
    __db.assertNotSuspendingTransaction();
    // The statement stays checked out until release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWork.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, institute_id);
    // A single statement, but still wrapped in a transaction like every write in this class.
    __db.beginTransaction();
    try {
      // Removes every matching row in one statement; zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction before the statement is released, on both paths.
      __db.endTransaction();
      __preparedStmtOfDeleteAllWork.release(_stmt);
    }
  }

  /**
   * Returns the single work item for the triple, or null when no row matches. If more than one row
   * matches, only the first row the cursor yields is used; with no ORDER BY, which row that is is
   * not fixed.
   */
  @Override
  public WorkEntity getWorkData(final int user_id, final int institute_id, final int work_id) {
    // Each column is aliased to its own name, so the index lookups below find it by name rather
    // than by position.
    final String _sql = "SELECT `work_table`.`_id` AS `_id`, `work_table`.`work_id` AS `work_id`, `work_table`.`name` AS `name`, `work_table`.`chapter` AS `chapter`, `work_table`.`assign_date` AS `assign_date`, `work_table`.`due_date` AS `due_date`, `work_table`.`is_deleted` AS `is_deleted`, `work_table`.`category_id` AS `category_id`, `work_table`.`duration` AS `duration`, `work_table`.`type` AS `type`, `work_table`.`status` AS `status`, `work_table`.`teacher_name` AS `teacher_name`, `work_table`.`course` AS `course`, `work_table`.`thumb` AS `thumb`, `work_table`.`course_id` AS `course_id`, `work_table`.`average_result` AS `average_result`, `work_table`.`instruction` AS `instruction`, `work_table`.`user_id` AS `user_id`, `work_table`.`institute_id` AS `institute_id`, `work_table`.`is_downloaded` AS `is_downloaded`, `work_table`.`isReasonSent` AS `isReasonSent`, `work_table`.`lateSubmission` AS `lateSubmission`, `work_table`.`lateReasion` AS `lateReasion` FROM work_table WHERE user_id = ? AND institute_id = ? AND work_id = ?";
    // Takes a query object from the pool, sized for 3 arguments. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, work_id);
    // Same suspending-transaction check as the write methods, made here after binding and before
    // the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the read without an explicit transaction, without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before reading any row. getColumnIndexOrThrow throws if
      // a column is absent instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfAssignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_date");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfAverageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "average_result");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsReasonSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isReasonSent");
      final int _cursorIndexOfLateSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "lateSubmission");
      final int _cursorIndexOfLateReasion = CursorUtil.getColumnIndexOrThrow(_cursor, "lateReasion");
      final WorkEntity _result;
      // moveToFirst returns false for an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpWorkId;
        // Int columns are read with getInt and no null check; writes from this class never store
        // NULL in them.
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpChapter;
        _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        final String _tmpAssignDate;
        _tmpAssignDate = _cursor.getString(_cursorIndexOfAssignDate);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpAverageResult;
        _tmpAverageResult = _cursor.getString(_cursorIndexOfAverageResult);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final int _tmpIsReasonSent;
        _tmpIsReasonSent = _cursor.getInt(_cursorIndexOfIsReasonSent);
        final int _tmpLateSubmission;
        _tmpLateSubmission = _cursor.getInt(_cursorIndexOfLateSubmission);
        final String _tmpLateReasion;
        _tmpLateReasion = _cursor.getString(_cursorIndexOfLateReasion);
        // The constructor takes the 22 non-key fields in column order. _id is not among its
        // arguments, so it is set on the next line.
        _result = new WorkEntity(_tmpWorkId,_tmpName,_tmpChapter,_tmpAssignDate,_tmpDueDate,_tmpIsDeleted,_tmpCategoryId,_tmpDuration,_tmpType,_tmpStatus,_tmpTeacherName,_tmpCourse,_tmpThumb,_tmpCourseId,_tmpAverageResult,_tmpInstruction,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpIsReasonSent,_tmpLateSubmission,_tmpLateReasion);
        // Without this, the entity would keep the _id its constructor gives it. A later delete or
        // updateWithModel, both keyed on _id, would then miss this row.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every work item for the user and institute. When none match it returns an empty list,
   * never null.
   */
  @Override
  public List<WorkEntity> getAllWork(final int user_id, final int institute_id) {
    // Same column list as getWorkData, without the work_id condition.
    final String _sql = "SELECT `work_table`.`_id` AS `_id`, `work_table`.`work_id` AS `work_id`, `work_table`.`name` AS `name`, `work_table`.`chapter` AS `chapter`, `work_table`.`assign_date` AS `assign_date`, `work_table`.`due_date` AS `due_date`, `work_table`.`is_deleted` AS `is_deleted`, `work_table`.`category_id` AS `category_id`, `work_table`.`duration` AS `duration`, `work_table`.`type` AS `type`, `work_table`.`status` AS `status`, `work_table`.`teacher_name` AS `teacher_name`, `work_table`.`course` AS `course`, `work_table`.`thumb` AS `thumb`, `work_table`.`course_id` AS `course_id`, `work_table`.`average_result` AS `average_result`, `work_table`.`instruction` AS `instruction`, `work_table`.`user_id` AS `user_id`, `work_table`.`institute_id` AS `institute_id`, `work_table`.`is_downloaded` AS `is_downloaded`, `work_table`.`isReasonSent` AS `isReasonSent`, `work_table`.`lateSubmission` AS `lateSubmission`, `work_table`.`lateReasion` AS `lateReasion` FROM work_table WHERE user_id = ? AND institute_id = ?";
    // Two placeholders, so the pooled query is requested with 2 arguments; this count must match
    // the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, institute_id);
    __db.assertNotSuspendingTransaction();
    // Cursor over every matching row, read in the loop below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, outside the loop, so each row costs only positional reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfAssignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_date");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfAverageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "average_result");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsReasonSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isReasonSent");
      final int _cursorIndexOfLateSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "lateSubmission");
      final int _cursorIndexOfLateReasion = CursorUtil.getColumnIndexOrThrow(_cursor, "lateReasion");
      // Presized from the row count so the list does not need to grow while filling.
      final List<WorkEntity> _result = new ArrayList<WorkEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first call lands on row 0 and the loop ends
      // after the last row. With no ORDER BY, rows come in whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final WorkEntity _item;
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpChapter;
        _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        final String _tmpAssignDate;
        _tmpAssignDate = _cursor.getString(_cursorIndexOfAssignDate);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpAverageResult;
        _tmpAverageResult = _cursor.getString(_cursorIndexOfAverageResult);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final int _tmpIsReasonSent;
        _tmpIsReasonSent = _cursor.getInt(_cursorIndexOfIsReasonSent);
        final int _tmpLateSubmission;
        _tmpLateSubmission = _cursor.getInt(_cursorIndexOfLateSubmission);
        final String _tmpLateReasion;
        _tmpLateReasion = _cursor.getString(_cursorIndexOfLateReasion);
        _item = new WorkEntity(_tmpWorkId,_tmpName,_tmpChapter,_tmpAssignDate,_tmpDueDate,_tmpIsDeleted,_tmpCategoryId,_tmpDuration,_tmpType,_tmpStatus,_tmpTeacherName,_tmpCourse,_tmpThumb,_tmpCourseId,_tmpAverageResult,_tmpInstruction,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpIsReasonSent,_tmpLateSubmission,_tmpLateReasion);
        // The key is set after construction, as in getWorkData, so each listed entity can go
        // straight to delete or updateWithModel.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      // Returned even when empty.
      return _result;
    } finally {
      // Cleanup runs even if building an entity throws partway through the list.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getAllWork, but keeps only rows whose status is 1 or 2. For example, if a user's rows
   * have statuses 0, 1, 2 and 3, only the rows with 1 and 2 are returned.
   */
  @Override
  public List<WorkEntity> getAllPendingWorkData(final int user_id, final int institute_id) {
    // The status values are literals in the SQL, not bound, so only user_id and institute_id are
    // arguments.
    final String _sql = "SELECT `work_table`.`_id` AS `_id`, `work_table`.`work_id` AS `work_id`, `work_table`.`name` AS `name`, `work_table`.`chapter` AS `chapter`, `work_table`.`assign_date` AS `assign_date`, `work_table`.`due_date` AS `due_date`, `work_table`.`is_deleted` AS `is_deleted`, `work_table`.`category_id` AS `category_id`, `work_table`.`duration` AS `duration`, `work_table`.`type` AS `type`, `work_table`.`status` AS `status`, `work_table`.`teacher_name` AS `teacher_name`, `work_table`.`course` AS `course`, `work_table`.`thumb` AS `thumb`, `work_table`.`course_id` AS `course_id`, `work_table`.`average_result` AS `average_result`, `work_table`.`instruction` AS `instruction`, `work_table`.`user_id` AS `user_id`, `work_table`.`institute_id` AS `institute_id`, `work_table`.`is_downloaded` AS `is_downloaded`, `work_table`.`isReasonSent` AS `isReasonSent`, `work_table`.`lateSubmission` AS `lateSubmission`, `work_table`.`lateReasion` AS `lateReasion` FROM work_table WHERE user_id = ? AND institute_id = ? AND (status = 1 OR status = 2)";
    // Two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, institute_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfAssignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_date");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfAverageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "average_result");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsReasonSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isReasonSent");
      final int _cursorIndexOfLateSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "lateSubmission");
      final int _cursorIndexOfLateReasion = CursorUtil.getColumnIndexOrThrow(_cursor, "lateReasion");
      final List<WorkEntity> _result = new ArrayList<WorkEntity>(_cursor.getCount());
      // Each row becomes a new entity with its _id set, in cursor order.
      while(_cursor.moveToNext()) {
        final WorkEntity _item;
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpChapter;
        _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        final String _tmpAssignDate;
        _tmpAssignDate = _cursor.getString(_cursorIndexOfAssignDate);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpAverageResult;
        _tmpAverageResult = _cursor.getString(_cursorIndexOfAverageResult);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final int _tmpIsReasonSent;
        _tmpIsReasonSent = _cursor.getInt(_cursorIndexOfIsReasonSent);
        final int _tmpLateSubmission;
        _tmpLateSubmission = _cursor.getInt(_cursorIndexOfLateSubmission);
        final String _tmpLateReasion;
        _tmpLateReasion = _cursor.getString(_cursorIndexOfLateReasion);
        _item = new WorkEntity(_tmpWorkId,_tmpName,_tmpChapter,_tmpAssignDate,_tmpDueDate,_tmpIsDeleted,_tmpCategoryId,_tmpDuration,_tmpType,_tmpStatus,_tmpTeacherName,_tmpCourse,_tmpThumb,_tmpCourseId,_tmpAverageResult,_tmpInstruction,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpIsReasonSent,_tmpLateSubmission,_tmpLateReasion);
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getAllWork (user_id and institute_id only) and builds the list the
   * same way.
   */
  @Override
  public List<WorkEntity> getAllWorkData(final int user_id, final int institute_id) {
    // The WHERE clause is identical to getAllWork's, so both methods return the same rows.
    final String _sql = "SELECT `work_table`.`_id` AS `_id`, `work_table`.`work_id` AS `work_id`, `work_table`.`name` AS `name`, `work_table`.`chapter` AS `chapter`, `work_table`.`assign_date` AS `assign_date`, `work_table`.`due_date` AS `due_date`, `work_table`.`is_deleted` AS `is_deleted`, `work_table`.`category_id` AS `category_id`, `work_table`.`duration` AS `duration`, `work_table`.`type` AS `type`, `work_table`.`status` AS `status`, `work_table`.`teacher_name` AS `teacher_name`, `work_table`.`course` AS `course`, `work_table`.`thumb` AS `thumb`, `work_table`.`course_id` AS `course_id`, `work_table`.`average_result` AS `average_result`, `work_table`.`instruction` AS `instruction`, `work_table`.`user_id` AS `user_id`, `work_table`.`institute_id` AS `institute_id`, `work_table`.`is_downloaded` AS `is_downloaded`, `work_table`.`isReasonSent` AS `isReasonSent`, `work_table`.`lateSubmission` AS `lateSubmission`, `work_table`.`lateReasion` AS `lateReasion` FROM work_table WHERE user_id = ? AND institute_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, institute_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfAssignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_date");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfAverageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "average_result");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsReasonSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isReasonSent");
      final int _cursorIndexOfLateSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "lateSubmission");
      final int _cursorIndexOfLateReasion = CursorUtil.getColumnIndexOrThrow(_cursor, "lateReasion");
      // Presized from the row count; empty when nothing matches.
      final List<WorkEntity> _result = new ArrayList<WorkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkEntity _item;
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpChapter;
        _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        final String _tmpAssignDate;
        _tmpAssignDate = _cursor.getString(_cursorIndexOfAssignDate);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpAverageResult;
        _tmpAverageResult = _cursor.getString(_cursorIndexOfAverageResult);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final int _tmpIsReasonSent;
        _tmpIsReasonSent = _cursor.getInt(_cursorIndexOfIsReasonSent);
        final int _tmpLateSubmission;
        _tmpLateSubmission = _cursor.getInt(_cursorIndexOfLateSubmission);
        final String _tmpLateReasion;
        _tmpLateReasion = _cursor.getString(_cursorIndexOfLateReasion);
        _item = new WorkEntity(_tmpWorkId,_tmpName,_tmpChapter,_tmpAssignDate,_tmpDueDate,_tmpIsDeleted,_tmpCategoryId,_tmpDuration,_tmpType,_tmpStatus,_tmpTeacherName,_tmpCourse,_tmpThumb,_tmpCourseId,_tmpAverageResult,_tmpInstruction,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpIsReasonSent,_tmpLateSubmission,_tmpLateReasion);
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the user-and-institute list to one category: the grade_id argument is compared with
   * the category_id column.
   */
  @Override
  public List<WorkEntity> getAllWorkDataByGradeId(final int user_id, final int institute_id,
      final int grade_id) {
    // Selects every column of work_table, filtered additionally on category_id.
    final String _sql = "SELECT `work_table`.`_id` AS `_id`, `work_table`.`work_id` AS `work_id`, `work_table`.`name` AS `name`, `work_table`.`chapter` AS `chapter`, `work_table`.`assign_date` AS `assign_date`, `work_table`.`due_date` AS `due_date`, `work_table`.`is_deleted` AS `is_deleted`, `work_table`.`category_id` AS `category_id`, `work_table`.`duration` AS `duration`, `work_table`.`type` AS `type`, `work_table`.`status` AS `status`, `work_table`.`teacher_name` AS `teacher_name`, `work_table`.`course` AS `course`, `work_table`.`thumb` AS `thumb`, `work_table`.`course_id` AS `course_id`, `work_table`.`average_result` AS `average_result`, `work_table`.`instruction` AS `instruction`, `work_table`.`user_id` AS `user_id`, `work_table`.`institute_id` AS `institute_id`, `work_table`.`is_downloaded` AS `is_downloaded`, `work_table`.`isReasonSent` AS `isReasonSent`, `work_table`.`lateSubmission` AS `lateSubmission`, `work_table`.`lateReasion` AS `lateReasion` FROM work_table WHERE user_id = ? AND institute_id = ? AND category_id = ?";
    // Three placeholders; the third one receives grade_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 3;
    // grade_id fills the category_id = ? slot.
    _statement.bindLong(_argIndex, grade_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfAssignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_date");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfAverageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "average_result");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsReasonSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isReasonSent");
      final int _cursorIndexOfLateSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "lateSubmission");
      final int _cursorIndexOfLateReasion = CursorUtil.getColumnIndexOrThrow(_cursor, "lateReasion");
      // Presized; stays empty when no row matches.
      final List<WorkEntity> _result = new ArrayList<WorkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkEntity _item;
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpChapter;
        _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        final String _tmpAssignDate;
        _tmpAssignDate = _cursor.getString(_cursorIndexOfAssignDate);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpAverageResult;
        _tmpAverageResult = _cursor.getString(_cursorIndexOfAverageResult);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final int _tmpIsReasonSent;
        _tmpIsReasonSent = _cursor.getInt(_cursorIndexOfIsReasonSent);
        final int _tmpLateSubmission;
        _tmpLateSubmission = _cursor.getInt(_cursorIndexOfLateSubmission);
        final String _tmpLateReasion;
        _tmpLateReasion = _cursor.getString(_cursorIndexOfLateReasion);
        _item = new WorkEntity(_tmpWorkId,_tmpName,_tmpChapter,_tmpAssignDate,_tmpDueDate,_tmpIsDeleted,_tmpCategoryId,_tmpDuration,_tmpType,_tmpStatus,_tmpTeacherName,_tmpCourse,_tmpThumb,_tmpCourseId,_tmpAverageResult,_tmpInstruction,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpIsReasonSent,_tmpLateSubmission,_tmpLateReasion);
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the late-reason text for one work item of a user. Unlike the other lookups, it does
   * not filter on institute_id. If the same user has that work_id under several institutes,
   * several rows match and the first one returned wins.
   */
  @Override
  public String getLateReasonByWorkID(final int user_id, final int work_id) {
    // Selects a single column, so the value is read by index 0 rather than by name.
    final String _sql = "Select lateReasion from work_table WHERE user_id = ? AND work_id = ?";
    // Two arguments: user_id first, then work_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, work_id);
    // Same suspending-transaction check as the other methods, made after binding.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty result gives null.
      if(_cursor.moveToFirst()) {
        // getString returns null for a NULL column, so a null result can mean either no row or a
        // row with no reason stored.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      // Returned before the finally block runs, which still closes the cursor and releases the
      // query.
      return _result;
    } finally {
      // Closed and released in finally, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }
}
