/*
 * Stores and reads focus_area rows through Room, running each call's SQL on the calling thread.
 * The constructor builds the insert, delete and update adapters and two reusable delete statements
 * once. Every write method runs one of them inside a transaction that is rolled back if a step
 * throws. Read methods bind their arguments into a pooled query and map each row's columns into a
 * FocusAreaEntity, then set its _id separately because the constructor does not take it. All three
 * lookups and the test-level delete match rows whose standard_id is 0 as well as rows equal to the
 * requested standard.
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

import com.albebex.app.data.local.room.entity.FocusAreaEntity;

import java.util.ArrayList;
import java.util.List;


/**
 * Every method returns only when its SQL has finished, and all fields are final and fixed at
 * construction, so no call leaves state behind for the next one.
 */
public final class FocusAreaDao_Impl implements FocusAreaDao {
  /**
   * Source of every statement and of the begin, success and end transaction calls; each adapter
   * and shared statement below is bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; both insert and insertAll go through it, so they
   * share its key and conflict handling.
   */
  private final EntityInsertionAdapter<FocusAreaEntity> __insertionAdapterOfFocusAreaEntity;

  /**
   * Deletes by _id only; the other fields of the entity passed in play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<FocusAreaEntity> __deletionAdapterOfFocusAreaEntity;

  /**
   * Rewrites every column of the row whose _id equals the entity's _id.
   */
  private final EntityDeletionOrUpdateAdapter<FocusAreaEntity> __updateAdapterOfFocusAreaEntity;

  /**
   * Compiled once and reused by deleteByTestId; each use is bracketed by acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTestId;

  /**
   * Reused by deleteByUserId with the same acquire and release cycle.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public FocusAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFocusAreaEntity = new EntityInsertionAdapter<FocusAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an entity whose key was never set is not
        // stored with a literal key of 0. OR REPLACE drops any existing row that conflicts on a
        // unique key, such as the same _id, and writes this one in its place.
        return "INSERT OR REPLACE INTO `focus_area` (`_id`,`test_id`,`user_id`,`institute_id`,`video_id`,`name`,`thumb`,`duration`,`standard_id`,`work_id`,`is_intro_display`,`intro_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusAreaEntity value) {
        // Placeholder numbers follow the column list in the query above, so adding or reordering a
        // column means changing both together; index 1 is the _id that nullif checks.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTestId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getInstituteId());
        stmt.bindLong(5, value.getVideoId());
        // The Android statement's bindString rejects null, so each nullable text field is tested
        // first and bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumb());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        stmt.bindLong(9, value.getStandardId());
        stmt.bindLong(10, value.getWorkId());
        // The intro flag is bound as a number, not a boolean, and the read methods hand it back as
        // an int.
        stmt.bindLong(11, value.isIntroDisplay());
        if (value.getIntroText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntroText());
        }
      }
    };
    this.__deletionAdapterOfFocusAreaEntity = new EntityDeletionOrUpdateAdapter<FocusAreaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `focus_area` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusAreaEntity value) {
        // Only the key is bound, so which row goes depends on _id alone.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfFocusAreaEntity = new EntityDeletionOrUpdateAdapter<FocusAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and throw, which rolls back the
        // enclosing transaction in updateWithModel instead of replacing another row.
        return "UPDATE OR ABORT `focus_area` SET `_id` = ?,`test_id` = ?,`user_id` = ?,`institute_id` = ?,`video_id` = ?,`name` = ?,`thumb` = ?,`duration` = ?,`standard_id` = ?,`work_id` = ?,`is_intro_display` = ?,`intro_text` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusAreaEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTestId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getInstituteId());
        stmt.bindLong(5, value.getVideoId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumb());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        stmt.bindLong(9, value.getStandardId());
        stmt.bindLong(10, value.getWorkId());
        stmt.bindLong(11, value.isIntroDisplay());
        if (value.getIntroText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntroText());
        }
        // The 13th placeholder is the WHERE key and gets the same _id as the SET list, so the row
        // is found by the entity's own key; if no row has that key, nothing is written and no
        // error is raised.
        stmt.bindLong(13, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByTestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row with standard_id 0 matches whatever standard is passed, so deleting for standard 5
        // also removes the standard-0 rows of the same user, test and work.
        final String _query = "DELETE From focus_area WHERE user_id = ? AND test_id =? AND (standard_id = ? OR standard_id = 0) AND work_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every focus area of one user within one institute, whatever its test, standard or
        // work.
        final String _query = "DELETE From focus_area WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  /**
   * All entities go in one transaction, so if any insert throws, none of them stay written. The
   * ids the rows receive are not returned here; insertAll returns them.
   */
  @Override
  public void insert(final FocusAreaEntity... focusAreaEntity) {
    // Room's check that this blocking call is not made from within a suspending transaction; it
    // throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFocusAreaEntity.insert(focusAreaEntity);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction in finally rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FocusAreaEntity... focusAreaEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity; entities whose _id matches no row are
      // skipped without error, and the count of deleted rows is discarded.
      __deletionAdapterOfFocusAreaEntity.handleMultiple(focusAreaEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithModel(final FocusAreaEntity... focusArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-entity loop as delete but with the UPDATE adapter; a conflict on any entity
      // aborts and rolls back all of them.
      __updateAdapterOfFocusAreaEntity.handleMultiple(focusArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters arrive as testId, userId, standardId, workId but are bound in the SQL's order,
   * userId first. A call deleteByTestId(7, 42, 3, 1) removes rows with user_id 42, test_id 7,
   * standard_id 3 or 0, and work_id 1.
   */
  @Override
  public void deleteByTestId(int testId, int userId, int standardId, int workId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which must be handed back by release; the finally block
    // does that even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, testId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, standardId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, workId);
    __db.beginTransaction();
    try {
      // The delete commits only if this returns; the number of removed rows is not passed back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned for reuse whether the
      // delete committed or rolled back.
      __preparedStmtOfDeleteByTestId.release(_stmt);
    }
  }

  /**
   * User is bound first and institute second, matching the parameter order; rows the same user has
   * in other institutes stay.
   */
  @Override
  public void deleteByUserId(int userId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, instituteId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  /**
   * Returns every match as a list, empty when none match. Rows with standard_id 0 are included for
   * any standardId, so standardId 3 yields rows with standard 3 plus rows with standard 0. As in
   * deleteByTestId, userId is bound first even though testId is the first parameter.
   */
  @Override
  public List<FocusAreaEntity> getFocusAreas(int testId, final int userId, final int standardId,
      final int workId) {
    final String _sql = "SELECT `focus_area`.`_id` AS `_id`, `focus_area`.`test_id` AS `test_id`, `focus_area`.`user_id` AS `user_id`, `focus_area`.`institute_id` AS `institute_id`, `focus_area`.`video_id` AS `video_id`, `focus_area`.`name` AS `name`, `focus_area`.`thumb` AS `thumb`, `focus_area`.`duration` AS `duration`, `focus_area`.`standard_id` AS `standard_id`, `focus_area`.`work_id` AS `work_id`, `focus_area`.`is_intro_display` AS `is_intro_display`, `focus_area`.`intro_text` AS `intro_text` FROM focus_area WHERE user_id = ? AND test_id = ? AND (standard_id = ? OR standard_id = 0) AND work_id = ?";
    // Takes a pooled query object sized for four arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, standardId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
      // getCount sets the list capacity, so the list does not grow while it fills.
      final List<FocusAreaEntity> _result = new ArrayList<FocusAreaEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusAreaEntity _item;
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpIsIntroDisplay;
        _tmpIsIntroDisplay = _cursor.getInt(_cursorIndexOfIsIntroDisplay);
        final String _tmpIntroText;
        _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
        // The constructor takes every column except _id, so the key is read and set right after;
        // without set_id the row's key would not reach the returned entity.
        _item = new FocusAreaEntity(_tmpTestId,_tmpUserId,_tmpInstituteId,_tmpVideoId,_tmpName,_tmpThumb,_tmpDuration,_tmpStandardId,_tmpWorkId,_tmpIsIntroDisplay,_tmpIntroText);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even when mapping throws; the release
      // returns the query to Room's shared pool for the next acquire.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching all six filters, or null when none match. If several rows
   * match, which one comes first is not fixed, since the query has no ORDER BY.
   */
  @Override
  public FocusAreaEntity getFocusAreasByName(int testId, String videoName, final int userId,
      final int instituteId, final int standardId, final int workId) {
    final String _sql = "SELECT `focus_area`.`_id` AS `_id`, `focus_area`.`test_id` AS `test_id`, `focus_area`.`user_id` AS `user_id`, `focus_area`.`institute_id` AS `institute_id`, `focus_area`.`video_id` AS `video_id`, `focus_area`.`name` AS `name`, `focus_area`.`thumb` AS `thumb`, `focus_area`.`duration` AS `duration`, `focus_area`.`standard_id` AS `standard_id`, `focus_area`.`work_id` AS `work_id`, `focus_area`.`is_intro_display` AS `is_intro_display`, `focus_area`.`intro_text` AS `intro_text` FROM focus_area WHERE user_id = ? AND institute_id = ? AND test_id = ? AND name=? AND (standard_id = ? OR standard_id = 0) AND work_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 4;
    // A null videoName is bound as SQL NULL, and name = NULL is never true in SQL, so such a call
    // always returns null.
    if (videoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoName);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, standardId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
      final FocusAreaEntity _result;
      // moveToFirst is false on an empty cursor, which takes the else branch; any rows after the
      // first are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpIsIntroDisplay;
        _tmpIsIntroDisplay = _cursor.getInt(_cursorIndexOfIsIntroDisplay);
        final String _tmpIntroText;
        _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
        _result = new FocusAreaEntity(_tmpTestId,_tmpUserId,_tmpInstituteId,_tmpVideoId,_tmpName,_tmpThumb,_tmpDuration,_tmpStandardId,_tmpWorkId,_tmpIsIntroDisplay,_tmpIntroText);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one focus area by video_id within a user, test and work, and standard_id 0 also
   * matches. Unlike getFocusAreasByName, it does not filter by institute. Returns null when
   * nothing matches.
   */
  @Override
  public FocusAreaEntity getFocusAreasById(int testId, final int userId, int videoId,
      final int standardId, final int workId) {
    final String _sql = "SELECT `focus_area`.`_id` AS `_id`, `focus_area`.`test_id` AS `test_id`, `focus_area`.`user_id` AS `user_id`, `focus_area`.`institute_id` AS `institute_id`, `focus_area`.`video_id` AS `video_id`, `focus_area`.`name` AS `name`, `focus_area`.`thumb` AS `thumb`, `focus_area`.`duration` AS `duration`, `focus_area`.`standard_id` AS `standard_id`, `focus_area`.`work_id` AS `work_id`, `focus_area`.`is_intro_display` AS `is_intro_display`, `focus_area`.`intro_text` AS `intro_text` FROM focus_area WHERE user_id = ? AND test_id = ? AND video_id= ? AND (standard_id = ? OR standard_id = 0) AND work_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, videoId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, standardId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
      final FocusAreaEntity _result;
      // Only the first row is mapped; an empty result leaves _result null.
      if (_cursor.moveToFirst()) {
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpIsIntroDisplay;
        _tmpIsIntroDisplay = _cursor.getInt(_cursorIndexOfIsIntroDisplay);
        final String _tmpIntroText;
        _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
        _result = new FocusAreaEntity(_tmpTestId,_tmpUserId,_tmpInstituteId,_tmpVideoId,_tmpName,_tmpThumb,_tmpDuration,_tmpStandardId,_tmpWorkId,_tmpIsIntroDisplay,_tmpIntroText);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the whole list in one transaction with the same INSERT OR REPLACE as insert and
   * returns one row id per entity, in list order; an empty list yields an empty result.
   */
  @Override
  public List<Long> insertAll(final List<FocusAreaEntity> focusAreaEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFocusAreaEntity.insertAndReturnIdsList(focusAreaEntityList);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, which ends the transaction after
      // setTransactionSuccessful has marked it for commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
