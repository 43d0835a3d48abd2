package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albebex.app.data.local.room.entity.ContentEntity;

/**
 * Each method runs a single-row SELECT on content_table and maps the row to ContentEntity by hand.
 * The suppressions cover the unchecked and deprecated library calls used for that.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl implements ContentDao {
  // The database every query runs against. This class only reads through it and never closes it.
  private final RoomDatabase __db;

  // Returns the content row matching all five ids, or null if there is none. The call blocks, so
  // it must not run on the main thread unless the database allows that.
  @Override
  public ContentEntity getContentWithWorkId(final int contentId, final int userId,
      final int instituteId, final int gradeId, final int workId) {
    // Every column is selected under an alias equal to its own name so the getColumnIndexOrThrow
    // lookups below find it. Renaming an alias here without renaming its lookup makes every call
    // throw IllegalArgumentException.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id = ?";
    // The 5 is the number of ? placeholders and must match the binds below. The statement comes
    // from a shared pool, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind indices are 1-based and follow placeholder order: content_id, user_id, institute_id,
    // grade_id, work_id. Each int parameter widens to long without loss.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workId);
    // Fails fast with IllegalStateException when called from a coroutine context that inherited a
    // suspending transaction it cannot use, instead of running the query outside it.
    __db.assertNotSuspendingTransaction();
    // false asks for no sorting wrapper around the cursor, and the null cancellation signal means
    // the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once, before any row is read. A missing column throws here, and the
      // finally block still closes the cursor and releases the statement.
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
      // Only the first matching row is read. The query has no ORDER BY and nothing here forces the
      // five keys to be unique, so if several rows match, SQLite decides which comes back and the
      // rest are ignored.
      if (_cursor.moveToFirst()) {
        // Columns read into a primitive int get no NULL check, so a NULL in content_id, grade_id,
        // status, bookmark_id or any other int field reaches the entity as 0.
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContentName;
        // getString returns null for a NULL column, so every String field of the entity may be
        // null.
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpDuration_in_min;
        _tmpDuration_in_min = _cursor.getString(_cursorIndexOfDurationInMin);
        final String _tmpContent_type;
        _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpContent_type_name;
        _tmpContent_type_name = _cursor.getString(_cursorIndexOfContentTypeName);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIs_external;
        _tmpIs_external = _cursor.getString(_cursorIndexOfIsExternal);
        final String _tmpLocal_path;
        _tmpLocal_path = _cursor.getString(_cursorIndexOfLocalPath);
        final int _tmpGrade_id;
        _tmpGrade_id = _cursor.getInt(_cursorIndexOfGradeId);
        final int _tmpSubject_id;
        _tmpSubject_id = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstitute_id;
        _tmpInstitute_id = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIs_downloaded;
        _tmpIs_downloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final String _tmpCreated_date;
        _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdated_date;
        _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // time_spent and the five Integer columns after it are checked for NULL first, because
        // Cursor.getInt would turn a stored NULL into 0 and the entity could not tell "no value"
        // from zero.
        final Integer _tmpTime_spent;
        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
          _tmpTime_spent = null;
        } else {
          _tmpTime_spent = _cursor.getInt(_cursorIndexOfTimeSpent);
        }
        final Integer _tmpTotal_questions;
        if (_cursor.isNull(_cursorIndexOfTotalQuestions)) {
          _tmpTotal_questions = null;
        } else {
          _tmpTotal_questions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        }
        final Integer _tmpMarks_obtained;
        if (_cursor.isNull(_cursorIndexOfMarksObtained)) {
          _tmpMarks_obtained = null;
        } else {
          _tmpMarks_obtained = _cursor.getInt(_cursorIndexOfMarksObtained);
        }
        final Integer _tmpResult_id;
        if (_cursor.isNull(_cursorIndexOfResultId)) {
          _tmpResult_id = null;
        } else {
          _tmpResult_id = _cursor.getInt(_cursorIndexOfResultId);
        }
        final Integer _tmpIs_finished;
        if (_cursor.isNull(_cursorIndexOfIsFinished)) {
          _tmpIs_finished = null;
        } else {
          _tmpIs_finished = _cursor.getInt(_cursorIndexOfIsFinished);
        }
        final Integer _tmpTotal_attempted;
        if (_cursor.isNull(_cursorIndexOfTotalAttempted)) {
          _tmpTotal_attempted = null;
        } else {
          _tmpTotal_attempted = _cursor.getInt(_cursorIndexOfTotalAttempted);
        }
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpCompleted_date;
        _tmpCompleted_date = _cursor.getString(_cursorIndexOfCompletedDate);
        final int _tmpWork_id;
        _tmpWork_id = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpDisplay_order;
        _tmpDisplay_order = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpChapter_number;
        _tmpChapter_number = _cursor.getInt(_cursorIndexOfChapterNumber);
        final String _tmpChapter_name;
        _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpIntro_text;
        _tmpIntro_text = _cursor.getString(_cursorIndexOfIntroText);
        final int _tmpIs_intro_display;
        _tmpIs_intro_display = _cursor.getInt(_cursorIndexOfIsIntroDisplay);
        final int _tmpIs_bookmarked;
        _tmpIs_bookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        final int _tmpBookmark_id;
        _tmpBookmark_id = _cursor.getInt(_cursorIndexOfBookmarkId);
        final int _tmpCourse_chapter_master_id;
        _tmpCourse_chapter_master_id = _cursor.getInt(_cursorIndexOfCourseChapterMasterId);
        final String _tmpMarks_obtained_new;
        _tmpMarks_obtained_new = _cursor.getString(_cursorIndexOfMarksObtainedNew);
        final String _tmpTotal_marks;
        _tmpTotal_marks = _cursor.getString(_cursorIndexOfTotalMarks);
        final String _tmpQuestion_paper_id;
        _tmpQuestion_paper_id = _cursor.getString(_cursorIndexOfQuestionPaperId);
        final String _tmpEvaluation_status;
        _tmpEvaluation_status = _cursor.getString(_cursorIndexOfEvaluationStatus);
        final String _tmpAnswersheet_path;
        _tmpAnswersheet_path = _cursor.getString(_cursorIndexOfAnswersheetPath);
        final String _tmpAnnotation_key;
        _tmpAnnotation_key = _cursor.getString(_cursorIndexOfAnnotationKey);
        // The arguments are positional and must follow the ContentEntity constructor's parameter
        // order exactly. Swapping two columns of the same type, such as grade_id and subject_id,
        // still compiles but puts values in the wrong fields.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // _id is not a constructor parameter, so it is set afterwards. Without this the returned
        // entity would not carry the row's own _id.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // An empty result returns null rather than throwing, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run on every
      // path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getContentWithWorkId with an extra content_type filter. For example, ids (12,
  // 3, 1, 8, 40) with "video" return a row only if its content_type is exactly "video"; with
  // SQLite's default BINARY collation, "Video" does not match.
  @Override
  public ContentEntity getContentWithWorkIdByContentType(final int contentId, final int userId,
      final int instituteId, final int gradeId, final int workId, final String contentType) {
    // Identical to the previous query except for the trailing "AND content_type = ?". Any column
    // added to one query must be added to both, along with its lookup and constructor argument.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id = ? AND content_type = ?";
    // Six placeholders here; content_type is the sixth and is bound as text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workId);
    _argIndex = 6;
    // A null content type is bound as SQL NULL, and in SQLite "content_type = NULL" is never true.
    // Passing null therefore always finds no row and this method returns null; it does not match
    // rows whose content_type is NULL.
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    // Same transaction guard as in getContentWithWorkId, checked after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookups as in getContentWithWorkId; the two methods must stay in step with
      // each other and with ContentEntity.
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
      // As above, only the first matching row is read and any others are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContentName;
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpDuration_in_min;
        _tmpDuration_in_min = _cursor.getString(_cursorIndexOfDurationInMin);
        final String _tmpContent_type;
        _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpContent_type_name;
        _tmpContent_type_name = _cursor.getString(_cursorIndexOfContentTypeName);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIs_external;
        _tmpIs_external = _cursor.getString(_cursorIndexOfIsExternal);
        final String _tmpLocal_path;
        _tmpLocal_path = _cursor.getString(_cursorIndexOfLocalPath);
        final int _tmpGrade_id;
        _tmpGrade_id = _cursor.getInt(_cursorIndexOfGradeId);
        final int _tmpSubject_id;
        _tmpSubject_id = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpInstitute_id;
        _tmpInstitute_id = _cursor.getInt(_cursorIndexOfInstituteId);
        final int _tmpIs_downloaded;
        _tmpIs_downloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final String _tmpCreated_date;
        _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdated_date;
        _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // Same NULL handling as above: these six Integer fields keep NULL as null, while primitive
        // int fields read NULL as 0.
        final Integer _tmpTime_spent;
        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
          _tmpTime_spent = null;
        } else {
          _tmpTime_spent = _cursor.getInt(_cursorIndexOfTimeSpent);
        }
        final Integer _tmpTotal_questions;
        if (_cursor.isNull(_cursorIndexOfTotalQuestions)) {
          _tmpTotal_questions = null;
        } else {
          _tmpTotal_questions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        }
        final Integer _tmpMarks_obtained;
        if (_cursor.isNull(_cursorIndexOfMarksObtained)) {
          _tmpMarks_obtained = null;
        } else {
          _tmpMarks_obtained = _cursor.getInt(_cursorIndexOfMarksObtained);
        }
        final Integer _tmpResult_id;
        if (_cursor.isNull(_cursorIndexOfResultId)) {
          _tmpResult_id = null;
        } else {
          _tmpResult_id = _cursor.getInt(_cursorIndexOfResultId);
        }
        final Integer _tmpIs_finished;
        if (_cursor.isNull(_cursorIndexOfIsFinished)) {
          _tmpIs_finished = null;
        } else {
          _tmpIs_finished = _cursor.getInt(_cursorIndexOfIsFinished);
        }
        final Integer _tmpTotal_attempted;
        if (_cursor.isNull(_cursorIndexOfTotalAttempted)) {
          _tmpTotal_attempted = null;
        } else {
          _tmpTotal_attempted = _cursor.getInt(_cursorIndexOfTotalAttempted);
        }
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpCompleted_date;
        _tmpCompleted_date = _cursor.getString(_cursorIndexOfCompletedDate);
        final int _tmpWork_id;
        _tmpWork_id = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpDisplay_order;
        _tmpDisplay_order = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpChapter_number;
        _tmpChapter_number = _cursor.getInt(_cursorIndexOfChapterNumber);
        final String _tmpChapter_name;
        _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpIntro_text;
        _tmpIntro_text = _cursor.getString(_cursorIndexOfIntroText);
        final int _tmpIs_intro_display;
        _tmpIs_intro_display = _cursor.getInt(_cursorIndexOfIsIntroDisplay);
        final int _tmpIs_bookmarked;
        _tmpIs_bookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
        final int _tmpBookmark_id;
        _tmpBookmark_id = _cursor.getInt(_cursorIndexOfBookmarkId);
        final int _tmpCourse_chapter_master_id;
        _tmpCourse_chapter_master_id = _cursor.getInt(_cursorIndexOfCourseChapterMasterId);
        final String _tmpMarks_obtained_new;
        _tmpMarks_obtained_new = _cursor.getString(_cursorIndexOfMarksObtainedNew);
        final String _tmpTotal_marks;
        _tmpTotal_marks = _cursor.getString(_cursorIndexOfTotalMarks);
        final String _tmpQuestion_paper_id;
        _tmpQuestion_paper_id = _cursor.getString(_cursorIndexOfQuestionPaperId);
        final String _tmpEvaluation_status;
        _tmpEvaluation_status = _cursor.getString(_cursorIndexOfEvaluationStatus);
        final String _tmpAnswersheet_path;
        _tmpAnswersheet_path = _cursor.getString(_cursorIndexOfAnswersheetPath);
        final String _tmpAnnotation_key;
        _tmpAnnotation_key = _cursor.getString(_cursorIndexOfAnnotationKey);
        // Positional arguments again; their order must match the ContentEntity constructor
        // exactly, just as in the first method.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match, including every call with a null contentType, returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every path, whether a row
      // was found, none was found, or a lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

}
