/*
 * Persists and reads grade rows through Room. The constructor builds the insert, delete and update
 * adapters and one shared delete statement once. Each write runs in a transaction that rolls back
 * if a step throws. Reads bind user and institute, then map cursor rows into GradeEntity objects
 * whose _id is set after construction. Every query and the bulk delete are scoped by user_id and
 * institute_id together.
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

import com.albebex.app.data.local.room.entity.GradeEntity;

import java.util.ArrayList;
import java.util.List;


public final class GradeDao_Impl implements GradeDao {
  /**
   * Database shared by the adapters and statement below, and source of the transaction calls each
   * method makes.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GradeEntity> __insertionAdapterOfGradeEntity;

  private final EntityDeletionOrUpdateAdapter<GradeEntity> __deletionAdapterOfGradeEntity;

  private final EntityDeletionOrUpdateAdapter<GradeEntity> __updateAdapterOfGradeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public GradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGradeEntity = new EntityInsertionAdapter<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an _id of 0 as NULL instead of as a key of 0, and OR REPLACE swaps
        // out any existing row that conflicts on a unique key. Placeholders 1 to 6 follow the
        // column order listed here.
        return "INSERT OR REPLACE INTO `grade` (`_id`,`standard_id`,`name`,`user_id`,`institute_id`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getStandardId());
        // Name and category name may be null, and bindString rejects null, so they are bound as
        // SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getUserId());
        stmt.bindLong(5, value.getInstituteId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
      }
    };
    this.__deletionAdapterOfGradeEntity = new EntityDeletionOrUpdateAdapter<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `grade` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeEntity value) {
        // Only _id is bound, so a grade is deleted by key no matter what its other fields hold.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfGradeEntity = new EntityDeletionOrUpdateAdapter<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, which rolls back the whole updateWithModel
        // transaction.
        return "UPDATE OR ABORT `grade` SET `_id` = ?,`standard_id` = ?,`name` = ?,`user_id` = ?,`institute_id` = ?,`category_name` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getStandardId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getUserId());
        stmt.bindLong(5, value.getInstituteId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        // Placeholder 7 is the WHERE key and gets the same _id as in SET, so the row is matched by
        // the entity's own key, and a key with no row updates nothing.
        stmt.bindLong(7, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every grade of one user in one institute.
        final String _query = "DELETE From grade WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given grades in one transaction; if any one throws, the others are rolled back
   * too.
   */
  @Override
  public void insert(final GradeEntity... product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGradeEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GradeEntity... product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per entity; grades whose _id matches no row are skipped without error.
      __deletionAdapterOfGradeEntity.handleMultiple(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWithModel(final GradeEntity... product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per entity. The count of changed rows is discarded, so a caller cannot tell
      // when an update matched nothing.
      __updateAdapterOfGradeEntity.handleMultiple(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(int uId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; finally hands it back after the transaction ends,
    // whether it committed or rolled back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, instituteId);
    __db.beginTransaction();
    try {
      // Commits only if the delete returns; otherwise endTransaction rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  /**
   * Returns every grade of the user in the institute, or an empty list when there are none; row
   * order is left to the database, since there is no ORDER BY.
   */
  @Override
  public List<GradeEntity> listAllGrades(int userId, int instituteId) {
    final String _sql = "SELECT `grade`.`_id` AS `_id`, `grade`.`standard_id` AS `standard_id`, `grade`.`name` AS `name`, `grade`.`user_id` AS `user_id`, `grade`.`institute_id` AS `institute_id`, `grade`.`category_name` AS `category_name` FROM grade WHERE user_id = ? AND institute_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first (false) and the query cannot be cancelled (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once; a missing column throws instead of being misread.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final List<GradeEntity> _result = new ArrayList<GradeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GradeEntity _item;
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // The constructor has no _id parameter, so the key read from the row is set right after.
        _item = new GradeEntity(_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpCategoryName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The third argument, named gradeId here, is matched against standard_id, not _id, so
   * getGradeById(42, 1, 9) returns the first grade with user_id 42, institute_id 1 and standard_id
   * 9, or null if there is none. Unlike the focus-area lookups, standard_id 0 gets no special
   * match.
   */
  @Override
  public GradeEntity getGradeById(int userId, final int instituteId, final int gradeId) {
    final String _sql = "SELECT `grade`.`_id` AS `_id`, `grade`.`standard_id` AS `standard_id`, `grade`.`name` AS `name`, `grade`.`user_id` AS `user_id`, `grade`.`institute_id` AS `institute_id`, `grade`.`category_name` AS `category_name` FROM grade WHERE user_id = ? AND institute_id = ? AND standard_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, gradeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final GradeEntity _result;
      // Only the first matching row is read; further matches are ignored, and an empty cursor
      // gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpStandardId;
        _tmpStandardId = _cursor.getInt(_cursorIndexOfStandardId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result = new GradeEntity(_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpCategoryName);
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
