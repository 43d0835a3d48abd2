package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albebex.app.data.local.room.entity.ContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for content_table. Each read runs one parameterised SELECT and maps at most one row to
 * a ContentEntity. Each write runs inside its own transaction.
 */
public final class ContentDao_Impl implements ContentDao {
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Inserts ContentEntity rows and reports the new row ids. The insert methods use it only between
   * beginTransaction and endTransaction.
   */
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  /**
   * Looks up one row by content, user, institute and grade. work_id is not part of the filter, so
   * rows that differ only in work_id all match. Returns null when no row matches.
   */
  @Override
  public ContentEntity getContentWithoutWorkId(int content_id, int user_id, int institute_id,
                                               int grade_id) {
    // Every column is listed with an explicit alias so the name lookups below always find it. The
    // four ? placeholders are bound in order: content_id, user_id, institute_id, grade_id. There
    // is no ORDER BY, so when several rows match, SQLite decides which one comes first.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ?";
    // The argument count, 4, must equal the number of ? in the SQL. Adding a filter means changing
    // both, plus the bind calls below. The statement comes from a shared pool and must be released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind indices are 1-based and follow the placeholder order. An int widens to long here
    // without loss, so any int id binds as-is.
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, grade_id);
    // Fails fast when called from inside a coroutine-based transaction. A blocking query there
    // could deadlock the transaction thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory. null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result. A
      // renamed column fails here, not as a wrong value later.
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
      final int _cursorIndexOfAnswersheetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
      final ContentEntity _result;
      // Only the first row is read. Extra matches are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        // The argument order must match the ContentEntity constructor parameter for parameter.
        // Swapping two columns of the same type compiles fine and stores the wrong data. Only
        // time_spent, total_questions, marks_obtained, result_id, is_finished and total_attempted
        // keep SQL NULL as a Java null. Every other int column reads NULL as 0, and String columns
        // read NULL as null.
        _result = new ContentEntity(_cursor.getInt(_cursorIndexOfContentId),_cursor.getString(_cursorIndexOfContentName),_cursor.getString(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfDurationInMin),_cursor.getString(_cursorIndexOfContentType),_cursor.getString(_cursorIndexOfContentTypeName),_cursor.getString(_cursorIndexOfThumb),_cursor.getString(_cursorIndexOfIsExternal),_cursor.getString(_cursorIndexOfLocalPath),_cursor.getInt(_cursorIndexOfGradeId),_cursor.getInt(_cursorIndexOfSubjectId),_cursor.getInt(_cursorIndexOfChapterId),_cursor.getInt(_cursorIndexOfUserId),_cursor.getInt(_cursorIndexOfInstituteId),_cursor.getInt(_cursorIndexOfIsDownloaded),_cursor.getString(_cursorIndexOfCreatedDate),_cursor.getString(_cursorIndexOfUpdatedDate),_cursor.getString(_cursorIndexOfUrl),_cursor.isNull(_cursorIndexOfTimeSpent) ? null : _cursor.getInt(_cursorIndexOfTimeSpent),_cursor.isNull(_cursorIndexOfTotalQuestions) ? null : _cursor.getInt(_cursorIndexOfTotalQuestions),_cursor.isNull(_cursorIndexOfMarksObtained) ? null : _cursor.getInt(_cursorIndexOfMarksObtained),_cursor.isNull(_cursorIndexOfResultId) ? null : _cursor.getInt(_cursorIndexOfResultId),_cursor.isNull(_cursorIndexOfIsFinished) ? null : _cursor.getInt(_cursorIndexOfIsFinished),_cursor.isNull(_cursorIndexOfTotalAttempted) ? null : _cursor.getInt(_cursorIndexOfTotalAttempted),_cursor.getString(_cursorIndexOfSize),_cursor.getString(_cursorIndexOfCompletedDate),_cursor.getInt(_cursorIndexOfWorkId),_cursor.getInt(_cursorIndexOfDisplayOrder),_cursor.getString(_cursorIndexOfType),_cursor.getInt(_cursorIndexOfChapterNumber),_cursor.getString(_cursorIndexOfChapterName),_cursor.getInt(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfIntroText),_cursor.getInt(_cursorIndexOfIsIntroDisplay),_cursor.getInt(_cursorIndexOfIsBookmarked),_cursor.getInt(_cursorIndexOfBookmarkId),_cursor.getInt(_cursorIndexOfCourseChapterMasterId),_cursor.getString(_cursorIndexOfMarksObtainedNew),_cursor.getString(_cursorIndexOfTotalMarks),_cursor.getString(_cursorIndexOfQuestionPaperId),_cursor.getString(_cursorIndexOfEvaluationStatus),_cursor.getString(_cursorIndexOfAnswersheetPath),_cursor.getString(_cursorIndexOfAnnotationKey));
        // _id is not a constructor parameter, so it is set after construction. Without this line
        // the entity would carry the constructor's default id instead of the row's.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even if
      // mapping throws.
      _cursor.close();
      // After release, the statement may be reused by another query and must not be touched again.
      _statement.release();
    }
  }

  /**
   * Runs exactly the same SQL, bindings and mapping as getContentWithoutWorkId. For the same four
   * ids, both return the same row or both return null.
   */
  @Override
  public ContentEntity getPdfNote(int content_id, int user_id, int institute_id, int grade_id) {
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, grade_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfAnswersheetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
      final ContentEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ContentEntity(_cursor.getInt(_cursorIndexOfContentId),_cursor.getString(_cursorIndexOfContentName),_cursor.getString(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfDurationInMin),_cursor.getString(_cursorIndexOfContentType),_cursor.getString(_cursorIndexOfContentTypeName),_cursor.getString(_cursorIndexOfThumb),_cursor.getString(_cursorIndexOfIsExternal),_cursor.getString(_cursorIndexOfLocalPath),_cursor.getInt(_cursorIndexOfGradeId),_cursor.getInt(_cursorIndexOfSubjectId),_cursor.getInt(_cursorIndexOfChapterId),_cursor.getInt(_cursorIndexOfUserId),_cursor.getInt(_cursorIndexOfInstituteId),_cursor.getInt(_cursorIndexOfIsDownloaded),_cursor.getString(_cursorIndexOfCreatedDate),_cursor.getString(_cursorIndexOfUpdatedDate),_cursor.getString(_cursorIndexOfUrl),_cursor.isNull(_cursorIndexOfTimeSpent) ? null : _cursor.getInt(_cursorIndexOfTimeSpent),_cursor.isNull(_cursorIndexOfTotalQuestions) ? null : _cursor.getInt(_cursorIndexOfTotalQuestions),_cursor.isNull(_cursorIndexOfMarksObtained) ? null : _cursor.getInt(_cursorIndexOfMarksObtained),_cursor.isNull(_cursorIndexOfResultId) ? null : _cursor.getInt(_cursorIndexOfResultId),_cursor.isNull(_cursorIndexOfIsFinished) ? null : _cursor.getInt(_cursorIndexOfIsFinished),_cursor.isNull(_cursorIndexOfTotalAttempted) ? null : _cursor.getInt(_cursorIndexOfTotalAttempted),_cursor.getString(_cursorIndexOfSize),_cursor.getString(_cursorIndexOfCompletedDate),_cursor.getInt(_cursorIndexOfWorkId),_cursor.getInt(_cursorIndexOfDisplayOrder),_cursor.getString(_cursorIndexOfType),_cursor.getInt(_cursorIndexOfChapterNumber),_cursor.getString(_cursorIndexOfChapterName),_cursor.getInt(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfIntroText),_cursor.getInt(_cursorIndexOfIsIntroDisplay),_cursor.getInt(_cursorIndexOfIsBookmarked),_cursor.getInt(_cursorIndexOfBookmarkId),_cursor.getInt(_cursorIndexOfCourseChapterMasterId),_cursor.getString(_cursorIndexOfMarksObtainedNew),_cursor.getString(_cursorIndexOfTotalMarks),_cursor.getString(_cursorIndexOfQuestionPaperId),_cursor.getString(_cursorIndexOfEvaluationStatus),_cursor.getString(_cursorIndexOfAnswersheetPath),_cursor.getString(_cursorIndexOfAnnotationKey));
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one entity in its own transaction and returns the row id from the insertion adapter.
   */
  @Override
  public Long insert(ContentEntity content) {
    // A plain blocking transaction must not start inside a coroutine-based one on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      final Long _result_2 = __insertionAdapterOfContentEntity.insertAndReturnId(content);
      // This must come after the insert and before endTransaction, or the write is discarded.
      __db.setTransactionSuccessful();
      return _result_2;
    } finally {
      // Runs on every path. It commits only if the transaction was marked successful, and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element leaves none of them
   * stored. The returned ids follow the list order. An empty list commits an empty transaction and
   * returns an empty list.
   */
  @Override
  public List<Long> insertAll(final ArrayList<ContentEntity> content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back one per element, in the same order as the input.
      final List<Long> _result_2 = __insertionAdapterOfContentEntity.insertAndReturnIdsList(content);
      __db.setTransactionSuccessful();
      return _result_2;
    } finally {
      // Commits all rows together or rolls back all of them.
      __db.endTransaction();
    }
  }

}
