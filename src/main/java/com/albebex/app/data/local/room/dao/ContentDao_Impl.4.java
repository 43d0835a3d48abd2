package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albebex.app.data.local.room.entity.ContentEntity;

/**
 * Room-backed implementation of ContentDao. Every lookup here is a blocking single-row read
 * against content_table, built by hand from a cursor into a ContentEntity.
 */
public final class ContentDao_Impl implements ContentDao {
  /**
   * All queries in this class run against this database; nothing here opens or closes it.
   */
  private final RoomDatabase __db;

  /**
   * Returns the one row matching all four keys, or null when none match. Only the first row is
   * read, so if several rows share these keys the rest are dropped. With no ORDER BY, which row
   * comes first is up to SQLite.
   */
  @Override
  public ContentEntity getContentByWork(final int work_id, final int content_id,
      final int user_id, final int institute_id) {
    // Every column is aliased to its own name so the getColumnIndexOrThrow lookups below find it
    // by that exact name. Renaming a column here without renaming its lookup makes every call
    // throw, even when no row matches.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND work_id= ?";
    // The placeholder count passed here must equal the number of ? marks in the SQL, which is
    // four. Adding a filter means raising this number and binding the new slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Slots are bound in the order the placeholders appear in the SQL, not the order of the
    // method's parameters. That is why work_id, the first parameter, goes into slot 4. Swapping
    // two binds still compiles but silently matches the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, work_id);
    // Room's check that this blocking query is not issued from inside a suspending transaction. It
    // runs before the cursor is opened, so a misuse fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion. The cursor
    // is owned by this method and must be closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved before moving to the first row. A missing column therefore
      // throws IllegalArgumentException up front rather than partway through building the entity.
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
      // An empty result leaves moveToFirst false, and the method returns null instead of throwing.
      // Callers must handle null.
      if (_cursor.moveToFirst()) {
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContent_name;
        _tmpContent_name = _cursor.getString(_cursorIndexOfContentName);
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
        // Primitive int columns read a stored NULL as 0, so a missing grade, subject or chapter id
        // looks the same as id 0.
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
        // time_spent, total_questions, marks_obtained, result_id, is_finished and total_attempted
        // are boxed Integers. Checking isNull first keeps a stored NULL as null instead of turning
        // it into 0, which matters for telling "not attempted" apart from "scored 0".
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
        // size is read as text even though it sounds numeric. Any parsing is left to whoever uses
        // the entity.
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
        // Argument order must match the ContentEntity constructor position by position. This is 43
        // values, every selected column except _id. Many neighbours share a type, such as the run
        // of ints from grade_id to is_downloaded, so a swap compiles and goes unnoticed.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // _id is not a constructor parameter, so it is set afterwards. Dropping this line leaves
        // the entity with whatever default _id the class gives it.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including a throw from getColumnIndexOrThrow, so a
      // failed lookup does not leak it.
      _cursor.close();
      // Releasing returns the statement to Room's shared pool for reuse. It must not be touched
      // after this line, and releasing it twice would hand the same object out to two queries.
      _statement.release();
    }
  }

  /**
   * Same lookup as getContentByWork, with one more filter on content_type. It returns the first
   * matching row or null.
   */
  @Override
  public ContentEntity getContentByWorkAndContentType(final int work_id, final int content_id,
      final int user_id, final int institute_id, final String type) {
    // The parameter named type is compared against the content_type column, not the separate type
    // column that is also selected. Both columns exist in content_table.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND work_id= ? AND content_type = ?";
    // Five slots here, one for each ? in the SQL. Slot 5 belongs to the content_type filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // work_id is bound last among the ints, in slot 4, to follow its position in the WHERE clause.
    _statement.bindLong(_argIndex, work_id);
    _argIndex = 5;
    // A null type binds SQL NULL. Since "content_type = NULL" is never true in SQL, a null
    // argument matches no row and the method returns null, even for rows whose content_type is
    // NULL.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Same blocking-query check and uncancellable query as in getContentByWork.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name before reading any row, so a schema mismatch throws here even
      // when the filters match nothing.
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
      // Only the first matching row is turned into an entity. If duplicates exist for these five
      // keys, the others are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContent_name;
        _tmpContent_name = _cursor.getString(_cursorIndexOfContentName);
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
        // The constructor order must match ContentEntity exactly, just as in getContentByWork.
        // Keep the two methods' SELECT lists and argument lists identical when either changes.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // _id is applied after construction because the constructor does not take it.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No row matching all five filters, including the null-type case above, ends here.
        _result = null;
      }
      return _result;
    } finally {
      // Close the cursor before the statement goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

}
