package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.albebex.app.data.local.room.entity.ContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of content_table into ContentEntity objects, or into plain strings for the
 * distinct-type lookup. Each method binds its arguments, runs one query on __db, maps the cursor,
 * and always closes the cursor and releases the statement, even when mapping throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl implements ContentDao {
  private final RoomDatabase __db;

  // Returns the first row matching all seven filters, or null when none match. A null content_type
  // never matches, because SQL `content_type = NULL` is never true, so the result is then always
  // null.
  @Override
  public ContentEntity getContentBySubjectAndContentType(int work_id, int subject_id,
      int content_id, int user_id, int institute_id, int grade_id, String content_type) {
    // The column aliases must stay identical to the names looked up with getColumnIndexOrThrow
    // below. Renaming one here without the other makes the lookup throw before any row is read.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE subject_id = ? AND  content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id= ? AND content_type= ?";
    // The 7 here must equal the number of ? placeholders in _sql. Each slot is then filled exactly
    // once, in slots 1 to 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // Slots follow the order of the placeholders in the WHERE clause, not the order of the method
    // parameters. work_id is the first parameter but fills slot 6, and subject_id fills slot 1.
    // Reordering the SQL without reordering these binds silently filters on the wrong columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subject_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, grade_id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, work_id);
    _argIndex = 7;
    // content_type is the only String filter, so it is the only one that needs a null branch.
    // Binding null keeps the slot filled, and the query then matches nothing.
    if (content_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_type);
    }
    // Stops this blocking query from running inside a suspending (coroutine) transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal. The cursor stays
    // backed by the database until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The finally block closes the cursor before releasing the pooled statement. Both run on every
    // exit, including a missing-column exception or a null result.
    try {
      // Indexes are resolved by name once, before the row is read. A column absent from the result
      // throws here rather than yielding a wrong value later.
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
      // Only the first row is mapped and any further matches are ignored. With no ORDER BY in the
      // query, the row picked among several matches is whatever SQLite returns first.
      if (_cursor.moveToFirst()) {
        // Columns held in primitive int read a SQL NULL as 0, so a missing value and a stored 0
        // look the same. String columns come back as null for SQL NULL.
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
        // These six columns are boxed Integers. isNull is checked first because getInt on NULL
        // yields 0, and the check keeps "no value" distinct from 0. For example, an unset
        // marks_obtained stays null instead of reading as a score of 0.
        final Integer _tmpTimeSpent;
        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
          _tmpTimeSpent = null;
        } else {
          _tmpTimeSpent = _cursor.getInt(_cursorIndexOfTimeSpent);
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
        // Arguments are positional and must match the ContentEntity constructor's parameter order
        // exactly. Several neighbours share a type (int or String), so a swap compiles and
        // silently misassigns fields.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTimeSpent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // _id is not a constructor argument, so it is set after construction. Without this call
        // the returned entity would carry whatever default _id the constructor leaves.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No matching row is reported as null, not as an exception. Callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the distinct content_type_name values for one chapter, limited to rows whose work_id is
  // 0. The list is empty, never null, when nothing matches.
  @Override
  public List<String> getContentByType(int subject_id, int chapter_id, int user_id, int institute_id,
      int grade_id) {
    // work_id = 0 is fixed in the SQL rather than bound, so this method can only ever see rows
    // stored with work_id 0. Only five placeholders remain.
    final String _sql = "select distinct content_type_name from content_table WHERE subject_id = ? AND chapter_id=? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id = 0";
    // Five placeholders, filled in WHERE-clause order: subject, chapter, user, institute, grade.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subject_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, grade_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count is used only as the list's starting capacity.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is always content_type_name. A NULL name
        // is added as a null entry, and DISTINCT folds all NULLs into one.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by its content_name within one chapter, subject, user and institute. Unlike the
  // lookup by content type, it does not filter on grade_id, work_id or content_type.
  @Override
  public ContentEntity getContentByVideoName(String content_name, int chapter_id, int subject_id,
      int user_id, int institute_id) {
    // The filter set here is narrower than in getContentBySubjectAndContentType, so several rows
    // can match one call. Only the first is mapped, as below.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_name = ? AND  chapter_id = ? AND subject_id = ? AND user_id = ? AND institute_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Slot 1 is content_name, the only String argument. Passing null binds NULL, which
    // `content_name = ?` never matches, so the method then returns null.
    if (content_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_name);
    }
    // The remaining slots follow the WHERE clause: chapter, subject, user, institute. This matches
    // the parameter order after content_name.
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subject_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, institute_id);
    // Same guard as above: this call blocks and must not run inside a suspending transaction.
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
      // Maps only the first matching row. If no row matches, the method returns null.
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
        // As above, these columns are checked with isNull first so that NULL stays null rather
        // than becoming 0.
        final Integer _tmpTimeSpent;
        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
          _tmpTimeSpent = null;
        } else {
          _tmpTimeSpent = _cursor.getInt(_cursorIndexOfTimeSpent);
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
        // Positional arguments in the same order as the other single-row lookup. A change to the
        // ContentEntity constructor must be mirrored in both places.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTimeSpent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // _id is outside the constructor and must be set here, or the returned entity lacks its
        // row id.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run whether a row
      // was found, none was found, or a lookup threw.
      _cursor.close();
      _statement.release();
    }
  }
}
