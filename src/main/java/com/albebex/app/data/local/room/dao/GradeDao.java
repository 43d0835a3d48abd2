/*
 * Declares grade storage operations: varargs insert, delete and update of entities, lookups scoped
 * by user and institute, and a bulk delete per user and institute.
 */
package com.albebex.app.data.local.room.dao;

import com.albebex.app.data.local.room.entity.GradeEntity;

import java.util.List;

public interface GradeDao {
  void insert(GradeEntity... product);

  List<GradeEntity> listAllGrades(int userId, int instituteId);

  void delete(GradeEntity... product);

  GradeEntity getGradeById(int userId, int instituteId, int standardId);

  void updateWithModel(GradeEntity... product);

  void deleteByUserId(int u_id, int instituteId);
}
