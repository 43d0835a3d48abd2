/*
 * Room data-access interface for stored questions, with every query scoped to one user and grade
 * and most narrowed further by subject, work and question ID; inserts either abort or replace on
 * key clashes depending on the method.
 */
package com.albebex.app.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albebex.app.data.local.room.entity.QuestionDataModel;

import java.util.List;

@Dao
public interface QuestionDao {

    @Query("SELECT * from QuestionDataModel where user_id = :userId AND grade_id = :gradeId AND subject_id = :subjectId AND work_id = :workId")
    List<QuestionDataModel> getQuestions(int userId, int gradeId, int subjectId, int workId);

    /**
     * Returns null when no row matches all five IDs.
     */
    @Query("SELECT * from QuestionDataModel where user_id = :userId AND grade_id = :gradeId AND subject_id = :subjectId AND work_id = :workId AND question_id = :questionId")
    QuestionDataModel getQuestionDataModel(int userId, int gradeId, int subjectId, int workId, int questionId);

    @Query("SELECT * from QuestionDataModel where user_id = :userId AND grade_id = :gradeId AND work_id = :workId")
    List<QuestionDataModel> getQuestionsByWorkId(int userId, int gradeId, int workId);

    /**
     * The default conflict strategy aborts, so inserting a row whose key already exists throws
     * instead of overwriting it.
     */
    @Insert
    void insert(QuestionDataModel... questionDataModels);

    /**
     * Rows with clashing keys are replaced, and the result holds one row ID per list element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<QuestionDataModel> questionDataModels);

    @Update
    void updateWithModel(QuestionDataModel... questionDataModels);

    /**
     * The work ID is not part of this filter, so a matching question is removed from every work
     * under that subject.
     */
    @Query("DELETE from QuestionDataModel where user_id = :userId AND grade_id = :gradeId AND subject_id = :subjectId AND question_id = :questionId")
    void deleteById(int userId, int gradeId, int subjectId, int questionId);

    @Query("DELETE from QuestionDataModel where user_id = :userId")
    void deleteByUserId(int userId);

    /**
     * Covers every subject and work in the grade, keeping only rows whose is_attempt column holds
     * 1.
     */
    @Query("SELECT * from QuestionDataModel where user_id = :userId AND grade_id = :gradeId AND is_attempt = 1")
    List<QuestionDataModel> questionsAttempted(int userId, int gradeId);
}
