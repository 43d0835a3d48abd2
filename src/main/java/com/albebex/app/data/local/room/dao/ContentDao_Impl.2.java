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
 * Implements ContentDao against content_table. Both queries select the same 44 columns, and each
 * method maps a row into a ContentEntity by column name.
 */
@SuppressWarnings("unchecked")
public final class ContentDao_Impl implements ContentDao {
  /**
   * Every query in this class runs against this database and takes its cursor from it.
   */
  private final RoomDatabase __db;

  /**
   * Returns every content_table row that matches the work, user and institute ids. With no match
   * it returns an empty list, never null. There is no ORDER BY, so rows come back in whatever
   * order SQLite yields them, and display_order is read but not used for sorting.
   */
  @Override
  public List<ContentEntity> getAllWorkContents(int workId, int userId, int basketId) {
    // Each column is aliased to its own name, so the getColumnIndexOrThrow lookups below find it
    // by that exact name. Adding or renaming a column means changing this select list, the index
    // lookups and the constructor call together.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE work_id = ? AND user_id = ? AND institute_id = ?";
    // The count of 3 must equal the number of ? placeholders. The pooled statement is handed back
    // by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound by position in the order they appear in the WHERE clause: workId to
    // work_id, userId to user_id, basketId to institute_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, basketId);
    // A blocking query is not allowed inside a suspending transaction, and this call fails fast if
    // that is attempted.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the row loop. If a named column is absent from
      // the result, this throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_name");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The institute_id column is read into the BasketId variables, matching the basketId
      // parameter bound to institute_id.
      final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      // The CorrectAnswers variables hold marks_obtained, and AnsweredQuestions holds
      // total_attempted.
      final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
      final int _cursorIndexOfAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      // The ContentTypeString variables read the "type" column. The content_type column goes to
      // _tmpType.
      final int _cursorIndexOfContentTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
      final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
      final int _cursorIndexOfChapterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_chapter_master_id");
      // The ResultMarks variables read marks_obtained_new, and ResultStatus reads
      // evaluation_status.
      final int _cursorIndexOfResultMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained_new");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
      final int _cursorIndexOfQueationPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_paper_id");
      final int _cursorIndexOfResultStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation_status");
      final int _cursorIndexOfAnswerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
      // The list is presized from the row count. A query with no rows yields an empty list.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // These three are declared outside the per-column blocks but are assigned on every path of
        // their null checks, so no value carries over from one row to the next.
        Integer _tmpTimeSpent;
        Integer _tmpTotalQuestions;
        Integer _tmpCorrectAnswers;
        final ContentEntity _item;
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContentName;
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpContentDuration;
        _tmpContentDuration = _cursor.getString(_cursorIndexOfContentDuration);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpTypeStr;
        _tmpTypeStr = _cursor.getString(_cursorIndexOfTypeStr);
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
        final int _tmpBasketId;
        _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // These columns map to Integer, so SQL NULL is kept as null by checking isNull first.
        // Calling getInt alone would turn NULL into 0. The plain int columns above have no such
        // check, so a NULL there arrives as 0.
        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
          _tmpTimeSpent = null;
        } else {
          _tmpTimeSpent = _cursor.getInt(_cursorIndexOfTimeSpent);
        }
        if (_cursor.isNull(_cursorIndexOfTotalQuestions)) {
          _tmpTotalQuestions = null;
        } else {
          _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        }
        if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
          _tmpCorrectAnswers = null;
        } else {
          _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
        }
        final Integer _tmpResultId;
        if (_cursor.isNull(_cursorIndexOfResultId)) {
          _tmpResultId = null;
        } else {
          _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
        }
        final Integer _tmpIsFinish;
        if (_cursor.isNull(_cursorIndexOfIsFinish)) {
          _tmpIsFinish = null;
        } else {
          _tmpIsFinish = _cursor.getInt(_cursorIndexOfIsFinish);
        }
        final Integer _tmpAnsweredQuestions;
        if (_cursor.isNull(_cursorIndexOfAnsweredQuestions)) {
          _tmpAnsweredQuestions = null;
        } else {
          _tmpAnsweredQuestions = _cursor.getInt(_cursorIndexOfAnsweredQuestions);
        }
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpContentTypeString;
        _tmpContentTypeString = _cursor.getString(_cursorIndexOfContentTypeString);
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
        final int _tmpChapterMasterId;
        _tmpChapterMasterId = _cursor.getInt(_cursorIndexOfChapterMasterId);
        final String _tmpResultMarks;
        _tmpResultMarks = _cursor.getString(_cursorIndexOfResultMarks);
        final String _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getString(_cursorIndexOfTotalMarks);
        final String _tmpQueationPaperId;
        _tmpQueationPaperId = _cursor.getString(_cursorIndexOfQueationPaperId);
        final String _tmpResultStatus;
        _tmpResultStatus = _cursor.getString(_cursorIndexOfResultStatus);
        final String _tmpAnswerSheet;
        _tmpAnswerSheet = _cursor.getString(_cursorIndexOfAnswerSheet);
        final String _tmpAnnotationKey;
        _tmpAnnotationKey = _cursor.getString(_cursorIndexOfAnnotationKey);
        // Arguments are positional and must follow the ContentEntity constructor's parameter order
        // exactly. Swapping two fields of the same type would compile and silently store the wrong
        // value.
        _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpContentDuration,_tmpType,_tmpTypeStr,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpBasketId,_tmpIsDownload,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpResultId,_tmpIsFinish,_tmpAnsweredQuestions,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpContentTypeString,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpChapterMasterId,_tmpResultMarks,_tmpTotalMarks,_tmpQueationPaperId,_tmpResultStatus,_tmpAnswerSheet,_tmpAnnotationKey);
        // _id is not a constructor argument, so it is set after construction. Without this line
        // the entity keeps whatever default the class gives _id.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one content row that matches all six ids, or null when none match. If several rows
   * match, only the first one SQLite returns is used. With no ORDER BY, which row that is remains
   * unspecified.
   */
  @Override
  public ContentEntity getContentBySubject(int workId, int subjectId, int contentId, int userId,
      int basketId, int gradeId) {
    // The placeholder order here differs from the method's parameter order. workId is the last
    // condition, so it binds last.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE subject_id = ? AND  content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id= ?";
    // The count of 6 must equal the number of ? placeholders in the query above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Bindings follow the WHERE clause: subjectId 1, contentId 2, userId 3, basketId 4
    // (institute_id), gradeId 5, workId 6. Reordering the conditions without reordering these
    // binds would filter on the wrong columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, basketId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and reads mirror getAllWorkContents. Both must stay in step with the
      // shared select list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_name");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
      final int _cursorIndexOfAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfContentTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
      final int _cursorIndexOfIsIntroDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
      final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
      final int _cursorIndexOfChapterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_chapter_master_id");
      final int _cursorIndexOfResultMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained_new");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
      final int _cursorIndexOfQueationPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_paper_id");
      final int _cursorIndexOfResultStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation_status");
      final int _cursorIndexOfAnswerSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
      final int _cursorIndexOfAnnotationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
      final ContentEntity _result;
      // Only the first row is read. Any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final String _tmpContentName;
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpContentDuration;
        _tmpContentDuration = _cursor.getString(_cursorIndexOfContentDuration);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpTypeStr;
        _tmpTypeStr = _cursor.getString(_cursorIndexOfTypeStr);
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
        final int _tmpBasketId;
        _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Integer _tmpTimeSpent;
        // As in the list query, Integer columns go through isNull so that SQL NULL stays null
        // rather than becoming 0.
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
        final Integer _tmpCorrectAnswers;
        if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
          _tmpCorrectAnswers = null;
        } else {
          _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
        }
        final Integer _tmpResultId;
        if (_cursor.isNull(_cursorIndexOfResultId)) {
          _tmpResultId = null;
        } else {
          _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
        }
        final Integer _tmpIsFinish;
        if (_cursor.isNull(_cursorIndexOfIsFinish)) {
          _tmpIsFinish = null;
        } else {
          _tmpIsFinish = _cursor.getInt(_cursorIndexOfIsFinish);
        }
        final Integer _tmpAnsweredQuestions;
        if (_cursor.isNull(_cursorIndexOfAnsweredQuestions)) {
          _tmpAnsweredQuestions = null;
        } else {
          _tmpAnsweredQuestions = _cursor.getInt(_cursorIndexOfAnsweredQuestions);
        }
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpContentTypeString;
        _tmpContentTypeString = _cursor.getString(_cursorIndexOfContentTypeString);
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
        final int _tmpChapterMasterId;
        _tmpChapterMasterId = _cursor.getInt(_cursorIndexOfChapterMasterId);
        final String _tmpResultMarks;
        _tmpResultMarks = _cursor.getString(_cursorIndexOfResultMarks);
        final String _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getString(_cursorIndexOfTotalMarks);
        final String _tmpQueationPaperId;
        _tmpQueationPaperId = _cursor.getString(_cursorIndexOfQueationPaperId);
        final String _tmpResultStatus;
        _tmpResultStatus = _cursor.getString(_cursorIndexOfResultStatus);
        final String _tmpAnswerSheet;
        _tmpAnswerSheet = _cursor.getString(_cursorIndexOfAnswerSheet);
        final String _tmpAnnotationKey;
        _tmpAnnotationKey = _cursor.getString(_cursorIndexOfAnnotationKey);
        // Same positional argument order as the constructor call in getAllWorkContents.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpContentDuration,_tmpType,_tmpTypeStr,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpBasketId,_tmpIsDownload,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpResultId,_tmpIsFinish,_tmpAnsweredQuestions,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpContentTypeString,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpChapterMasterId,_tmpResultMarks,_tmpTotalMarks,_tmpQueationPaperId,_tmpResultStatus,_tmpAnswerSheet,_tmpAnnotationKey);
        // _id is set separately because the constructor does not take it.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No matching row leaves the result null, and callers must handle that.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not a row was found and whether or not mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

}
