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

import com.albebex.app.data.local.room.entity.ContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for content_table. Every method blocks the calling thread and does its work before
 * returning, so callers must not run it on the main thread. Reads hand back fresh lists and writes
 * commit in their own transaction.
 */
public final class ContentDao_Impl implements ContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  private final EntityDeletionOrUpdateAdapter<ContentEntity> __deletionAdapterOfContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeworkContentsByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      // An _id of 0 is turned into NULL so SQLite assigns a new row id.
      @Override
      public String createQuery() {
        // REPLACE resolves a key clash by deleting the old row and inserting the new one, so every
        // column is rewritten from the entity. A field that is null or 0 in the entity overwrites
        // the stored value. The 44 placeholders must stay in step with the indices bound in
        // bind().
        return "INSERT OR REPLACE INTO `content_table` (`_id`,`content_id`,`content_name`,`duration`,`duration_in_min`,`content_type`,`content_type_name`,`thumb`,`is_external`,`local_path`,`grade_id`,`subject_id`,`chapter_id`,`user_id`,`institute_id`,`is_downloaded`,`created_date`,`updated_date`,`url`,`time_spent`,`total_questions`,`marks_obtained`,`result_id`,`is_finished`,`total_attempted`,`size`,`completed_date`,`work_id`,`display_order`,`type`,`chapter_number`,`chapter_name`,`status`,`intro_text`,`is_intro_display`,`is_bookmarked`,`bookmark_id`,`course_chapter_master_id`,`marks_obtained_new`,`total_marks`,`question_paper_id`,`evaluation_status`,`answersheet_path`,`annotation_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        // Bind indices follow the column order in the INSERT above; index 1 is _id and reaches
        // nullif(?, 0). Moving or adding a column means renumbering every index after it.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getContentId());
        if (value.getContentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentName());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getDurationInMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDurationInMin());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
        if (value.getContentTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentTypeName());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumb());
        }
        if (value.isExternal() == null) {
          stmt.bindNull(9);
        } else {
          // is_external is bound as text, not as a number, so it has to be compared with string
          // values in SQL.
          stmt.bindString(9, value.isExternal());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        stmt.bindLong(11, value.getGradeId());
        stmt.bindLong(12, value.getSubjectId());
        stmt.bindLong(13, value.getChapterId());
        stmt.bindLong(14, value.getUserId());
        stmt.bindLong(15, value.getInstituteId());
        // Only a stored value of exactly 1 is picked up by contentToSync(). Any other non-zero
        // flag value is skipped there.
        stmt.bindLong(16, value.isDownloaded());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedDate());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        // Nullable Integer fields are written as SQL NULL rather than 0. The reader checks
        // isNull() for these columns, so null survives a write and read back.
        if (value.getTimeSpent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTimeSpent());
        }
        if (value.getTotalQuestions() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTotalQuestions());
        }
        if (value.getMarksObtained() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMarksObtained());
        }
        if (value.getResultId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getResultId());
        }
        if (value.isFinished() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.isFinished());
        }
        if (value.getTotalAttempted() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getTotalAttempted());
        }
        if (value.getSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSize());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCompletedDate());
        }
        // work_id decides what deleteHomeworkContentsByUserId() removes. Rows with work_id 0 are
        // kept there, and every other value is deleted.
        stmt.bindLong(28, value.getWorkId());
        stmt.bindLong(29, value.getDisplayOrder());
        if (value.getType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getType());
        }
        stmt.bindLong(31, value.getChapterNumber());
        if (value.getChapterName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getChapterName());
        }
        stmt.bindLong(33, value.getStatus());
        if (value.getIntroText() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIntroText());
        }
        stmt.bindLong(35, value.isIntroDisplay());
        // deleteBookmark() resets both this flag and bookmark_id to 0 together. Rows written here
        // should keep the two in agreement.
        stmt.bindLong(36, value.isBookmarked());
        stmt.bindLong(37, value.getBookmarkId());
        stmt.bindLong(38, value.getCourseChapterMasterId());
        if (value.getMarksObtainedNew() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMarksObtainedNew());
        }
        if (value.getTotalMarks() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTotalMarks());
        }
        if (value.getQuestionPaperId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getQuestionPaperId());
        }
        if (value.getEvaluationStatus() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEvaluationStatus());
        }
        if (value.getAnswerSheetPath() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAnswerSheetPath());
        }
        if (value.getAnnotationKey() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAnnotationKey());
        }
      }
    };
    // Rows are matched on _id alone; every other field of the passed entity is ignored.
    this.__deletionAdapterOfContentEntity = new EntityDeletionOrUpdateAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteHomeworkContentsByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with a non-zero work_id for this user and institute are removed. A NULL
        // work_id also survives, because the comparison with NULL is not true.
        final String _query = "DELETE From content_table WHERE user_id = ? AND institute_id = ? AND work_id != 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A bookmark is cleared by updating the row, not by deleting it. All three values must
        // match. Passing bookmark id 0 matches every unbookmarked row of that user and institute,
        // and sets is_bookmarked to 0 on each of them.
        final String _query = "UPDATE content_table SET bookmark_id = 0, is_bookmarked = 0 where bookmark_id = ? AND user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the downloaded PDF rows of one user in one institute. When nothing matches the result
   * is an empty list, not null.
   */
  @Override
  public List<ContentEntity> contentToSync(final int paramUserId,
      final int paramInstituteId) {
    // The aliases keep the result column names equal to the table's, which the index lookups below
    // depend on.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND is_downloaded = 1 AND content_type = 'pdf'";
    // The 2 is the number of bind arguments and must equal the count of ? in the query. The
    // statement comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paramUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paramInstituteId);
    // Fails fast when called inside a coroutine transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly, without first copying it into memory. null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a schema mismatch fails before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfContentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_name");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      final int _cursorIndexOfMarksObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
      final int _cursorIndexOfTotalAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
      final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
      final int _cursorIndexOfCourseChapterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_chapter_master_id");
      final int _cursorIndexOfMarksObtainedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained_new");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
      final int _cursorIndexOfQuestionPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_paper_id");
      final int _cursorIndexOfEvaluationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation_status");
      final int _cursorIndexOfAnswerSheetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
      // Pre-sized to the row count; with no rows the loop is skipped and the empty list is
      // returned.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContentName;
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpDurationInMin;
        _tmpDurationInMin = _cursor.getString(_cursorIndexOfDurationInMin);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpContentTypeName;
        _tmpContentTypeName = _cursor.getString(_cursorIndexOfContentTypeName);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIsExternal;
        _tmpIsExternal = _cursor.getString(_cursorIndexOfIsExternal);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        final int _tmpGradeId;
        _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstituteId;
        _tmpInstituteId = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // These columns go through isNull() so that NULL comes back as null rather than a number.
        final Integer _tmpTimeSpent;
        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
          _tmpTimeSpent = null;
        } else {
          _tmpTimeSpent = _cursor.getInt(_cursorIndexOfTimeSpent);
        }
        final Integer _tmpTotalQuestions;
        if (_cursor.isNull(_cursorIndexOfTotalQuestions)) {
          _tmpTotalQuestions = null;
        } else {
          _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        }
        final Integer _tmpMarksObtained;
        if (_cursor.isNull(_cursorIndexOfMarksObtained)) {
          _tmpMarksObtained = null;
        } else {
          _tmpMarksObtained = _cursor.getInt(_cursorIndexOfMarksObtained);
        }
        final Integer _tmpResultId;
        if (_cursor.isNull(_cursorIndexOfResultId)) {
          _tmpResultId = null;
        } else {
          _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
        }
        final Integer _tmpIsFinished;
        if (_cursor.isNull(_cursorIndexOfIsFinished)) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        }
        final Integer _tmpTotalAttempted;
        if (_cursor.isNull(_cursorIndexOfTotalAttempted)) {
          _tmpTotalAttempted = null;
        } else {
          _tmpTotalAttempted = _cursor.getInt(_cursorIndexOfTotalAttempted);
        }
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpIntroText;
        _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
        final int _tmpIsIntroDisplay;
        _tmpIsIntroDisplay = _cursor.getInt(_cursorIndexOfIsIntroDisplay);
        final int _tmpIsBookmarked;
        _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        final int _tmpBookmarkId;
        _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
        final int _tmpCourseChapterMasterId;
        _tmpCourseChapterMasterId = _cursor.getInt(_cursorIndexOfCourseChapterMasterId);
        final String _tmpMarksObtainedNew;
        _tmpMarksObtainedNew = _cursor.getString(_cursorIndexOfMarksObtainedNew);
        final String _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getString(_cursorIndexOfTotalMarks);
        final String _tmpQuestionPaperId;
        _tmpQuestionPaperId = _cursor.getString(_cursorIndexOfQuestionPaperId);
        final String _tmpEvaluationStatus;
        _tmpEvaluationStatus = _cursor.getString(_cursorIndexOfEvaluationStatus);
        final String _tmpAnswerSheetPath;
        _tmpAnswerSheetPath = _cursor.getString(_cursorIndexOfAnswerSheetPath);
        final String _tmpAnnotationKey;
        _tmpAnnotationKey = _cursor.getString(_cursorIndexOfAnnotationKey);
        // Arguments are positional and must match the ContentEntity constructor order. _id is not
        // among them.
        final ContentEntity _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswerSheetPath,_tmpAnnotationKey);
        // _id is set afterwards so that an entity read here can later be passed to delete(), which
        // matches on _id.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all the given entities in one transaction: either every matching row goes or none
   * does. With no arguments the transaction commits without changes.
   */
  @Override
  public void delete(final ContentEntity... contentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentEntity.handleMultiple(contentEntities);
      // Reached only if every delete succeeded. If this line is skipped, endTransaction() rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmark(final int paramBookmarkId, final int paramUserId,
      final int paramInstituteId) {
    // Blocking call, so it is refused inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It is bound before the transaction opens and
    // must be released in the finally block, or later callers get a new statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, paramBookmarkId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, paramUserId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, paramInstituteId);
    __db.beginTransaction();
    try {
      // The number of changed rows is ignored, so a bookmark id that matches nothing passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public void deleteHomeworkContentsByUserId(final int paramUserId, final int paramInstituteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeworkContentsByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, paramUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, paramInstituteId);
    // A single statement, but run in a transaction so the change is applied as one unit.
    __db.beginTransaction();
    try {
      // Matching no rows is not an error; the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHomeworkContentsByUserId.release(_stmt);
    }
  }

}
