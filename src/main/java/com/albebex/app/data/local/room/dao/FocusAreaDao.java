/*
 * Declares the Room reads and writes for the focusarea table. Four of the five queries filter by
 * user, institute, subject and test, and deleteByUserId filters by user and institute only.
 * Inserts replace rows that clash, and the batch insert returns the new row IDs.
 */
package com.albebex.app.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albebex.app.data.local.room.entity.FocusAreaEntity;

import java.util.List;

@Dao
public interface FocusAreaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FocusAreaEntity... test);

    @Update
    void updateWithModel(FocusAreaEntity... test);

    @Delete
    void delete(FocusAreaEntity... test);

    @Query("DELETE From focusarea WHERE user_id = :userId AND institute_id = :instituteId")
    void deleteByUserId(int userId, int instituteId);

    /**
     * Clears the focus areas of one test and subject only. deleteByUserId instead clears all of
     * them for the user and institute.
     */
    @Query("DELETE From focusarea WHERE user_id = :userId AND institute_id = :instituteId AND test_id = :testId AND subject_id = :subjectId")
    void deleteByTestId(int userId, int instituteId, int subjectId, int testId);

    @Query("SELECT * FROM focusarea   WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND test_id = :testId")
    public List<FocusAreaEntity> getFocusAreas(int userId, int instituteId, int subjectId, int testId);

    /**
     * focusAreaId is compared with the chapter_id column.
     */
    @Query("SELECT * FROM focusarea WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND test_id = :testId AND chapter_id = :focusAreaId")
    public FocusAreaEntity getFocusAreasById(int userId, int instituteId, int subjectId, int testId,int focusAreaId);

    /**
     * name comes second in the argument list, but Room binds it by name to chapter_name. Both it
     * and chapterId must match.
     */
    @Query("SELECT * FROM focusarea WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND test_id = :testId AND chapter_name = :name  AND chapter_id = :chapterId")
    public FocusAreaEntity getFocusAreasByName(int userId, String name, int instituteId, int subjectId, int testId,int chapterId);

    /**
     * Returns row IDs in the order of the given list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<FocusAreaEntity> first);
}
