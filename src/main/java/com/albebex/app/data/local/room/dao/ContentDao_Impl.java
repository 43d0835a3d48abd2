/*
 * Maps content_table rows to and from ContentEntity objects for the ContentDao interface, using
 * the single RoomDatabase held in __db. Each entity-returning read acquires a pooled
 * RoomSQLiteQuery, binds its arguments by position, opens a cursor through DBUtil.query, resolves
 * all 44 column indexes by name and builds entities with the 43-argument constructor followed by
 * set_id. The list methods return every matching row in cursor order, and the single-row methods
 * return the first matching row or null. Writes go through four helpers built once in the
 * constructor: an INSERT OR REPLACE adapter, a delete-by-_id adapter, and two shared UPDATE/DELETE
 * statements; each write call runs in its own transaction. Every public method calls
 * assertNotSuspendingTransaction first, and readers close their cursor and release their query in
 * a finally block.
 */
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
 * All fields are final and set once in the constructor. Queries, cursors and result lists are
 * local to each method, so no result state carries over from one call to the next.
 */
public final class ContentDao_Impl implements ContentDao {
  /**
   * The one database every method works on. The two adapters and two shared statements below are
   * created against this same instance, so their compiled statements and transactions all belong
   * to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE text once and refills its 44 placeholders from each entity it
   * is given. insert and insertAll are its only users in this class.
   */
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  /**
   * Deletes one row per entity, matching on _id. Every other field of the entity is ignored, so an
   * out-of-date copy still deletes the current row that has the same _id.
   */
  private final EntityDeletionOrUpdateAdapter<ContentEntity> __deletionAdapterOfContentEntity;

  /**
   * A reusable compiled DELETE that removes a user's rows whose work_id is non-zero. It is
   * acquired and released around each deleteHomeworkContentsByUserId call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeworkContentsByUserId;

  /**
   * A reusable compiled UPDATE that clears bookmark fields. deleteBookmark is its only caller, and
   * matching rows are kept rather than removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  /**
   * Only builds the four helper objects; no SQL is compiled or run here. Each helper compiles its
   * createQuery text the first time it is acquired, so a typo in any of those strings shows up on
   * first use, not at construction.
   */
  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies both the SQL text and the bind routine. The base adapter
    // handles reuse of the compiled statement and reports the row id of each insert back to insert
    // and insertAll.
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      // An _id of 0 is turned into NULL so SQLite assigns a new row id.
      @Override
      public String createQuery() {
        // The column list and the 44 placeholders must stay in the same order as the positions
        // used in bind below. OR REPLACE means that when the new row conflicts with an existing
        // one on a uniqueness constraint, such as the same _id, the old row is removed and the new
        // one is written in full. Every column is then overwritten, not merged, and the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `content_table` (`_id`,`content_id`,`content_name`,`duration`,`duration_in_min`,`content_type`,`content_type_name`,`thumb`,`is_external`,`local_path`,`grade_id`,`subject_id`,`chapter_id`,`user_id`,`institute_id`,`is_downloaded`,`created_date`,`updated_date`,`url`,`time_spent`,`total_questions`,`marks_obtained`,`result_id`,`is_finished`,`total_attempted`,`size`,`completed_date`,`work_id`,`display_order`,`type`,`chapter_number`,`chapter_name`,`status`,`intro_text`,`is_intro_display`,`is_bookmarked`,`bookmark_id`,`course_chapter_master_id`,`marks_obtained_new`,`total_marks`,`question_paper_id`,`evaluation_status`,`answersheet_path`,`annotation_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 44 in column order. Reference-typed getters are tested for null and
      // sent through bindNull, because bindString expects a value. Getters passed straight to
      // bindLong get no null check, so each of them must return a value. Adding a column means
      // adding a placeholder in createQuery and a bind call at the matching position here.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        // _id always goes to position 1. A new entity that still holds 0 gets a fresh row id. An
        // entity holding, for example, 12 writes to row 12 and replaces whatever row 12 held
        // before.
        stmt.bindLong(1, value.get_id());
        // content_id is bound without a null check. The readers below read it back with getInt,
        // and most single-row lookups filter on it.
        stmt.bindLong(2, value.getContentId());
        // First of the text columns. A null content name is stored as SQL NULL rather than as
        // text, and the readers hand back whatever getString yields for it without an isNull
        // check.
        if (value.getContentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentName());
        }
        // duration and duration_in_min are both stored as text, not as numbers, so any arithmetic
        // on them happens outside this class.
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
        // isExternal returns a String here, so position 9 is stored and later read back as text,
        // whatever its name suggests.
        if (value.isExternal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isExternal());
        }
        // local_path may be null. contentToSync returns rows whatever their local_path holds,
        // because it filters only on the download flag and the content type.
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        // Positions 11 to 16 are bound without null checks. These ids are the values most queries
        // here filter on, so a row written with grade 0, for example, is found only by queries
        // that pass 0 for grade.
        stmt.bindLong(11, value.getGradeId());
        stmt.bindLong(12, value.getSubjectId());
        stmt.bindLong(13, value.getChapterId());
        stmt.bindLong(14, value.getUserId());
        stmt.bindLong(15, value.getInstituteId());
        // is_downloaded is bound as a number. contentToSync selects only rows where it equals
        // exactly 1, so any other non-zero value is not picked up there.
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
        // url is optional text, handled like the other reference fields above.
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        // Positions 20 to 25 are nullable numbers. A null value is stored as SQL NULL, not 0, and
        // every reader in this class checks isNull before getInt, so the entity receives null
        // again rather than 0.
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
        // is_finished is one of the nullable numbers, so an entity can tell apart a value that was
        // never set from an explicit 0.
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
        // size is bound as text, not as a numeric byte count.
        if (value.getSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSize());
        }
        // completed_date is stored as text, like created_date and updated_date; no date parsing
        // happens in this class.
        if (value.getCompletedDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCompletedDate());
        }
        // work_id is bound without a null check. Queries in this class split rows on it: several
        // filter on work_id = 0, while deleteHomeworkContentsByUserId removes rows with work_id !=
        // 0.
        stmt.bindLong(28, value.getWorkId());
        // display_order is stored, but no query in this class sorts on it, so callers that need
        // that order must sort the returned lists themselves.
        stmt.bindLong(29, value.getDisplayOrder());
        // The column named type, at position 30, is separate from content_type at position 6. The
        // methods whose names end in ContentType filter on content_type, not on this column.
        if (value.getType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getType());
        }
        // chapter_number is bound without a null check, like status two lines below.
        stmt.bindLong(31, value.getChapterNumber());
        if (value.getChapterName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getChapterName());
        }
        // status is stored as a number and is not used in any WHERE clause in this class.
        stmt.bindLong(33, value.getStatus());
        if (value.getIntroText() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIntroText());
        }
        // Positions 35 to 38 are bound without null checks. deleteBookmark later sets positions 36
        // and 37 (is_bookmarked and bookmark_id) back to 0 on matching rows.
        stmt.bindLong(35, value.isIntroDisplay());
        // is_bookmarked and bookmark_id are written together here but can only be cleared together
        // through deleteBookmark, which matches on bookmark_id.
        stmt.bindLong(36, value.isBookmarked());
        stmt.bindLong(37, value.getBookmarkId());
        stmt.bindLong(38, value.getCourseChapterMasterId());
        // The last six columns are all text, including marks_obtained_new and total_marks, which
        // sit alongside the numeric marks_obtained at position 22.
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
        // annotation_key is position 44, the last placeholder; it must stay last to line up with
        // the final column in createQuery.
        if (value.getAnnotationKey() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAnnotationKey());
        }
      }
    };
    // Built on the same database. handleMultiple on this adapter runs its DELETE once for each
    // entity passed to delete.
    this.__deletionAdapterOfContentEntity = new EntityDeletionOrUpdateAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone. An entity that was never stored still carries _id 0, and because
        // inserts here turn 0 into a fresh id, such an entity normally deletes nothing.
        return "DELETE FROM `content_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        // Only the key is bound; no other field affects which row is deleted.
        stmt.bindLong(1, value.get_id());
      }
    };
    // The shared statement compiles its SQL on first acquire and is then reused whenever it is not
    // held by another caller.
    this.__preparedStmtOfDeleteHomeworkContentsByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows tied to a work item for one user and institute. Example: for user 4
        // and institute 2, a row with work_id 9 is deleted, while a row with work_id 0 and a row
        // of user 5 are kept.
        final String _query = "DELETE From content_table WHERE user_id = ? AND institute_id = ? AND work_id != 0";
        return _query;
      }
    };
    // Same reuse scheme as the homework statement above.
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are kept and only their bookmark fields reset, so the content still shows up in the
        // list queries. Passing 0 as the bookmark id matches rows that already have bookmark_id 0
        // and rewrites them with the same values.
        final String _query = "UPDATE content_table SET bookmark_id = 0, is_bookmarked = 0 where bookmark_id = ? AND user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns every downloaded pdf row for one user and institute, whatever its work_id, grade or
   * subject. The result is an empty list when nothing matches.
   */
  @Override
  public List<ContentEntity> contentToSync(final int paramUserId,
      final int paramInstituteId) {
    // is_downloaded must equal exactly 1 and content_type must equal the literal 'pdf'. Both
    // conditions are fixed in the SQL, so only the user and institute ids come from the caller.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND is_downloaded = 1 AND content_type = 'pdf'";
    // Takes a query object with two argument slots from Room's shared pool. It must be released in
    // finally and must not be touched after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Positions follow the order of the placeholders in the WHERE clause: user first, institute
    // second.
    _statement.bindLong(_argIndex, paramUserId);
    _argIndex = 2;
    // Example: contentToSync(4, 2) ends with 4 at position 1 and 2 at position 2.
    _statement.bindLong(_argIndex, paramInstituteId);
    // Throws if the calling thread is inside a suspending transaction, before any query runs.
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor without copying it into memory, and null means the read cannot
    // be cancelled. The cursor is only valid until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // All work after opening the cursor sits in try, so the cursor is closed and the query
    // released even when mapping a row throws.
    try {
      // Indexes are looked up once by column name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing, so a renamed column fails here instead of
      // filling fields with the wrong values.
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
      // Sized from the cursor row count. With no matching rows the loop never runs and this empty
      // list is returned, never null.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last. No ORDER BY is given, so list order is whatever SQLite yields.
      while(_cursor.moveToNext()) {
        final int _tmpContentId;
        // Numeric columns that the entity holds as int are read with getInt directly; only the six
        // nullable numbers below get an isNull check.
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
        // is_external is read back as a string, matching how bind stored it.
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
        // Every row returned here holds 1 in this column, because the WHERE clause requires it.
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // getInt cannot signal NULL, so isNull is tested first; a NULL time_spent yields a null
        // Integer instead of 0.
        final Integer _tmpTimeSpent;
        // The same isNull-then-getInt pattern repeats for total_questions, marks_obtained,
        // result_id, is_finished and total_attempted.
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
        // size and completed_date are text and are read without an isNull check, like the other
        // string columns.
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
        // Arguments must follow the ContentEntity constructor order exactly: 43 values from
        // content_id through annotation_key. _id is not one of them and is set separately below.
        final ContentEntity _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswerSheetPath,_tmpAnnotationKey);
        // The row id is read with getInt and applied after construction, so the entity carries the
        // key the delete adapter matches on.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      // Returned from inside try; the finally block still runs afterwards to close the cursor and
      // release the query.
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool. After release the same
      // query object may be handed to another caller.
      _cursor.close();
      // Skipping this would leave the query object out of the pool; every reader in this class
      // ends the same way.
      _statement.release();
    }
  }

  /**
   * Deletes every given entity by _id inside one transaction. An empty array opens and commits a
   * transaction that changes nothing.
   */
  @Override
  public void delete(final ContentEntity... contentEntities) {
    // Checked before beginTransaction, so a call from inside a suspending transaction fails
    // without opening a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all entities, so either every delete is committed or, if one throws,
    // none are.
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity. The count of deleted rows it returns is discarded, so
      // callers cannot tell from this method whether anything matched.
      __deletionAdapterOfContentEntity.handleMultiple(contentEntities);
      // Marks success only after every delete ran; an exception skips this line, and
      // endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Clears the bookmark fields of rows that match one bookmark id, user and institute; the rows
   * themselves are kept.
   */
  @Override
  public void deleteBookmark(final int paramBookmarkId, final int paramUserId,
      final int paramInstituteId) {
    // Checked before acquiring the shared statement, so a rejected call never holds it.
    __db.assertNotSuspendingTransaction();
    // Returns the shared compiled statement if no other caller holds it, otherwise a newly
    // compiled one. Either way it must be released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    // Positions follow the WHERE clause: bookmark id, user, institute. Example: deleteBookmark(7,
    // 4, 2) clears rows with bookmark_id 7 for user 4 at institute 2.
    _stmt.bindLong(_argIndex, paramBookmarkId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, paramUserId);
    _argIndex = 3;
    // The institute is the last of the three arguments; the statement has no further placeholders.
    _stmt.bindLong(_argIndex, paramInstituteId);
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is discarded; zero matches is not treated as an
      // error.
      _stmt.executeUpdateDelete();
      // Reached only if the update did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether success was marked.
      __db.endTransaction();
      // Released after the transaction ends so the next call can reuse the compiled statement.
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  /**
   * Deletes all rows with a non-zero work_id for one user and institute; rows with work_id 0 stay
   * in place.
   */
  @Override
  public void deleteHomeworkContentsByUserId(final int paramUserId, final int paramInstituteId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire and release pattern as deleteBookmark.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeworkContentsByUserId.acquire();
    int _argIndex = 1;
    // Positions: user at 1, institute at 2, as in the WHERE clause.
    _stmt.bindLong(_argIndex, paramUserId);
    _argIndex = 2;
    // Example: deleteHomeworkContentsByUserId(4, 2) binds 4 and then 2.
    _stmt.bindLong(_argIndex, paramInstituteId);
    // The delete runs in its own transaction, so a failure part way leaves every row in place.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released.
      __db.endTransaction();
      // Runs even when the delete fails, so the shared statement is free for the next call.
      __preparedStmtOfDeleteHomeworkContentsByUserId.release(_stmt);
    }
  }

  /**
   * Lists every row for one work_id, user and institute_id. The parameter basketId is the value
   * compared with institute_id.
   */
  @Override
  public List<ContentEntity> getAllWorkContents(int workId, int userId, int basketId) {
    // No grade, subject or content type filter, so all rows under the work item for that user and
    // institute come back.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE work_id = ? AND user_id = ? AND institute_id = ?";
    // Three argument slots, matching the three placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Positions follow the WHERE clause: work id, user, then institute. Example:
    // getAllWorkContents(9, 4, 2) binds 9, 4 and 2 in that order.
    _statement.bindLong(_argIndex, workId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // basketId is bound to the institute_id placeholder.
    _statement.bindLong(_argIndex, basketId);
    // The assertion comes before the query, so nothing is opened when it throws.
    __db.assertNotSuspendingTransaction();
    // A live, uncancellable cursor, as in the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Some local index names differ from the column names; each index still points at the column
      // named in quotes, and only the order in the constructor call decides which field receives
      // it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // duration_in_min is held as _cursorIndexOfContentDuration and content_type as
      // _cursorIndexOfType in this method.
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
      // _cursorIndexOfBasketId holds the institute_id column.
      final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      // marks_obtained is held as _cursorIndexOfCorrectAnswers; total_attempted and is_finished
      // follow as _cursorIndexOfAnsweredQuestions and _cursorIndexOfIsFinish.
      final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
      final int _cursorIndexOfAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      // The type column is held as _cursorIndexOfContentTypeString, separate from content_type
      // above.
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
      // Empty list, not null, when the work item has no rows.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // Each pass builds one entity from the current row.
      while (_cursor.moveToNext()) {
        // These three locals are declared without final, unlike the rest, but each is still
        // assigned exactly once per row.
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
        // A NULL in time_spent becomes null, not 0.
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
        // marks_obtained is read through its differently named index; NULL stays null.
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
        // The position of each argument is what maps a column to a field: for example
        // _tmpCorrectAnswers in slot 21 is marks_obtained and _tmpBasketId in slot 14 is
        // institute_id.
        _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpContentDuration,_tmpType,_tmpTypeStr,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpBasketId,_tmpIsDownload,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpResultId,_tmpIsFinish,_tmpAnsweredQuestions,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpContentTypeString,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpChapterMasterId,_tmpResultMarks,_tmpTotalMarks,_tmpQueationPaperId,_tmpResultStatus,_tmpAnswerSheet,_tmpAnnotationKey);
        // _id is attached after construction.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      // Returned before the finally block closes the cursor.
      return _result;
    } finally {
      // The cursor is closed and the query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row for a work item by subject, content, user, institute and grade. Arguments are
   * bound in a different order from the parameter list, so the SQL placeholders, not the
   * signature, decide the positions.
   */
  @Override
  public ContentEntity getContentBySubject(int workId, int subjectId, int contentId, int userId,
      int basketId, int gradeId) {
    // Six equality filters; if several rows still match, only the first one the cursor yields is
    // returned.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE subject_id = ? AND  content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id= ?";
    // Six argument slots, one per placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Example: getContentBySubject(5, 2, 9, 1, 3, 4) binds subject 2 at 1, content 9 at 2, user 1
    // at 3, institute 3 at 4, grade 4 at 5 and work 5 at 6.
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    // contentId fills the second placeholder even though it is the third parameter.
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // basketId fills the institute_id placeholder.
    _statement.bindLong(_argIndex, basketId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 6;
    // workId is the first parameter but the last placeholder.
    _statement.bindLong(_argIndex, workId);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows; only the first is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 44 indexes are resolved even though at most one row is read, so a missing column fails
      // here even for an empty result.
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
      // Left unassigned until one of the two branches below sets it.
      final ContentEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null branch.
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
        // Nullable numbers keep NULL as null in the single-row readers too.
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
        // Same constructor order as the list readers.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpContentDuration,_tmpType,_tmpTypeStr,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpBasketId,_tmpIsDownload,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpResultId,_tmpIsFinish,_tmpAnsweredQuestions,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpContentTypeString,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpChapterMasterId,_tmpResultMarks,_tmpTotalMarks,_tmpQueationPaperId,_tmpResultStatus,_tmpAnswerSheet,_tmpAnnotationKey);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No matching row gives null, which callers must handle.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed even when the entity could not be built.
      _cursor.close();
      // The query goes back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Same lookup as getContentBySubject with an extra match on the content_type column. Parameters
   * are bound in placeholder order, not signature order.
   */
  @Override
  public ContentEntity getContentBySubjectAndContentType(int work_id, int subject_id,
      int content_id, int user_id, int institute_id, int grade_id, String content_type) {
    // Seven equality filters. content_type is compared with =, so a null content_type argument
    // never matches and the method returns null.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE subject_id = ? AND  content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id= ? AND content_type= ?";
    // Seven argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Example: getContentBySubjectAndContentType(5, 2, 9, 1, 3, 4, "pdf") binds 2, 9, 1, 3, 4, 5
    // and "pdf" at positions 1 to 7.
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
    // work_id again goes last among the numeric placeholders.
    _statement.bindLong(_argIndex, work_id);
    _argIndex = 7;
    // A null string is sent as NULL; in SQL, content_type = NULL is never true, so no row is
    // found.
    if (content_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Matched exactly against content_type, not against type or content_type_name.
      _statement.bindString(_argIndex, content_type);
    }
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name; a missing column throws here.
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
      // Set by exactly one of the two branches below.
      final ContentEntity _result;
      // false means nothing matched all seven filters.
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
        // is_external is read as text, as it was stored.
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
        // Same constructor order as the other readers; only the local names use underscores here.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTimeSpent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool after close.
      _statement.release();
    }
  }

  /**
   * Returns the distinct content_type_name values for one chapter of a subject, restricted to rows
   * not tied to a work item.
   */
  @Override
  public List<String> getContentByType(int subject_id, int chapter_id, int user_id, int institute_id,
      int grade_id) {
    // DISTINCT removes duplicates, so a chapter with five rows sharing two type names gives two
    // strings. work_id = 0 is fixed in the SQL.
    final String _sql = "select distinct content_type_name from content_table WHERE subject_id = ? AND chapter_id=? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id = 0";
    // Five argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Positions follow the WHERE clause: subject, chapter, user, institute, grade, which is also
    // the parameter order.
    _statement.bindLong(_argIndex, subject_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 5;
    // grade fills the last placeholder.
    _statement.bindLong(_argIndex, grade_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty list when no rows match.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // One string per distinct value, in cursor order.
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is used instead of a name lookup; a NULL
        // content_type_name is added as a null entry.
        _item = _cursor.getString(0);
        // Values are added as they come, without further filtering.
        _result.add(_item);
      }
      // Returned before the finally block runs.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Finds one row by exact content_name within a chapter, subject, user and institute. There is no
   * grade or work_id filter, so a name present under several work items returns whichever matching
   * row comes first.
   */
  @Override
  public ContentEntity getContentByVideoName(String content_name, int chapter_id, int subject_id,
      int user_id, int institute_id) {
    // content_name is compared with =, an exact comparison with no wildcard matching.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_name = ? AND  chapter_id = ? AND subject_id = ? AND user_id = ? AND institute_id = ?";
    // Five argument slots; the first is the name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null name binds NULL, and content_name = NULL never matches, so a null name returns null.
    if (content_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Any non-null string is bound as given, including an empty one.
      _statement.bindString(_argIndex, content_name);
    }
    // Remaining positions follow the WHERE clause: chapter, subject, user, institute.
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subject_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, institute_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Set by one of the branches below.
      final ContentEntity _result;
      // Only the first matching row is used.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTimeSpent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No row with that name gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Cursor closed before the query is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by content_id within a work item for a user and institute, with no grade or
   * subject filter. Parameters are bound in placeholder order, not signature order.
   */
  @Override
  public ContentEntity getContentByWork(final int work_id, final int content_id,
      final int user_id, final int institute_id) {
    // Four equality filters; several matches still return only the first.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND work_id= ?";
    // Four argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Example: getContentByWork(5, 9, 1, 3) binds content 9 at 1, user 1 at 2, institute 3 at 3
    // and work 5 at 4.
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // work_id is bound last although it is the first parameter.
    _statement.bindLong(_argIndex, work_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Set by one of the branches below.
      final ContentEntity _result;
      // false means no row under that work item holds the content.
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
        // Nullable numbers come back as null when NULL.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Like getContentByWork but also requires content_type to equal the type parameter. The column
   * compared is content_type, not the column called type.
   */
  @Override
  public ContentEntity getContentByWorkAndContentType(final int work_id, final int content_id,
      final int user_id, final int institute_id, final String type) {
    // Five equality filters; a null type never matches.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND work_id= ? AND content_type = ?";
    // Five argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // content_id first, then user and institute, as in the WHERE clause.
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // work_id fills position 4.
    _statement.bindLong(_argIndex, work_id);
    _argIndex = 5;
    // A null type binds NULL, so no row matches and null is returned.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Example: getContentByWorkAndContentType(5, 9, 1, 3, "pdf") binds 9, 1, 3, 5 and "pdf".
      _statement.bindString(_argIndex, type);
    }
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // The type column is read here even though the filter used content_type.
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
      // Only the first matching row is read.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }


  /**
   * Uses the same four filters as getContentByWork, but here the parameter order matches the
   * placeholder order: user, institute, work, content.
   */
  @Override
  public ContentEntity getContentByWorkContentId(int userId, int instituteId, int workId,
      int contentId) {
    // Four equality filters; the first matching row wins.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND work_id = ? AND content_id = ?";
    // Four argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Example: getContentByWorkContentId(1, 3, 5, 9) binds 1, 3, 5 and 9 at positions 1 to 4,
    // finding the same row as getContentByWork(5, 9, 1, 3).
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workId);
    _argIndex = 4;
    // contentId fills the last placeholder.
    _statement.bindLong(_argIndex, contentId);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Set by one of the branches below.
      final ContentEntity _result;
      // false means nothing matched.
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
        // Nullable numbers come back as null when NULL.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // The cursor is closed before the query is released.
      _cursor.close();
      // _statement.release() also sits in finally, so it runs after the cursor is closed whether the
      // read succeeded or threw.
      _statement.release();
    }
  }

  /**
   * Same as getContentByWorkContentId plus an exact match of content_type; parameters are bound in
   * signature order.
   */
  @Override
  public ContentEntity getContentByWorkContentIdByContentType(int userId, int instituteId,
      int workId, int contentId, String contentType) {
    // Five equality filters; a null contentType never matches.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND work_id = ? AND content_id = ? AND content_type =?";
    // Five argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Positions: user, institute, work, content, content type.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workId);
    _argIndex = 4;
    // contentId at position 4.
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 5;
    // A null contentType binds NULL, so null is returned.
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Compared against content_type, not against type or content_type_name.
      _statement.bindString(_argIndex, contentType);
    }
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // The type column is read separately from content_type.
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
      // Only the first matching row is read.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }


  /**
   * Finds one row by content, user, institute, grade and work item; unlike getContentBySubject
   * there is no subject filter.
   */
  @Override
  public ContentEntity getContentWithWorkId(final int contentId, final int userId,
      final int instituteId, final int gradeId, final int workId) {
    // Five equality filters; the first matching row wins.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id = ?";
    // Five argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Positions follow the signature: content, user, institute, grade, work.
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 4;
    // grade at position 4.
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 5;
    // Example: getContentWithWorkId(9, 1, 3, 4, 0) binds work 0 last and so only finds a row not
    // tied to a work item.
    _statement.bindLong(_argIndex, workId);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Set by one of the branches below.
      final ContentEntity _result;
      // false means nothing matched.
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
        // Nullable numbers come back as null when NULL.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Same as getContentWithWorkId plus an exact match of content_type, bound last.
   */
  @Override
  public ContentEntity getContentWithWorkIdByContentType(final int contentId, final int userId,
      final int instituteId, final int gradeId, final int workId, final String contentType) {
    // Six equality filters; a null contentType never matches.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ? AND work_id = ? AND content_type = ?";
    // Six argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Positions follow the signature: content, user, institute, grade, work, content type.
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 5;
    // work id at position 5.
    _statement.bindLong(_argIndex, workId);
    _argIndex = 6;
    // A null contentType binds NULL, so null is returned.
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Example: getContentWithWorkIdByContentType(9, 1, 3, 4, 5, "pdf") puts "pdf" at position 6.
      _statement.bindString(_argIndex, contentType);
    }
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // The type column is read separately from content_type.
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
      // Only the first matching row is read.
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
        // Same constructor order as the other readers.
        _result = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Finds one row by content, user, institute and grade with no work_id filter, so the returned
   * row may belong to any work item or to none.
   */
  @Override
  public ContentEntity getContentWithoutWorkId(int content_id, int user_id, int institute_id,
                                               int grade_id) {
    // Four equality filters; when the content exists under several work items, whichever row comes
    // first is returned.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ?";
    // Four argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Positions follow the signature: content, user, institute, grade.
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // grade fills the last placeholder.
    _statement.bindLong(_argIndex, grade_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Set by one of the branches below.
      final ContentEntity _result;
      // Only the first matching row is read.
      if (_cursor.moveToFirst()) {
        // Builds the entity straight from cursor reads in constructor order; Java evaluates the
        // arguments left to right. Each isNull ternary has type Integer, so a NULL gives null
        // without any unboxing.
        _result = new ContentEntity(_cursor.getInt(_cursorIndexOfContentId),_cursor.getString(_cursorIndexOfContentName),_cursor.getString(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfDurationInMin),_cursor.getString(_cursorIndexOfContentType),_cursor.getString(_cursorIndexOfContentTypeName),_cursor.getString(_cursorIndexOfThumb),_cursor.getString(_cursorIndexOfIsExternal),_cursor.getString(_cursorIndexOfLocalPath),_cursor.getInt(_cursorIndexOfGradeId),_cursor.getInt(_cursorIndexOfSubjectId),_cursor.getInt(_cursorIndexOfChapterId),_cursor.getInt(_cursorIndexOfUserId),_cursor.getInt(_cursorIndexOfInstituteId),_cursor.getInt(_cursorIndexOfIsDownloaded),_cursor.getString(_cursorIndexOfCreatedDate),_cursor.getString(_cursorIndexOfUpdatedDate),_cursor.getString(_cursorIndexOfUrl),_cursor.isNull(_cursorIndexOfTimeSpent) ? null : _cursor.getInt(_cursorIndexOfTimeSpent),_cursor.isNull(_cursorIndexOfTotalQuestions) ? null : _cursor.getInt(_cursorIndexOfTotalQuestions),_cursor.isNull(_cursorIndexOfMarksObtained) ? null : _cursor.getInt(_cursorIndexOfMarksObtained),_cursor.isNull(_cursorIndexOfResultId) ? null : _cursor.getInt(_cursorIndexOfResultId),_cursor.isNull(_cursorIndexOfIsFinished) ? null : _cursor.getInt(_cursorIndexOfIsFinished),_cursor.isNull(_cursorIndexOfTotalAttempted) ? null : _cursor.getInt(_cursorIndexOfTotalAttempted),_cursor.getString(_cursorIndexOfSize),_cursor.getString(_cursorIndexOfCompletedDate),_cursor.getInt(_cursorIndexOfWorkId),_cursor.getInt(_cursorIndexOfDisplayOrder),_cursor.getString(_cursorIndexOfType),_cursor.getInt(_cursorIndexOfChapterNumber),_cursor.getString(_cursorIndexOfChapterName),_cursor.getInt(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfIntroText),_cursor.getInt(_cursorIndexOfIsIntroDisplay),_cursor.getInt(_cursorIndexOfIsBookmarked),_cursor.getInt(_cursorIndexOfBookmarkId),_cursor.getInt(_cursorIndexOfCourseChapterMasterId),_cursor.getString(_cursorIndexOfMarksObtainedNew),_cursor.getString(_cursorIndexOfTotalMarks),_cursor.getString(_cursorIndexOfQuestionPaperId),_cursor.getString(_cursorIndexOfEvaluationStatus),_cursor.getString(_cursorIndexOfAnswersheetPath),_cursor.getString(_cursorIndexOfAnnotationKey));
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Uses the same WHERE clause and bind order as getContentWithoutWorkId; nothing in the query
   * restricts content_type, so any row matching the four ids can come back.
   */
  @Override
  public ContentEntity getPdfNote(int content_id, int user_id, int institute_id, int grade_id) {
    // Four equality filters; no work_id or content_type condition.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE content_id = ? AND user_id = ? AND institute_id = ? AND grade_id= ?";
    // Four argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Positions: content, user, institute, grade.
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // grade at position 4.
    _statement.bindLong(_argIndex, grade_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Set by one of the branches below.
      final ContentEntity _result;
      // Only the first matching row is read.
      if (_cursor.moveToFirst()) {
        // Inline reads as in getContentWithoutWorkId; the ternaries keep NULL numbers as null.
        _result = new ContentEntity(_cursor.getInt(_cursorIndexOfContentId),_cursor.getString(_cursorIndexOfContentName),_cursor.getString(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfDurationInMin),_cursor.getString(_cursorIndexOfContentType),_cursor.getString(_cursorIndexOfContentTypeName),_cursor.getString(_cursorIndexOfThumb),_cursor.getString(_cursorIndexOfIsExternal),_cursor.getString(_cursorIndexOfLocalPath),_cursor.getInt(_cursorIndexOfGradeId),_cursor.getInt(_cursorIndexOfSubjectId),_cursor.getInt(_cursorIndexOfChapterId),_cursor.getInt(_cursorIndexOfUserId),_cursor.getInt(_cursorIndexOfInstituteId),_cursor.getInt(_cursorIndexOfIsDownloaded),_cursor.getString(_cursorIndexOfCreatedDate),_cursor.getString(_cursorIndexOfUpdatedDate),_cursor.getString(_cursorIndexOfUrl),_cursor.isNull(_cursorIndexOfTimeSpent) ? null : _cursor.getInt(_cursorIndexOfTimeSpent),_cursor.isNull(_cursorIndexOfTotalQuestions) ? null : _cursor.getInt(_cursorIndexOfTotalQuestions),_cursor.isNull(_cursorIndexOfMarksObtained) ? null : _cursor.getInt(_cursorIndexOfMarksObtained),_cursor.isNull(_cursorIndexOfResultId) ? null : _cursor.getInt(_cursorIndexOfResultId),_cursor.isNull(_cursorIndexOfIsFinished) ? null : _cursor.getInt(_cursorIndexOfIsFinished),_cursor.isNull(_cursorIndexOfTotalAttempted) ? null : _cursor.getInt(_cursorIndexOfTotalAttempted),_cursor.getString(_cursorIndexOfSize),_cursor.getString(_cursorIndexOfCompletedDate),_cursor.getInt(_cursorIndexOfWorkId),_cursor.getInt(_cursorIndexOfDisplayOrder),_cursor.getString(_cursorIndexOfType),_cursor.getInt(_cursorIndexOfChapterNumber),_cursor.getString(_cursorIndexOfChapterName),_cursor.getInt(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfIntroText),_cursor.getInt(_cursorIndexOfIsIntroDisplay),_cursor.getInt(_cursorIndexOfIsBookmarked),_cursor.getInt(_cursorIndexOfBookmarkId),_cursor.getInt(_cursorIndexOfCourseChapterMasterId),_cursor.getString(_cursorIndexOfMarksObtainedNew),_cursor.getString(_cursorIndexOfTotalMarks),_cursor.getString(_cursorIndexOfQuestionPaperId),_cursor.getString(_cursorIndexOfEvaluationStatus),_cursor.getString(_cursorIndexOfAnswersheetPath),_cursor.getString(_cursorIndexOfAnnotationKey));
        // The key is attached before returning.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match gives null.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Writes one entity through INSERT OR REPLACE and returns the row id SQLite reports for it,
   * boxed as a Long.
   */
  @Override
  public Long insert(ContentEntity content) {
    // Checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // The single insert still runs in its own transaction.
    __db.beginTransaction();
    try {
      // With _id 0 the row id is the one SQLite assigned; an existing row that conflicts is
      // replaced rather than causing a failure.
      final Long _result_2 = __insertionAdapterOfContentEntity.insertAndReturnId(content);
      // Reached only if the insert did not throw.
      __db.setTransactionSuccessful();
      // Returned from try; endTransaction still runs and commits.
      return _result_2;
    } finally {
      // Commits when marked successful, otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Writes every entity in the list within one transaction and returns their row ids in the same
   * order as the list.
   */
  @Override
  public List<Long> insertAll(final ArrayList<ContentEntity> content) {
    // Checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list, so a failure part way leaves none of the rows written.
    __db.beginTransaction();
    try {
      // Example: three entities with _id 0 yield three new ids, the first id belonging to the
      // first entity; an empty list yields an empty id list.
      final List<Long> _result_2 = __insertionAdapterOfContentEntity.insertAndReturnIdsList(content);
      // Reached only after every row was written.
      __db.setTransactionSuccessful();
      // Returned from try; endTransaction still runs.
      return _result_2;
    } finally {
      // Commits or rolls back the whole batch.
      __db.endTransaction();
    }
  }

    /**
     * Lists every row for one user and institute, of any work item, grade, subject or type.
     */
    @Override
    public List<ContentEntity> listAllContents(final int userId, final int instituteId) {
        // The SQL is passed inline; two argument slots for user and institute.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ?", 2);
        int _argIndex = 1;
        // user at position 1.
        query.bindLong(_argIndex, userId);
        _argIndex = 2;
        // institute at position 2.
        query.bindLong(_argIndex, instituteId);
        // Checked before the cursor opens; this.__db is the same field the other methods use.
        this.__db.assertNotSuspendingTransaction();
        // Live, uncancellable cursor.
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        // The cursor and query are cleaned up in finally.
        try {
            // Index variables are named after their columns with two leading underscores; each
            // still resolves the quoted name.
            final int __id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int __content_id = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            final int __content_name = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
            final int __duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int __duration_in_min = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
            final int __content_type = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int __content_type_name = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_name");
            final int __thumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int __is_external = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
            final int __local_path = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            final int __grade_id = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
            final int __subject_id = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            final int __chapter_id = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int __user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int __institute_id = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
            final int __is_downloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
            final int __created_date = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int __updated_date = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int __url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int __time_spent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
            final int __total_questions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
            final int __marks_obtained = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained");
            final int __result_id = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
            final int __is_finished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
            final int __total_attempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
            final int __size = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int __completed_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
            final int __work_id = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int __display_order = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            final int __type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int __chapter_number = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int __chapter_name = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int __status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int __intro_text = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
            final int __is_intro_display = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
            final int __is_bookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
            final int __bookmark_id = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
            final int __course_chapter_master_id = CursorUtil.getColumnIndexOrThrow(_cursor, "course_chapter_master_id");
            final int __marks_obtained_new = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained_new");
            final int __total_marks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
            final int __question_paper_id = CursorUtil.getColumnIndexOrThrow(_cursor, "question_paper_id");
            final int __evaluation_status = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation_status");
            final int __answersheet_path = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
            final int __annotation_key = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
            // Empty list when the user has no rows at that institute.
            final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
            // Each row becomes one entity, in cursor order.
            while (_cursor.moveToNext()) {
                // Assigned once per row from the constructor call below.
                final ContentEntity _item;
                final int _tmpContent_id;
                _tmpContent_id = _cursor.getInt(__content_id);
                final String _tmpContent_name;
                _tmpContent_name = _cursor.getString(__content_name);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(__duration);
                final String _tmpDuration_in_min;
                _tmpDuration_in_min = _cursor.getString(__duration_in_min);
                final String _tmpContent_type;
                _tmpContent_type = _cursor.getString(__content_type);
                final String _tmpContent_type_name;
                _tmpContent_type_name = _cursor.getString(__content_type_name);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(__thumb);
                final String _tmpIs_external;
                _tmpIs_external = _cursor.getString(__is_external);
                final String _tmpLocal_path;
                _tmpLocal_path = _cursor.getString(__local_path);
                final int _tmpGrade_id;
                _tmpGrade_id = _cursor.getInt(__grade_id);
                final int _tmpSubject_id;
                _tmpSubject_id = _cursor.getInt(__subject_id);
                final int _tmpChapter_id;
                _tmpChapter_id = _cursor.getInt(__chapter_id);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(__user_id);
                final int _tmpInstitute_id;
                _tmpInstitute_id = _cursor.getInt(__institute_id);
                final int _tmpIs_downloaded;
                _tmpIs_downloaded = _cursor.getInt(__is_downloaded);
                final String _tmpCreated_date;
                _tmpCreated_date = _cursor.getString(__created_date);
                final String _tmpUpdated_date;
                _tmpUpdated_date = _cursor.getString(__updated_date);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(__url);
                // NULL numbers become null, not 0.
                final Integer _tmpTime_spent;
                if (_cursor.isNull(__time_spent)) {
                    _tmpTime_spent = null;
                } else {
                    _tmpTime_spent = _cursor.getInt(__time_spent);
                }
                final Integer _tmpTotal_questions;
                if (_cursor.isNull(__total_questions)) {
                    _tmpTotal_questions = null;
                } else {
                    _tmpTotal_questions = _cursor.getInt(__total_questions);
                }
                final Integer _tmpMarks_obtained;
                if (_cursor.isNull(__marks_obtained)) {
                    _tmpMarks_obtained = null;
                } else {
                    _tmpMarks_obtained = _cursor.getInt(__marks_obtained);
                }
                final Integer _tmpResult_id;
                if (_cursor.isNull(__result_id)) {
                    _tmpResult_id = null;
                } else {
                    _tmpResult_id = _cursor.getInt(__result_id);
                }
                final Integer _tmpIs_finished;
                if (_cursor.isNull(__is_finished)) {
                    _tmpIs_finished = null;
                } else {
                    _tmpIs_finished = _cursor.getInt(__is_finished);
                }
                final Integer _tmpTotal_attempted;
                if (_cursor.isNull(__total_attempted)) {
                    _tmpTotal_attempted = null;
                } else {
                    _tmpTotal_attempted = _cursor.getInt(__total_attempted);
                }
                final String _tmpSize;
                _tmpSize = _cursor.getString(__size);
                final String _tmpCompleted_date;
                _tmpCompleted_date = _cursor.getString(__completed_date);
                final int _tmpWork_id;
                _tmpWork_id = _cursor.getInt(__work_id);
                final int _tmpDisplay_order;
                _tmpDisplay_order = _cursor.getInt(__display_order);
                final String _tmpType;
                _tmpType = _cursor.getString(__type);
                final int _tmpChapter_number;
                _tmpChapter_number = _cursor.getInt(__chapter_number);
                final String _tmpChapter_name;
                _tmpChapter_name = _cursor.getString(__chapter_name);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(__status);
                final String _tmpIntro_text;
                _tmpIntro_text = _cursor.getString(__intro_text);
                final int _tmpIs_intro_display;
                _tmpIs_intro_display = _cursor.getInt(__is_intro_display);
                final int _tmpIs_bookmarked;
                _tmpIs_bookmarked = _cursor.getInt(__is_bookmarked);
                final int _tmpBookmark_id;
                _tmpBookmark_id = _cursor.getInt(__bookmark_id);
                final int _tmpCourse_chapter_master_id;
                _tmpCourse_chapter_master_id = _cursor.getInt(__course_chapter_master_id);
                final String _tmpMarks_obtained_new;
                _tmpMarks_obtained_new = _cursor.getString(__marks_obtained_new);
                final String _tmpTotal_marks;
                _tmpTotal_marks = _cursor.getString(__total_marks);
                final String _tmpQuestion_paper_id;
                _tmpQuestion_paper_id = _cursor.getString(__question_paper_id);
                final String _tmpEvaluation_status;
                _tmpEvaluation_status = _cursor.getString(__evaluation_status);
                final String _tmpAnswersheet_path;
                _tmpAnswersheet_path = _cursor.getString(__answersheet_path);
                final String _tmpAnnotation_key;
                _tmpAnnotation_key = _cursor.getString(__annotation_key);
                // Same constructor order as the other readers.
                _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
                final int _tmp_id;
                // The row id is read after the entity is built.
                _tmp_id = _cursor.getInt(__id);
                // The key is attached so delete can match this row later.
                _item.set_id(_tmp_id);
                // Appended in cursor order.
                _result.add(_item);
            }
            // Returned before the finally block runs.
            return _result;
        } finally {
            // Closed on every path.
            _cursor.close();
            // Returned to the pool.
            query.release();
        }
    }

    /**
     * Lists rows of one chapter for a user, institute and grade, limited to rows not tied to a
     * work item.
     */
    @Override
    public List<ContentEntity> listAllContentsByChapter(final int chapterId, final int userId,
            final int instituteId, final int gradeId) {
        // work_id = 0 is fixed in the SQL, so work item copies of the same content are left out.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE chapter_id = ? AND user_id = ? AND institute_id = ? AND grade_id = ? AND work_id = 0", 4);
        int _argIndex = 1;
        // Positions follow the signature: chapter, user, institute, grade.
        query.bindLong(_argIndex, chapterId);
        _argIndex = 2;
        query.bindLong(_argIndex, userId);
        _argIndex = 3;
        query.bindLong(_argIndex, instituteId);
        _argIndex = 4;
        // grade at position 4.
        query.bindLong(_argIndex, gradeId);
        // Checked before the cursor opens.
        this.__db.assertNotSuspendingTransaction();
        // Live, uncancellable cursor.
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Indexes resolved once by name.
            final int __id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int __content_id = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            final int __content_name = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
            final int __duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int __duration_in_min = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
            final int __content_type = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int __content_type_name = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_name");
            final int __thumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int __is_external = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
            final int __local_path = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            final int __grade_id = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
            final int __subject_id = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            final int __chapter_id = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int __user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int __institute_id = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
            final int __is_downloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
            final int __created_date = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int __updated_date = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int __url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int __time_spent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
            final int __total_questions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
            final int __marks_obtained = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained");
            final int __result_id = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
            final int __is_finished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
            final int __total_attempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
            final int __size = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int __completed_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
            final int __work_id = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int __display_order = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            final int __type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int __chapter_number = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int __chapter_name = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int __status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int __intro_text = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
            final int __is_intro_display = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intro_display");
            final int __is_bookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
            final int __bookmark_id = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
            final int __course_chapter_master_id = CursorUtil.getColumnIndexOrThrow(_cursor, "course_chapter_master_id");
            final int __marks_obtained_new = CursorUtil.getColumnIndexOrThrow(_cursor, "marks_obtained_new");
            final int __total_marks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
            final int __question_paper_id = CursorUtil.getColumnIndexOrThrow(_cursor, "question_paper_id");
            final int __evaluation_status = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation_status");
            final int __answersheet_path = CursorUtil.getColumnIndexOrThrow(_cursor, "answersheet_path");
            final int __annotation_key = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_key");
            // Empty list when the chapter has no rows.
            final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
            // Each row becomes one entity, in cursor order.
            while (_cursor.moveToNext()) {
                final ContentEntity _item;
                final int _tmpContent_id;
                _tmpContent_id = _cursor.getInt(__content_id);
                final String _tmpContent_name;
                _tmpContent_name = _cursor.getString(__content_name);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(__duration);
                final String _tmpDuration_in_min;
                _tmpDuration_in_min = _cursor.getString(__duration_in_min);
                final String _tmpContent_type;
                _tmpContent_type = _cursor.getString(__content_type);
                final String _tmpContent_type_name;
                _tmpContent_type_name = _cursor.getString(__content_type_name);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(__thumb);
                final String _tmpIs_external;
                _tmpIs_external = _cursor.getString(__is_external);
                final String _tmpLocal_path;
                _tmpLocal_path = _cursor.getString(__local_path);
                final int _tmpGrade_id;
                _tmpGrade_id = _cursor.getInt(__grade_id);
                final int _tmpSubject_id;
                _tmpSubject_id = _cursor.getInt(__subject_id);
                final int _tmpChapter_id;
                _tmpChapter_id = _cursor.getInt(__chapter_id);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(__user_id);
                final int _tmpInstitute_id;
                _tmpInstitute_id = _cursor.getInt(__institute_id);
                final int _tmpIs_downloaded;
                _tmpIs_downloaded = _cursor.getInt(__is_downloaded);
                final String _tmpCreated_date;
                _tmpCreated_date = _cursor.getString(__created_date);
                final String _tmpUpdated_date;
                _tmpUpdated_date = _cursor.getString(__updated_date);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(__url);
                // NULL numbers become null.
                final Integer _tmpTime_spent;
                if (_cursor.isNull(__time_spent)) {
                    _tmpTime_spent = null;
                } else {
                    _tmpTime_spent = _cursor.getInt(__time_spent);
                }
                final Integer _tmpTotal_questions;
                if (_cursor.isNull(__total_questions)) {
                    _tmpTotal_questions = null;
                } else {
                    _tmpTotal_questions = _cursor.getInt(__total_questions);
                }
                final Integer _tmpMarks_obtained;
                if (_cursor.isNull(__marks_obtained)) {
                    _tmpMarks_obtained = null;
                } else {
                    _tmpMarks_obtained = _cursor.getInt(__marks_obtained);
                }
                final Integer _tmpResult_id;
                if (_cursor.isNull(__result_id)) {
                    _tmpResult_id = null;
                } else {
                    _tmpResult_id = _cursor.getInt(__result_id);
                }
                final Integer _tmpIs_finished;
                if (_cursor.isNull(__is_finished)) {
                    _tmpIs_finished = null;
                } else {
                    _tmpIs_finished = _cursor.getInt(__is_finished);
                }
                final Integer _tmpTotal_attempted;
                if (_cursor.isNull(__total_attempted)) {
                    _tmpTotal_attempted = null;
                } else {
                    _tmpTotal_attempted = _cursor.getInt(__total_attempted);
                }
                final String _tmpSize;
                _tmpSize = _cursor.getString(__size);
                final String _tmpCompleted_date;
                _tmpCompleted_date = _cursor.getString(__completed_date);
                final int _tmpWork_id;
                // Always 0 here because of the WHERE clause.
                _tmpWork_id = _cursor.getInt(__work_id);
                final int _tmpDisplay_order;
                _tmpDisplay_order = _cursor.getInt(__display_order);
                final String _tmpType;
                _tmpType = _cursor.getString(__type);
                final int _tmpChapter_number;
                _tmpChapter_number = _cursor.getInt(__chapter_number);
                final String _tmpChapter_name;
                _tmpChapter_name = _cursor.getString(__chapter_name);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(__status);
                final String _tmpIntro_text;
                _tmpIntro_text = _cursor.getString(__intro_text);
                final int _tmpIs_intro_display;
                _tmpIs_intro_display = _cursor.getInt(__is_intro_display);
                final int _tmpIs_bookmarked;
                _tmpIs_bookmarked = _cursor.getInt(__is_bookmarked);
                final int _tmpBookmark_id;
                _tmpBookmark_id = _cursor.getInt(__bookmark_id);
                final int _tmpCourse_chapter_master_id;
                _tmpCourse_chapter_master_id = _cursor.getInt(__course_chapter_master_id);
                final String _tmpMarks_obtained_new;
                _tmpMarks_obtained_new = _cursor.getString(__marks_obtained_new);
                final String _tmpTotal_marks;
                _tmpTotal_marks = _cursor.getString(__total_marks);
                final String _tmpQuestion_paper_id;
                _tmpQuestion_paper_id = _cursor.getString(__question_paper_id);
                final String _tmpEvaluation_status;
                _tmpEvaluation_status = _cursor.getString(__evaluation_status);
                final String _tmpAnswersheet_path;
                _tmpAnswersheet_path = _cursor.getString(__answersheet_path);
                final String _tmpAnnotation_key;
                _tmpAnnotation_key = _cursor.getString(__annotation_key);
                // Same constructor order as the other readers.
                _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
                final int _tmp_id;
                _tmp_id = _cursor.getInt(__id);
                // The key is attached after construction.
                _item.set_id(_tmp_id);
                _result.add(_item);
            }
            // Returned before the finally block runs.
            return _result;
        } finally {
            // Closed on every path.
            _cursor.close();
            // Returned to the pool.
            query.release();
        }
    }

  /**
   * Lists every row of one subject for a user and institute, with no grade or work_id filter; the
   * four-argument overload below narrows this.
   */
  @Override
  public List<ContentEntity> listAllContentsBySubject(final int userId, final int instituteId,
      final int subjectId) {
    // Three equality filters on user, institute and subject.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND subject_id = ?", 3);
    int _argIndex = 1;
    // user at position 1.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    // subject at position 3.
    _statement.bindLong(_argIndex, subjectId);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Empty list when nothing matches.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // Each row becomes one entity, in cursor order.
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
        // NULL numbers become null.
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
        // work_id can be any value here, since it is not filtered.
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
        // Same constructor order as the other readers.
        _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        // The key is attached after construction.
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Returned before the finally block runs.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Adds grade and work_id = 0 to the three-argument overload, so only rows of that grade not tied
   * to a work item come back.
   */
  @Override
  public List<ContentEntity> listAllContentsBySubject(final int userId, final int instituteId,
      final int subjectId, final int gradeId) {
    // Only rows not tied to any work item (work_id = 0)
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ? AND subject_id = ? AND grade_id = ? AND work_id = 0", 4);
    // Positions: user, institute, subject, grade.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, instituteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 4;
    // grade at position 4.
    _statement.bindLong(_argIndex, gradeId);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Empty list when nothing matches.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // Each row becomes one entity, in cursor order.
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
        // Always 0 here because of the WHERE clause.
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
        // Same constructor order as the other readers.
        _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        // The key is attached after construction.
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Returned before the finally block runs.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Lists rows of one chapter whose content_type_name equals the given name, for a user, institute
   * and grade; unlike getContentByType there is no work_id filter.
   */
  @Override
  public List<ContentEntity> listAllContentsByType(String content_type_name, int chapter_id,
      int user_id, int institute_id, int grade_id) {
    // content_type_name is matched with =, so the name must be exact; this pairs with the distinct
    // names returned by getContentByType.
    final String _sql = "SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE chapter_id = ? AND user_id = ? AND institute_id = ? AND content_type_name=? AND grade_id = ?";
    // Five argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // chapter at position 1, then user and institute.
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 4;
    // A null name binds NULL and matches no rows, giving an empty list.
    if (content_type_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The name goes to position 4, between institute and grade, as in the WHERE clause.
      _statement.bindString(_argIndex, content_type_name);
    }
    _argIndex = 5;
    // grade at position 5.
    _statement.bindLong(_argIndex, grade_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name.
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
      // Empty list when nothing matches.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // Each row becomes one entity, in cursor order.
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
        // content_type_name is read back; every row here holds the name passed in.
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
        // Same constructor order as the other readers.
        _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        // The key is attached after construction.
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Returned before the finally block runs.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }

  /**
   * Lists a user's rows not tied to a work item whose content_id appears as a test_id in
   * questions_table with is_attempted = 1 for that same user; there is no institute filter.
   */
  @Override
  public List<ContentEntity> questionsAttempted(int user_id) {
    // The subquery collects distinct test ids from questions_table, and the outer IN keeps content
    // rows whose content_id is one of them. Example: attempted test ids 3 and 8 return the work_id
    // 0 rows with content_id 3 or 8.
    final String _sql = "select `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` from content_table where content_id in (SELECT Distinct test_id FROM questions_table WHERE user_id = ? AND is_attempted = 1) AND user_id = ? AND work_id = 0";
    // Two argument slots, both taking the same user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is inside the subquery.
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    // The second placeholder filters the outer content_table rows.
    _statement.bindLong(_argIndex, user_id);
    // Checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Live, uncancellable cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes resolved once by name; only content_table columns are selected.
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
      // Empty list when the user attempted nothing.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // Each row becomes one entity, in cursor order.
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
        // Always 0 here because of the WHERE clause.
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
        // Same constructor order as the other readers.
        _item = new ContentEntity(_tmpContentId,_tmpContentName,_tmpDuration,_tmpDurationInMin,_tmpContentType,_tmpContentTypeName,_tmpThumb,_tmpIsExternal,_tmpLocalPath,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpUserId,_tmpInstituteId,_tmpIsDownloaded,_tmpCreatedDate,_tmpUpdatedDate,_tmpUrl,_tmpTimeSpent,_tmpTotalQuestions,_tmpMarksObtained,_tmpResultId,_tmpIsFinished,_tmpTotalAttempted,_tmpSize,_tmpCompletedDate,_tmpWorkId,_tmpDisplayOrder,_tmpType,_tmpChapterNumber,_tmpChapterName,_tmpStatus,_tmpIntroText,_tmpIsIntroDisplay,_tmpIsBookmarked,_tmpBookmarkId,_tmpCourseChapterMasterId,_tmpMarksObtainedNew,_tmpTotalMarks,_tmpQuestionPaperId,_tmpEvaluationStatus,_tmpAnswersheetPath,_tmpAnnotationKey);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        // The key is attached after construction.
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Returned before the finally block runs.
      return _result;
    } finally {
      // Closed on every path.
      _cursor.close();
      // Returned to the pool.
      _statement.release();
    }
  }
}
