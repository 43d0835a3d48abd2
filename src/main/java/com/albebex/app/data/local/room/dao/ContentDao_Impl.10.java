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
 * ContentDao read queries over content_table. Both methods select the same 44 columns and map each
 * row into a ContentEntity the same way, so a column change must be applied to both SQL strings
 * and both mapping blocks.
 */
public final class ContentDao_Impl implements ContentDao {
  /**
   * The database every query here runs against. Each method queries it synchronously on the
   * calling thread.
   */
  private final RoomDatabase __db;

  /**
   * Returns one user's content rows of one content type for a given chapter, institute and grade.
   * A row must match all five filters to be included.
   */
  @Override
  public List<ContentEntity> listAllContentsByType(String content_type_name, int chapter_id,
      int user_id, int institute_id, int grade_id) {
    // Every column is aliased to its own name so the lookups by name below find it. There is no
    // ORDER BY, so callers cannot rely on the order of the returned list.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE chapter_id = ? AND user_id = ? AND institute_id = ? AND content_type_name=? AND grade_id = ?";
    // The count passed here must equal the number of ? placeholders, which is 5. Bind indices
    // start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind positions follow the order of the ? placeholders in the SQL, not the order of the
    // parameters. A call with ("video", 12, 7, 3, 9) binds 12 to chapter_id, 7 to user_id, 3 to
    // institute_id, "video" to content_type_name and 9 to grade_id. Reordering either side without
    // the other filters on the wrong column and still runs.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // A null type name is bound as SQL NULL. In SQLite "content_type_name = NULL" is never true,
    // so a null argument always yields an empty list, not the rows whose type name is NULL.
    if (content_type_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_type_name);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, grade_id);
    // Fails fast if this blocking call is made from inside a suspending transaction, where the
    // query would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // Blocks until the cursor is returned. No cancellation signal is passed, so once started the
    // query cannot be cancelled from here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A missing column throws here on the
      // first call instead of failing row by row.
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
      // The list is sized to the row count up front. No matches gives an empty list, never null.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContentEntity _item;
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
        // getInt cannot report SQL NULL, so these six nullable columns are checked first and kept
        // as null. The int columns read without such a check never arrive as null; a NULL there
        // becomes whatever getInt returns for it.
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
        final String _tmpAnswersheetPath;
        _tmpAnswersheetPath = _cursor.getString(_cursorIndexOfAnswersheetPath);
        final String _tmpAnnotationKey;
        _tmpAnnotationKey = _cursor.getString(_cursorIndexOfAnnotationKey);
        // The arguments are positional and many share a type (String or int), so swapping two of
        // them still compiles. This order must match the ContentEntity constructor parameter for
        // parameter.
        _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        // _id is not a constructor argument, so it is set on the built object afterwards. Without
        // this step every item would keep its default _id.
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's content rows with work_id 0 for which the user has at least one attempted
   * question. The match is content_id against questions_table.test_id.
   */
  @Override
  public List<ContentEntity> questionsAttempted(int user_id) {
    // A row is kept only when work_id is 0 and its content_id is among the attempted test_ids. IN
    // only tests membership, so each qualifying content row appears once however many attempted
    // questions point at it. If the user has no attempted questions, the subquery is empty and so
    // is the list. There is no ORDER BY, so the list comes back in whatever order SQLite produces.
    final String _sql = "select `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` from content_table where content_id in (SELECT Distinct test_id FROM questions_table WHERE user_id = ? AND is_attempted = 1) AND user_id = ? AND work_id = 0";
    // Two placeholders, both filled with the same user_id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders take the same user. The first restricts the subquery on questions_table
    // and the second restricts the outer rows of content_table. With user_id 7, only user 7's
    // content rows whose content_id equals a test_id of one of user 7's attempted questions are
    // returned.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same single lookup of column positions as in the first query. A missing column throws
      // before any row is read.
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
      // An empty result gives an empty list, never null.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContentEntity _item;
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
        // As above, these six columns keep SQL NULL as null. The int columns without a check do
        // not.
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
        final String _tmpAnswersheetPath;
        _tmpAnswersheetPath = _cursor.getString(_cursorIndexOfAnswersheetPath);
        final String _tmpAnnotationKey;
        _tmpAnnotationKey = _cursor.getString(_cursorIndexOfAnnotationKey);
        // Same positional order as the first query. Both must change together with the
        // ContentEntity constructor.
        _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
