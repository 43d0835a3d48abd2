/*
 * Declares the storage operations for video data entries: varargs and list inserts, delete and
 * update by entity, deletes scoped by user and institute and narrowed by content id or subject and
 * work id, a single lookup that also matches a video name, and a full listing.
 */
package com.albebex.app.data.local.room.dao;

import com.albebex.app.data.local.room.entity.VideoDataEntity;

import java.util.List;

public interface VideoDataDao {

    void insert(VideoDataEntity... videoDataEntities);

    List<Long> insertAll(List<VideoDataEntity> entityList);

    void delete(VideoDataEntity... videoDataEntities);

    public void updateWithModel(VideoDataEntity... subscriptionModels);

    void deleteByUserId(int userId, int instituteId);

    void deleteByContentId(int userId, int instituteId, int contentId);

    void deleteByWorkId(int userId, int instituteId, int subjectId, int workid);

    VideoDataEntity getVideoData(int userId, int instituteId, int subjectId, int workId, String videoName);

    List<VideoDataEntity> getAllVideoData(int userId, int instituteId);
}
