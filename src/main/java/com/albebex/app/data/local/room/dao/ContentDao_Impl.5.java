package com.albebex.app.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albebex.app.data.local.room.entity.ContentEntity;

/**
 * Reads single content_table rows through __db. Both lookups filter by user, institute, work and
 * content id, the second also by content_type. Each returns one ContentEntity or null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl implements ContentDao {
  // Database every query in this class runs against.
  private final RoomDatabase __db;

  // Returns the first content_table row whose user_id, institute_id, work_id and content_id all
  // equal the arguments, or null when none does. It runs synchronously on the calling thread and
  // returns once the row is read.
  @Override
  public ContentEntity getContentByWorkContentId(int userId, int instituteId, int workId,
      int contentId) {
    // Every column is selected with an explicit alias. The strings passed when reading the cursor
    // below must stay identical to these aliases, so renaming a column means changing both places.
    // All four ids must match for a row to qualify.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND work_id = ? AND content_id = ?";
    // The count 4 must equal the number of ? marks in _sql. Bind positions start at 1 and follow
    // the order of the ? marks in the WHERE clause: user_id, institute_id, work_id, content_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.x0(_argIndex, userId);
    _argIndex = 2;
    _statement.x0(_argIndex, instituteId);
    _argIndex = 3;
    _statement.x0(_argIndex, workId);
    _argIndex = 4;
    _statement.x0(_argIndex, contentId);
    // This check runs before the query, so a failing check stops the call before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside the try. If opening throws, nothing below runs and there is no
    // cursor to close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each string here must equal an AS alias in _sql. The index lookups are done once, before
      // the row is read, and are not repeated per field.
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
      final int _cursorIndexOfContentId = CursorUtil.b(_cursor, "content_id");
      final int _cursorIndexOfContentName = CursorUtil.b(_cursor, "content_name");
      final int _cursorIndexOfDuration = CursorUtil.b(_cursor, "duration");
      final int _cursorIndexOfDurationInMin = CursorUtil.b(_cursor, "duration_in_min");
      final int _cursorIndexOfContentType = CursorUtil.b(_cursor, "content_type");
      final int _cursorIndexOfContentTypeName = CursorUtil.b(_cursor, "content_type_name");
      final int _cursorIndexOfThumb = CursorUtil.b(_cursor, "thumb");
      final int _cursorIndexOfIsExternal = CursorUtil.b(_cursor, "is_external");
      final int _cursorIndexOfLocalPath = CursorUtil.b(_cursor, "local_path");
      final int _cursorIndexOfGradeId = CursorUtil.b(_cursor, "grade_id");
      final int _cursorIndexOfSubjectId = CursorUtil.b(_cursor, "subject_id");
      final int _cursorIndexOfChapterId = CursorUtil.b(_cursor, "chapter_id");
      final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.b(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.b(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.b(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.b(_cursor, "updated_date");
      final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
      final int _cursorIndexOfTimeSpent = CursorUtil.b(_cursor, "time_spent");
      final int _cursorIndexOfTotalQuestions = CursorUtil.b(_cursor, "total_questions");
      final int _cursorIndexOfMarksObtained = CursorUtil.b(_cursor, "marks_obtained");
      final int _cursorIndexOfResultId = CursorUtil.b(_cursor, "result_id");
      final int _cursorIndexOfIsFinished = CursorUtil.b(_cursor, "is_finished");
      final int _cursorIndexOfTotalAttempted = CursorUtil.b(_cursor, "total_attempted");
      final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
      final int _cursorIndexOfCompletedDate = CursorUtil.b(_cursor, "completed_date");
      final int _cursorIndexOfWorkId = CursorUtil.b(_cursor, "work_id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.b(_cursor, "display_order");
      final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
      final int _cursorIndexOfChapterNumber = CursorUtil.b(_cursor, "chapter_number");
      final int _cursorIndexOfChapterName = CursorUtil.b(_cursor, "chapter_name");
      final int _cursorIndexOfStatus = CursorUtil.b(_cursor, "status");
      final int _cursorIndexOfIntroText = CursorUtil.b(_cursor, "intro_text");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.b(_cursor, "is_intro_display");
      final int _cursorIndexOfIsBookmarked = CursorUtil.b(_cursor, "is_bookmarked");
      final int _cursorIndexOfBookmarkId = CursorUtil.b(_cursor, "bookmark_id");
      final int _cursorIndexOfCourseChapterMasterId = CursorUtil.b(_cursor, "course_chapter_master_id");
      final int _cursorIndexOfMarksObtainedNew = CursorUtil.b(_cursor, "marks_obtained_new");
      final int _cursorIndexOfTotalMarks = CursorUtil.b(_cursor, "total_marks");
      final int _cursorIndexOfQuestionPaperId = CursorUtil.b(_cursor, "question_paper_id");
      final int _cursorIndexOfEvaluationStatus = CursorUtil.b(_cursor, "evaluation_status");
      final int _cursorIndexOfAnswersheetPath = CursorUtil.b(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.b(_cursor, "annotation_key");
      final ContentEntity _result;
      // Only the first row is used. Extra matches are ignored without error, and since the query
      // has no ORDER BY, which row comes first is not fixed. With no match the method returns
      // null, so callers must handle null.
      if (_cursor.moveToFirst()) {
        // Columns read into int have no null check. A NULL in grade_id, work_id, status,
        // bookmark_id and the like arrives as 0, so 0 in these fields may mean either stored 0 or
        // no value.
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        // getString gives null for a NULL column, so any String field of the result may be null.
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
        final Integer _tmpTimeSpent;
        // Nullable columns are tested with isNull first so a NULL reaches the entity as null.
        // Reading with getInt alone would give 0, which cannot be told apart from a real zero
        // count or mark. The same pattern covers time_spent through total_attempted.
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
        // Arguments are positional and must follow the ContentEntity constructor's parameter order
        // exactly. Many neighbours share a type (String or int), so swapping two of them still
        // compiles and quietly stores values in the wrong fields.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        // _id is not a constructor argument, so it is set afterwards from the same row. Leaving
        // this out gives an entity whose _id is the default rather than the stored key.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including after the return and when reading a column
      // throws.
      _cursor.close();
      // _statement.r() also sits in finally, so it runs after the cursor is closed whether the
      // read succeeded or threw.
      _statement.r();
    }
  }

  // Works like getContentByWorkContentId, but content_type must also equal contentType. A null
  // contentType never matches, as explained at the bind below.
  @Override
  public ContentEntity getContentByWorkContentIdByContentType(int userId, int instituteId,
      int workId, int contentId, String contentType) {
    // Same column list as getContentByWorkContentId, plus a content_type condition. When the table
    // gains or loses a column, both lists and both sets of reads must change together.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND work_id = ? AND content_id = ? AND content_type =?";
    // The count 5 must equal the ? marks in _sql. Positions 1 to 4 are the same ids as the other
    // lookup, and 5 is content_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.x0(_argIndex, userId);
    _argIndex = 2;
    _statement.x0(_argIndex, instituteId);
    _argIndex = 3;
    _statement.x0(_argIndex, workId);
    _argIndex = 4;
    _statement.x0(_argIndex, contentId);
    _argIndex = 5;
    // A null contentType is bound as SQL NULL, and content_type = NULL is never true in SQLite. So
    // a null argument matches no row and the method returns null, even when rows with a NULL
    // content_type exist.
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These strings must equal the AS aliases in _sql, the same as in the other lookup.
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
      final int _cursorIndexOfContentId = CursorUtil.b(_cursor, "content_id");
      final int _cursorIndexOfContentName = CursorUtil.b(_cursor, "content_name");
      final int _cursorIndexOfDuration = CursorUtil.b(_cursor, "duration");
      final int _cursorIndexOfDurationInMin = CursorUtil.b(_cursor, "duration_in_min");
      final int _cursorIndexOfContentType = CursorUtil.b(_cursor, "content_type");
      final int _cursorIndexOfContentTypeName = CursorUtil.b(_cursor, "content_type_name");
      final int _cursorIndexOfThumb = CursorUtil.b(_cursor, "thumb");
      final int _cursorIndexOfIsExternal = CursorUtil.b(_cursor, "is_external");
      final int _cursorIndexOfLocalPath = CursorUtil.b(_cursor, "local_path");
      final int _cursorIndexOfGradeId = CursorUtil.b(_cursor, "grade_id");
      final int _cursorIndexOfSubjectId = CursorUtil.b(_cursor, "subject_id");
      final int _cursorIndexOfChapterId = CursorUtil.b(_cursor, "chapter_id");
      final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.b(_cursor, "institute_id");
      final int _cursorIndexOfIsDownloaded = CursorUtil.b(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.b(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.b(_cursor, "updated_date");
      final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
      final int _cursorIndexOfTimeSpent = CursorUtil.b(_cursor, "time_spent");
      final int _cursorIndexOfTotalQuestions = CursorUtil.b(_cursor, "total_questions");
      final int _cursorIndexOfMarksObtained = CursorUtil.b(_cursor, "marks_obtained");
      final int _cursorIndexOfResultId = CursorUtil.b(_cursor, "result_id");
      final int _cursorIndexOfIsFinished = CursorUtil.b(_cursor, "is_finished");
      final int _cursorIndexOfTotalAttempted = CursorUtil.b(_cursor, "total_attempted");
      final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
      final int _cursorIndexOfCompletedDate = CursorUtil.b(_cursor, "completed_date");
      final int _cursorIndexOfWorkId = CursorUtil.b(_cursor, "work_id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.b(_cursor, "display_order");
      final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
      final int _cursorIndexOfChapterNumber = CursorUtil.b(_cursor, "chapter_number");
      final int _cursorIndexOfChapterName = CursorUtil.b(_cursor, "chapter_name");
      final int _cursorIndexOfStatus = CursorUtil.b(_cursor, "status");
      final int _cursorIndexOfIntroText = CursorUtil.b(_cursor, "intro_text");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.b(_cursor, "is_intro_display");
      final int _cursorIndexOfIsBookmarked = CursorUtil.b(_cursor, "is_bookmarked");
      final int _cursorIndexOfBookmarkId = CursorUtil.b(_cursor, "bookmark_id");
      final int _cursorIndexOfCourseChapterMasterId = CursorUtil.b(_cursor, "course_chapter_master_id");
      final int _cursorIndexOfMarksObtainedNew = CursorUtil.b(_cursor, "marks_obtained_new");
      final int _cursorIndexOfTotalMarks = CursorUtil.b(_cursor, "total_marks");
      final int _cursorIndexOfQuestionPaperId = CursorUtil.b(_cursor, "question_paper_id");
      final int _cursorIndexOfEvaluationStatus = CursorUtil.b(_cursor, "evaluation_status");
      final int _cursorIndexOfAnswersheetPath = CursorUtil.b(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.b(_cursor, "annotation_key");
      final ContentEntity _result;
      // Only the first matching row is read; none gives null, and with no ORDER BY the pick among
      // several matches is not fixed.
      if (_cursor.moveToFirst()) {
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
        final Integer _tmpTimeSpent;
        // Same null handling as the other lookup: isNull before getInt keeps a NULL as null
        // instead of 0.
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
        // Same positional rule as the other lookup: the order must match the ContentEntity
        // constructor, and a swap of two same-typed arguments still compiles.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        // _id is set after construction because the constructor does not take it.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed on every path, including when building the entity throws.
      _cursor.close();
      _statement.r();
    }
  }

}
