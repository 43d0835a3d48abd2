/*
 * Declares the Room reads and writes for the chapter table. Every query filters by user and
 * institute, and the subject-level delete and the list query also filter by subject. Inserts
 * replace rows that clash on a unique constraint, while update and delete find their rows through
 * each entity's key.
 */
package com.albebex.app.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albebex.app.data.local.room.entity.ChapterEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChapterEntity... chapters);

    @Update
    void updateWithModel(ChapterEntity... chapters);

    @Delete
    void delete(ChapterEntity... users);

    @Query("DELETE From chapter WHERE user_id = :userId AND institute_id = :instituteId")
    void deleteByUserId(int userId,int instituteId);

    @Query("DELETE From chapter WHERE subject_id = :subjectId AND user_id = :userId AND institute_id = :instituteId")
    void deleteBySubject(int subjectId,int userId,int instituteId);

    @Query("SELECT * FROM chapter WHERE subject_id = :subjectId AND user_id = :userId AND institute_id = :instituteId")
    public List<ChapterEntity> listAllChapter(int subjectId,int userId,int instituteId);

    /**
     * Returns null when no row matches. If several rows share the user, institute and chapter_id,
     * only the first is returned.
     */
    @Query("SELECT * FROM chapter WHERE user_id = :userId AND institute_id = :instituteId AND chapter_id = :chapterId")
    ChapterEntity getChapter(int userId, int instituteId,int chapterId);

    /**
     * Returns one row ID per entity, in the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(ArrayList<ChapterEntity> users);
}
