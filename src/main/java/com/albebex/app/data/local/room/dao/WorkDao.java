/*
 * Declares the queries and writes for the work table, scoped by user_id and institute_id except
 * for the late-reason lookup, which filters by _id and user_id only. Inserts replace rows on
 * conflict, delete and update go by entity key, and the narrower queries also filter on _id, usage
 * or educational_grade_id.
 */
package com.albebex.app.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albebex.app.data.local.room.entity.WorkEntity;

import java.util.List;

/**
 * supports insert, update, query and clearing operation of Work data
 */
@Dao
public interface WorkDao {

    /**
     * A conflicting row is replaced rather than causing the insert to fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkEntity... workEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<WorkEntity> workDataList);

    @Delete
    void delete(WorkEntity... workEntities);

    @Update
    void updateWithModel(WorkEntity... workEntities);

    @Query("SELECT * FROM work WHERE  user_id = :userId AND institute_id = :instituteId")
    List<WorkEntity> getAllWorkData(int userId, int instituteId);

    /**
     * Only rows whose usage equals 1 are returned, in no set order.
     */
    @Query("SELECT * FROM work WHERE user_id = :userId AND institute_id = :instituteId AND usage = 1")
    List<WorkEntity> getAllWork(int userId, int instituteId);

    /**
     * Same filter as getAllWork, ordered by last_modified with the newest first.
     */
    @Query("SELECT * FROM work WHERE user_id = :userId AND institute_id = :instituteId AND usage = 1 order by last_modified DESC")
    List<WorkEntity> getAllPendingWorkData(int userId,int instituteId);

    @Query("SELECT * FROM work WHERE user_id = :userId AND institute_id = :instituteId AND educational_grade_id = :gradeId")
    List<WorkEntity> getAllWorkDataByGradeId(int gradeId, int userId, int instituteId);

    /**
     * Not limited by institute; returns null when no row matches.
     */
    @Query("SELECT late_submit_reason FROM work WHERE _id = :id AND user_id = :userId")
    String getLateReasonByWorkID(int id, int userId);

    /**
     * Returns null when no row matches all three keys.
     */
    @Query("SELECT * FROM work WHERE _id = :workId AND user_id = :userId AND institute_id = :instituteId")
    WorkEntity getWorkData(int workId, int userId, int instituteId);

    @Query("DELETE From work WHERE _id = :workId AND user_id = :userId AND institute_id = :instituteId")
    void deleteByWorkId(int workId, int userId, int instituteId);

    @Query("DELETE From work WHERE user_id = :userId AND institute_id = :instituteId")
    void deleteAllWork(int userId, int instituteId);

}
