/*
 * Implements VideoDataDao on a RoomDatabase for the video_data table by pairing fixed SQL text
 * with code that binds entity fields or method arguments to numbered parameters. The constructor
 * builds one insert adapter, one delete adapter, one update adapter and three shared delete
 * statements, all tied to the same database. Each write method checks it is not inside a
 * suspending transaction, then begins a transaction, marks it successful and ends it in finally,
 * so an exception rolls back the whole batch. The two read methods run a SELECT, map cursor rows
 * to VideoDataEntity objects and close the cursor in finally.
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

import com.albebex.app.data.local.room.entity.VideoDataEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDataDao_Impl implements VideoDataDao {
  // Database that every adapter, shared statement and query below runs against; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoDataEntity> __insertionAdapterOfVideoDataEntity;

  private final EntityDeletionOrUpdateAdapter<VideoDataEntity> __deletionAdapterOfVideoDataEntity;

  private final EntityDeletionOrUpdateAdapter<VideoDataEntity> __updateAdapterOfVideoDataEntity;

  // Reusable DELETE statements; each must be acquired, bound, executed and released, in that
  // order, by the method that owns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkId;

  public VideoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes and rewrites a row whose key already exists instead of failing.
    // nullif(?, 0) turns an _id of 0 into NULL so the table assigns the key: an entity with _id 0
    // becomes a new row, while one with _id 7 replaces row 7.
    this.__insertionAdapterOfVideoDataEntity = new EntityInsertionAdapter<VideoDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_data` (`_id`,`video_id`,`time_stamp`,`usage`,`work_id`,`user_id`,`institute_id`,`courseId`,`categoryId`,`isExternal`,`chapterId`,`date`,`month`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDataEntity value) {
        // Positions 1 to 13 must follow the column order in the INSERT text exactly; isExternal
        // goes in as a long, so it is stored as an integer.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getVideoId());
        // Each String column binds NULL explicitly when its getter returns null, because
        // bindString does not accept null.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeStamp());
        }
        stmt.bindLong(4, value.getUsage());
        stmt.bindLong(5, value.getWorkId());
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getInstituteId());
        stmt.bindLong(8, value.getCourseId());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.isExternal());
        stmt.bindLong(11, value.getChapterId());
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMonth());
        }
      }
    };
    // Matches rows by _id alone, so every other field of the entity passed in is ignored.
    this.__deletionAdapterOfVideoDataEntity = new EntityDeletionOrUpdateAdapter<VideoDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_data` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDataEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint conflict. The row is found by _id, and
    // _id is also written back with the same value, so the key never changes; an entity whose _id
    // matches no row changes nothing.
    this.__updateAdapterOfVideoDataEntity = new EntityDeletionOrUpdateAdapter<VideoDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `video_data` SET `_id` = ?,`video_id` = ?,`time_stamp` = ?,`usage` = ?,`work_id` = ?,`user_id` = ?,`institute_id` = ?,`courseId` = ?,`categoryId` = ?,`isExternal` = ?,`chapterId` = ?,`date` = ?,`month` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDataEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getVideoId());
        if (value.getTimeStamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeStamp());
        }
        stmt.bindLong(4, value.getUsage());
        stmt.bindLong(5, value.getWorkId());
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getInstituteId());
        stmt.bindLong(8, value.getCourseId());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.isExternal());
        stmt.bindLong(11, value.getChapterId());
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMonth());
        }
        // Parameter 14 is the WHERE key and repeats the value bound at position 1.
        stmt.bindLong(14, value.get_id());
      }
    };
    // The three delete statements narrow step by step: user and institute, then also video_id,
    // then also work_id.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From video_data WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From video_data WHERE video_id = ? AND user_id = ? AND institute_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWorkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From video_data WHERE video_id = ? AND user_id = ? AND institute_id = ? AND work_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(VideoDataEntity... video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through INSERT OR REPLACE; the new row ids are not returned.
      __insertionAdapterOfVideoDataEntity.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<VideoDataEntity> videoDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in the order of the input list; an empty list yields an empty list.
      List<Long> _result = __insertionAdapterOfVideoDataEntity.insertAndReturnIdsList(videoDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoDataEntity... videoDataEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its _id; how many rows went is not reported.
      __deletionAdapterOfVideoDataEntity.handleMultiple(videoDataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithModel(VideoDataEntity... videoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoDataEntity.handleMultiple(videoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(int userId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; release in finally returns
    // it for the next call even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, instituteId);
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded, so callers cannot tell whether
      // anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteByContentId(int videoId, int userId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as deleteByUserId, with video_id added as the first parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
    _stmt.bindLong(1, videoId);
    _stmt.bindLong(2, userId);
    _stmt.bindLong(3, instituteId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContentId.release(_stmt);
    }
  }

  @Override
  public void deleteByWorkId(int videoId, int userId, int instituteId, int workId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern again, with work_id bound last as a fourth parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkId.acquire();
    _stmt.bindLong(1, videoId);
    _stmt.bindLong(2, userId);
    _stmt.bindLong(3, instituteId);
    _stmt.bindLong(4, workId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWorkId.release(_stmt);
    }
  }

  @Override
  public List<VideoDataEntity> getAllVideoData(int userId, int instituteId) {
    final String _sql = "SELECT `video_data`.`_id` AS `_id`, `video_data`.`video_id` AS `video_id`, `video_data`.`time_stamp` AS `time_stamp`, `video_data`.`usage` AS `usage`, `video_data`.`work_id` AS `work_id`, `video_data`.`user_id` AS `user_id`, `video_data`.`institute_id` AS `institute_id`, `video_data`.`courseId` AS `courseId`, `video_data`.`categoryId` AS `categoryId`, `video_data`.`isExternal` AS `isExternal`, `video_data`.`chapterId` AS `chapterId`, `video_data`.`date` AS `date`, `video_data`.`month` AS `month` FROM video_data WHERE user_id = ? AND institute_id = ?";
    // Takes a pooled query with two argument slots; it must be released in finally so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by alias before the loop; getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      // Capacity comes from the row count; no matching rows gives an empty list, never null.
      final List<VideoDataEntity> _result = new ArrayList<VideoDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDataEntity _item;
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpTimeStamp;
        // getString returns null for a NULL column, so the String fields of the entity may be
        // null.
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        final int _tmpUsage;
        _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsExternal;
        _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        // The constructor takes no _id, so the key is read separately and set afterwards; skipping
        // set_id would leave the entity without its row key.
        _item = new VideoDataEntity(_tmpVideoId,_tmpTimeStamp,_tmpUsage,_tmpWorkId,_tmpUserId,_tmpInstituteId,_tmpCourseId,_tmpCategoryId,_tmpIsExternal,_tmpChapterId,_tmpDate,_tmpMonth);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoDataEntity getVideoData(int videoId, int workId, int userId, int instituteId,
      String month) {
    // Parameters are bound in SQL order (user, institute, video, work, month), not in the order
    // the method receives them; reordering either side would mix the filters up.
    final String _sql = "SELECT `video_data`.`_id` AS `_id`, `video_data`.`video_id` AS `video_id`, `video_data`.`time_stamp` AS `time_stamp`, `video_data`.`usage` AS `usage`, `video_data`.`work_id` AS `work_id`, `video_data`.`user_id` AS `user_id`, `video_data`.`institute_id` AS `institute_id`, `video_data`.`courseId` AS `courseId`, `video_data`.`categoryId` AS `categoryId`, `video_data`.`isExternal` AS `isExternal`, `video_data`.`chapterId` AS `chapterId`, `video_data`.`date` AS `date`, `video_data`.`month` AS `month` FROM video_data WHERE user_id = ? AND institute_id = ? AND video_id = ? AND work_id = ? AND month= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, videoId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, workId);
    _argIndex = 5;
    // A null month binds NULL, and month = NULL is never true in SQL, so a null month always makes
    // this method return null.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final VideoDataEntity _result;
      // Only the first matching row is read; further matches are ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        final int _tmpUsage;
        _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsExternal;
        _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _result = new VideoDataEntity(_tmpVideoId,_tmpTimeStamp,_tmpUsage,_tmpWorkId,_tmpUserId,_tmpInstituteId,_tmpCourseId,_tmpCategoryId,_tmpIsExternal,_tmpChapterId,_tmpDate,_tmpMonth);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
