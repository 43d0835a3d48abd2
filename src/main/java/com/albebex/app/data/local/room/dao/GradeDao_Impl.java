package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.p_2;

import com.albebex.app.data.local.room.entity.GradeEntity;

import java.util.ArrayList;
import java.util.List;

import y0.f_2;

/**
 * Reads and writes rows of the grade table. Each write is one transaction, so a call with several
 * entities commits all of them or none.
 */
public final class GradeDao_Impl implements GradeDao {
  private final j_2 __db;

  private final c_2<GradeEntity> __insertionAdapterOfGradeEntity;

  private final b_2<GradeEntity> __deletionAdapterOfGradeEntity;

  private final b_2<GradeEntity> __updateAdapterOfGradeEntity;

  private final p_2 __preparedStmtOfDeleteByUserId;

  public GradeDao_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGradeEntity = new c_2<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an _id of 0 as NULL so a new entity gets a database-chosen key, and OR
        // REPLACE overwrites a row that clashes on a unique key. Bind positions 1 to 6 follow this
        // column list.
        return "INSERT OR REPLACE INTO `grade` (`_id`,`standard_id`,`name`,`user_id`,`institute_id`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, GradeEntity value) {
        stmt.x0(1, value.get_id());
        stmt.x0(2, value.getStandardId());
        if (value.getName() == null) {
          stmt.U(3);
        } else {
          stmt.E(3, value.getName());
        }
        stmt.x0(4, value.getUserId());
        stmt.x0(5, value.getInstituteId());
        if (value.getCategoryName() == null) {
          stmt.U(6);
        } else {
          stmt.E(6, value.getCategoryName());
        }
      }
    };
    this.__deletionAdapterOfGradeEntity = new b_2<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `grade` WHERE `_id` = ?";
      }

      @Override
      public void bind(f_2 stmt, GradeEntity value) {
        stmt.x0(1, value.get_id());
      }
    };
    this.__updateAdapterOfGradeEntity = new b_2<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 7 repeats _id as the WHERE key, so an update keeps the row's _id. An _id with
        // no matching row changes nothing.
        return "UPDATE OR ABORT `grade` SET `_id` = ?,`standard_id` = ?,`name` = ?,`user_id` = ?,`institute_id` = ?,`category_name` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(f_2 stmt, GradeEntity value) {
        stmt.x0(1, value.get_id());
        stmt.x0(2, value.getStandardId());
        if (value.getName() == null) {
          stmt.U(3);
        } else {
          stmt.E(3, value.getName());
        }
        stmt.x0(4, value.getUserId());
        stmt.x0(5, value.getInstituteId());
        if (value.getCategoryName() == null) {
          stmt.U(6);
        } else {
          stmt.E(6, value.getCategoryName());
        }
        // This must equal position 1, or the matched row's primary key would be rewritten.
        stmt.x0(7, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new p_2(__db) {
      @Override
      public String createQuery() {
        // Removes every grade of the user within one institute.
        final String _query = "DELETE From grade WHERE user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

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
      __updateAdapterOfGradeEntity.handleMultiple(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(int uId, int instituteId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.x0(_argIndex, uId);
    _argIndex = 2;
    _stmt.x0(_argIndex, instituteId);
    __db.beginTransaction();
    try {
      _stmt.O();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<GradeEntity> listAllGrades(int userId, int instituteId) {
    final String _sql = "SELECT `grade`.`_id` AS `_id`, `grade`.`standard_id` AS `standard_id`, `grade`.`name` AS `name`, `grade`.`user_id` AS `user_id`, `grade`.`institute_id` AS `institute_id`, `grade`.`category_name` AS `category_name` FROM grade WHERE user_id = ? AND institute_id = ?";
    final m_2 _statement = m_2.h(_sql, 2);
    int _argIndex = 1;
    _statement.x0(_argIndex, userId);
    _argIndex = 2;
    _statement.x0(_argIndex, instituteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = x0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = x0.b_2.b(_cursor, "_id");
      final int _cursorIndexOfStandardId = x0.b_2.b(_cursor, "standard_id");
      final int _cursorIndexOfName = x0.b_2.b(_cursor, "name");
      final int _cursorIndexOfUserId = x0.b_2.b(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = x0.b_2.b(_cursor, "institute_id");
      final int _cursorIndexOfCategoryName = x0.b_2.b(_cursor, "category_name");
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
        // _id is not a constructor argument, so it is set from the row right after construction.
        _item = new GradeEntity(_tmpStandardId,_tmpName,_tmpUserId,_tmpInstituteId,_tmpCategoryName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.r();
    }
  }

  @Override
  public GradeEntity getGradeById(int userId, final int instituteId, final int gradeId) {
    final String _sql = "SELECT `grade`.`_id` AS `_id`, `grade`.`standard_id` AS `standard_id`, `grade`.`name` AS `name`, `grade`.`user_id` AS `user_id`, `grade`.`institute_id` AS `institute_id`, `grade`.`category_name` AS `category_name` FROM grade WHERE user_id = ? AND institute_id = ? AND standard_id = ?";
    final m_2 _statement = m_2.h(_sql, 3);
    int _argIndex = 1;
    _statement.x0(_argIndex, userId);
    _argIndex = 2;
    _statement.x0(_argIndex, instituteId);
    _argIndex = 3;
    _statement.x0(_argIndex, gradeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = x0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = x0.b_2.b(_cursor, "_id");
      final int _cursorIndexOfStandardId = x0.b_2.b(_cursor, "standard_id");
      final int _cursorIndexOfName = x0.b_2.b(_cursor, "name");
      final int _cursorIndexOfUserId = x0.b_2.b(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = x0.b_2.b(_cursor, "institute_id");
      final int _cursorIndexOfCategoryName = x0.b_2.b(_cursor, "category_name");
      final GradeEntity _result;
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
      _statement.r();
    }
  }
}
