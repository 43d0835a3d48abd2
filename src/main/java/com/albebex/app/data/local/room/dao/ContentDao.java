/*
 * Declares the Room reads and writes for the content table. Every query except questionsAttempted
 * filters by user and institute, and questionsAttempted filters by user alone. List queries narrow
 * step by step through subject, topic_id (passed as chapterId) and content_type. The listAll
 * queries sort content_type in descending text order. Single-row methods return the first matching
 * row or null, and the inserts replace rows that clash on a unique constraint.
 */
package com.albebex.app.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albebex.app.data.local.room.entity.ContentEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ContentDao {

    /**
     * Returns contents across all subjects for one user and institute.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId ORDER BY content_type DESC")
    public List<ContentEntity> listAllContents(int userId, int instituteId);

    @Query("SELECT * FROM content where subject_id = :subjectId AND user_id = :userId AND institute_id = :instituteId ORDER BY content_type DESC")
    public List<ContentEntity> listAllContentsBySubject(int userId, int instituteId, int subjectId);

    /**
     * An overload of the subject query that also requires topic_id to equal chapterId.
     */
    @Query("SELECT * FROM content where topic_id = :chapterId AND subject_id = :subjectId AND user_id = :userId AND institute_id = :instituteId ORDER BY content_type DESC")
    public List<ContentEntity> listAllContentsBySubject(int userId, int instituteId, int subjectId, int chapterId);

    @Query("SELECT * FROM content where topic_id = :chapterId AND subject_id = :subjectId AND user_id = :userId AND institute_id = :instituteId ORDER BY content_type DESC")
    public List<ContentEntity> listAllContentsByChapter(int userId, int instituteId, int subjectId, int chapterId);

    /**
     * type must equal content_type exactly. Room binds each argument by its name, so the order of
     * the parameters need not follow the order of the WHERE clause.
     */
    @Query("SELECT * FROM content where content_type = :type AND user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId ORDER BY content_type DESC")
    public List<ContentEntity> listAllContentsByType(String type, int userId, int instituteId, int subjectId, int chapterId);


    /**
     * Returns the contents linked to one work_id, in no set order.
     */
    @Query("SELECT * FROM content where work_id = :workId AND user_id = :userId AND institute_id = :instituteId")
    public List<ContentEntity> getAllWorkContents(int userId, int instituteId, int workId);


    /**
     * Returns one row ID per element, in the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(ArrayList<ContentEntity> content);


    /**
     * Returns the row ID of the row that was inserted, whether new or replacing an old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(ContentEntity content);

    /**
     * Deletes each given entity by its primary key.
     */
    @Delete
    void delete(ContentEntity... content);


    /**
     * Removes the rows whose content_id equals contentId for this user and institute. When nothing
     * matches, nothing happens and no error is raised.
     */
    @Query("DELETE FROM content WHERE user_id = :userId AND institute_id = :instituteId AND content_id = :contentId")
    void deleteBookmark(int userId, int instituteId, int contentId);

    /**
     * contentId is compared with encrypted_content_id, not with content_id, and all six arguments
     * must match.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId AND work_id = :workId  AND encrypted_content_id = :contentId")
    public ContentEntity getContentBySubject(int userId, int instituteId, int workId, int chapterId, int subjectId, int contentId);

    /**
     * The same match as getContentBySubject, with content_type required to equal contentType as
     * well.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId AND work_id = :workId  AND content_type = :contentType AND encrypted_content_id = :contentId")
    public ContentEntity getContentBySubjectAndContentType(int userId, int instituteId, int workId, int chapterId, int subjectId,int contentId,String contentType);

    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId AND work_id = :workId")
    public List<String> getContentByType(int userId, int instituteId, int workId, int chapterId, int subjectId);


    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId AND work_id = :workId")
    public ContentEntity getContentWithWorkId(int userId, int instituteId, int workId, int chapterId, int subjectId);

    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId AND work_id = :workId AND content_type = :contentType")
    public ContentEntity getContentWithWorkIdByContentType(int userId, int instituteId, int workId, int chapterId, int subjectId,String contentType);

    /**
     * Matches only rows whose work_id is 0, unlike getContentWithWorkId, which takes work_id as an
     * argument.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND topic_id = :chapterId AND work_id = 0")
    public ContentEntity getContentWithoutWorkId(int userId, int instituteId, int chapterId, int subjectId);

    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND work_id = :workId AND content_type = :contentType")
    public ContentEntity getContentByWorkAndContentType(int userId, int instituteId, int workId, int subjectId,String contentType);

    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND work_id = :workId")
    public ContentEntity getContentByWork(int userId, int instituteId, int workId, int subjectId);

    /**
     * Finds a row through work_id and encrypted_content_id without any subject or topic filter.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND work_id = :workId AND encrypted_content_id = :contentId AND content_type = :contentType")
    public ContentEntity getContentByWorkContentIdByContentType(int userId, int instituteId, int workId, int contentId,String contentType);

    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND work_id = :workId AND encrypted_content_id = :contentId")
    public ContentEntity getContentByWorkContentId(int userId, int instituteId, int workId, int contentId);

    /**
     * videoName must equal video_name exactly, within the given subject and topic.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND video_name = :videoName AND subject_id = :subjectId AND topic_id = :chapterId")
    public ContentEntity getContentByVideoName(String videoName,int userId, int instituteId, int subjectId, int chapterId);

    /**
     * Returns the rows whose watched column is 0.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND institute_id = :instituteId AND watched = 0")
    public List<ContentEntity> contentToSync(int userId, int instituteId);

    /**
     * Filters by user only, across all institutes, and keeps the rows whose content_id is greater
     * than 10.
     */
    @Query("SELECT * FROM content WHERE user_id = :userId AND content_id > 10")
    public List<ContentEntity> questionsAttempted(int userId);

    /**
     * Deletes only the rows whose work_id equals the literal '0'. Rows with any other work_id are
     * kept.
     */
    @Query("DELETE FROM content WHERE user_id = :userId AND institute_id = :instituteId AND work_id = '0'")
    void deleteHomeworkContentsByUserId(int userId, int instituteId);

    /**
     * LIMIT 1 caps the result at one row, and the method returns null when no row matches.
     */
    @Query("SELECT * FROM content where content_type like 'pdf_note' AND user_id = :userId AND institute_id = :instituteId AND subject_id = :subjectId AND work_id = :chapterID LIMIT 1")
    public ContentEntity getPdfNote(int userId,int instituteId,int subjectId,int chapterID);

}
