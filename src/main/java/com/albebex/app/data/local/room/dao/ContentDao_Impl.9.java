package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albebex.app.data.local.room.entity.ContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over content_table. Each query acquires a pooled statement, binds its arguments, reads
 * every row into a ContentEntity, then closes the cursor and releases the statement in a finally
 * block.
 */
public final class ContentDao_Impl implements ContentDao {
  private final RoomDatabase __db;

  @Override
  public List<ContentEntity> listAllContentsBySubject(final int userId, final int instituteId,
      final int subjectId) {
    // The trailing 3 is the number of ? placeholders and must equal the binds below. Each column
    // is aliased to its bare name because the cursor lookups below search by exactly those names.
    // The query has no ORDER BY, so the row order is up to SQLite; a caller that needs
    // display_order sequence must sort the list itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND subject_id = ?", 3);
    // Bind indices are 1-based and follow the order of the ? marks: user_id, then institute_id,
    // then subject_id. Swapping two binds would still compile but would match the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    // Fails fast if this blocking read runs on a coroutine context inherited from a suspending
    // transaction that this thread does not own. Without it the read could wait on a connection
    // held by that transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal. The false argument means
    // the cursor is not copied, so it must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, outside the row loop. getColumnIndexOrThrow throws if
      // a name is missing, so a renamed column in the SELECT fails here rather than giving wrong
      // data.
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
      // getCount is used only as the initial capacity. When no row matches, the method returns an
      // empty list, never null.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpContent_id;
        // Cursor.getInt gives 0 for a NULL value, so a NULL in any column read into a primitive
        // int comes back as 0. It cannot be told apart from a stored 0.
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContent_name;
        // getString keeps NULL as null, so every String field of the entity may be null.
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
        // is_external is read as text, not as an int flag like is_downloaded. Its stored form is a
        // string, and changing the read type would change the constructor argument type.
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
        // time_spent and the five Integer columns after it are checked with isNull first. This
        // keeps a missing value as null instead of turning it into 0, which getInt alone would do.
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
        // size is read as a String. Any numeric use of it is left to the caller.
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
        // marks_obtained_new and total_marks are strings, unlike the nullable Integer
        // marks_obtained above. The two marks fields are therefore typed differently and are not
        // interchangeable.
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
        final ContentEntity _item;
        // Arguments are positional and must follow the ContentEntity constructor order exactly.
        // Adjacent fields of the same type, such as grade_id, subject_id and chapter_id, would be
        // silently swapped if reordered.
        _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // _id is not a constructor argument, so it is read last and assigned through set_id.
        // Without this, every returned entity would keep its default id.
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or a read throws. The cursor is closed first, then the
      // statement goes back to Room's pool; neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overload that adds a grade filter and keeps only rows whose work_id is 0. Rows that the
   * three-argument version returns with a nonzero work_id are left out here.
   */
  @Override
  public List<ContentEntity> listAllContentsBySubject(final int userId, final int instituteId,
      final int subjectId, final int gradeId) {
    // Only rows not tied to any work item (work_id = 0)
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND subject_id = ? AND grade_id = ? AND work_id = 0", 4);
    // Bind order follows the ? marks: user_id, institute_id, subject_id, then grade_id as the
    // fourth.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, gradeId);
    // Same guard as the three-argument query: a blocking read must not run on a context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column list and the lookups match the other overload exactly. A column added to one
      // query must be added to both, or the constructor call below will not line up.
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
      // An empty result yields an empty list. Because of the work_id = 0 filter, this can happen
      // even when the three-argument query finds rows.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Nullable Integer columns keep NULL as null here too, while the primitive int reads such
        // as work_id turn NULL into 0.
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
        final ContentEntity _item;
        // Same positional constructor call as the other overload; both must change together if
        // ContentEntity's constructor changes.
        _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        final int _tmp_id;
        // _id is assigned after construction through set_id, as in the other overload.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a read throws, so a failed query
      // does not keep the statement out of the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
