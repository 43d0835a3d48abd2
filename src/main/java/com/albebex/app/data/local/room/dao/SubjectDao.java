/*
 * Room data-access interface for subject rows, each keyed by user and grade, with lookups by
 * subject ID that can be narrowed further by term.
 */
package com.albebex.app.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albebex.app.data.local.room.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SubjectDao {

    @Query("SELECT * FROM SubjectEntity WHERE user_id = :userId AND grade_id =:gradeId")
    List<SubjectEntity> getAllSubjects(int userId,int gradeId);

    @Query("SELECT * FROM SubjectEntity WHERE user_id = :userId AND grade_id =:gradeId AND subject_id = :id AND term = :term")
    SubjectEntity getSubjectById(int userId,int gradeId,int id,int term);

    /**
     * Without the term filter, several terms of one subject can match; Room then returns only the
     * first row, or null if none match.
     */
    @Query("SELECT * FROM SubjectEntity WHERE user_id = :userId AND grade_id =:gradeId AND subject_id = :id")
    SubjectEntity getSubjectById(int userId,int gradeId,int id);

    /**
     * Uses the same filter as the three-argument getSubjectById and returns the whole entity, not
     * only a grade ID.
     */
    @Query("SELECT * FROM SubjectEntity WHERE user_id = :userId AND grade_id =:gradeId AND subject_id = :subjectId")
    SubjectEntity getGradeIdBySubjectId(int userId,int gradeId,int subjectId);

    @Query("SELECT * FROM SubjectEntity where user_id = :userId AND grade_id =:gradeId AND subject_id = :subjectId")
    List<SubjectEntity> listAllSubjects(int userId,int gradeId,int subjectId);

    /**
     * The default conflict strategy aborts, so a duplicate key throws rather than overwriting the
     * existing row.
     */
    @Insert
    void insert(SubjectEntity... subjects);

    @Update
    void updateWithModel(SubjectEntity... subjects);

    @Delete
    void delete(SubjectEntity... subjects);

    /**
     * Clears the rows of a single grade, not every subject the user holds.
     */
    @Query("DELETE from SubjectEntity where user_id = :userId AND grade_id = :gradeId")
    void deleteByUserId(int userId,int gradeId);

    /**
     * Clashing keys replace existing rows, and the returned list holds one row ID per inserted
     * entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(ArrayList<SubjectEntity> models);
}
