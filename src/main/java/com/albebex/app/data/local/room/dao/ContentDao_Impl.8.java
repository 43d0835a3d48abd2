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
 * Room implementation of {@link ContentDao}.
 */
public final class ContentDao_Impl implements ContentDao {
    /**
     * The database every query in this class runs on, checked for a suspending transaction before
     * each read.
     */
    private final RoomDatabase __db;

    /**
     * Returns every content row stored for one user within one institute, as a new list of
     * entities. There is no ORDER BY, so SQLite promises no row order. Callers that need
     * display_order or chapter_number order must sort the list themselves. No rows gives an empty
     * list, not null.
     */
    @Override
    public List<ContentEntity> listAllContents(final int userId, final int instituteId) {
        // Every column is aliased to its own name so the name lookups below find it. The argument
        // count of 2 must equal the number of ? placeholders. The pooled statement taken here must
        // go back through release() in the finally block.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE user_id = ? AND institute_id = ?", 2);
        // Bind positions are 1-based and follow the placeholders left to right: user_id is 1 and
        // institute_id is 2. Swapping them still runs, but it silently filters on the wrong
        // columns. The int arguments widen to long without loss.
        int _argIndex = 1;
        query.bindLong(_argIndex, userId);
        _argIndex = 2;
        query.bindLong(_argIndex, instituteId);
        // Room throws here if the calling thread is inside a suspending (coroutine) transaction. A
        // blocking read from that context could otherwise deadlock on the connection.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, so rows are read while it stays
        // open. null means no cancellation signal, so the query cannot be cancelled once started.
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Indices are looked up by name, not position, so the column order in the SELECT may
            // change freely. A name that is missing from the result throws
            // IllegalArgumentException before any row is read. Any column added to or renamed in
            // the SELECT needs a matching line here.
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
            // The list is sized to the cursor's row count, so adding rows never regrows it. Zero
            // rows leaves it empty.
            final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext() lands on row one.
            // It returns false at the end or when there are no rows.
            while (_cursor.moveToNext()) {
                final ContentEntity _item;
                final int _tmpContent_id;
                // For int fields, a NULL in the column reads back as 0. It can't be told apart
                // from a stored 0.
                _tmpContent_id = _cursor.getInt(__content_id);
                final String _tmpContent_name;
                // For String fields, a NULL column comes back as null and is passed to the entity
                // unchanged.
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
                final Integer _tmpTime_spent;
                // Only these six columns map to Integer. They are checked with isNull first so
                // that a missing value stays null instead of turning into 0. For example, a NULL
                // time_spent yields null, while a stored 0 yields 0.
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
                // Arguments are positional and must match ContentEntity's constructor order
                // exactly. Many neighbours share a type (int beside int, String beside String), so
                // a swap still compiles but puts values in the wrong fields. _id is not a
                // constructor argument.
                _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
                // _id is applied after construction through its setter. Dropping this step leaves
                // every entity without its row key.
                final int _tmp_id;
                _tmp_id = _cursor.getInt(__id);
                _item.set_id(_tmp_id);
                _result.add(_item);
            }
            // The list is returned from inside try, so the finally block still runs before the
            // caller receives it.
            return _result;
        } finally {
            // Closing the cursor frees its window on both the normal and the exception path. The
            // entities were already built from copied values, so they stay valid after the close.
            _cursor.close();
            // This returns the statement to Room's pool. It must not be touched after this line,
            // and skipping it would leak the pooled entry.
            query.release();
        }
    }

    /**
     * Returns rows for one chapter, user, institute and grade whose work_id is 0. Rows with any
     * other work_id are excluded even when all four ids match. As above, there is no ORDER BY, and
     * no rows gives an empty list.
     */
    @Override
    public List<ContentEntity> listAllContentsByChapter(final int chapterId, final int userId,
            final int instituteId, final int gradeId) {
        // The work_id = 0 test is written into the SQL, not bound, so only 4 placeholders are
        // counted. The argument count 4 must stay equal to them.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `content_table`.`_id` AS `_id`, `content_table`.`content_id` AS `content_id`, `content_table`.`content_name` AS `content_name`, `content_table`.`duration` AS `duration`, `content_table`.`duration_in_min` AS `duration_in_min`, `content_table`.`content_type` AS `content_type`, `content_table`.`content_type_name` AS `content_type_name`, `content_table`.`thumb` AS `thumb`, `content_table`.`is_external` AS `is_external`, `content_table`.`local_path` AS `local_path`, `content_table`.`grade_id` AS `grade_id`, `content_table`.`subject_id` AS `subject_id`, `content_table`.`chapter_id` AS `chapter_id`, `content_table`.`user_id` AS `user_id`, `content_table`.`institute_id` AS `institute_id`, `content_table`.`is_downloaded` AS `is_downloaded`, `content_table`.`created_date` AS `created_date`, `content_table`.`updated_date` AS `updated_date`, `content_table`.`url` AS `url`, `content_table`.`time_spent` AS `time_spent`, `content_table`.`total_questions` AS `total_questions`, `content_table`.`marks_obtained` AS `marks_obtained`, `content_table`.`result_id` AS `result_id`, `content_table`.`is_finished` AS `is_finished`, `content_table`.`total_attempted` AS `total_attempted`, `content_table`.`size` AS `size`, `content_table`.`completed_date` AS `completed_date`, `content_table`.`work_id` AS `work_id`, `content_table`.`display_order` AS `display_order`, `content_table`.`type` AS `type`, `content_table`.`chapter_number` AS `chapter_number`, `content_table`.`chapter_name` AS `chapter_name`, `content_table`.`status` AS `status`, `content_table`.`intro_text` AS `intro_text`, `content_table`.`is_intro_display` AS `is_intro_display`, `content_table`.`is_bookmarked` AS `is_bookmarked`, `content_table`.`bookmark_id` AS `bookmark_id`, `content_table`.`course_chapter_master_id` AS `course_chapter_master_id`, `content_table`.`marks_obtained_new` AS `marks_obtained_new`, `content_table`.`total_marks` AS `total_marks`, `content_table`.`question_paper_id` AS `question_paper_id`, `content_table`.`evaluation_status` AS `evaluation_status`, `content_table`.`answersheet_path` AS `answersheet_path`, `content_table`.`annotation_key` AS `annotation_key` FROM content_table WHERE chapter_id = ? AND user_id = ? AND institute_id = ? AND grade_id = ? AND work_id = 0", 4);
        // Positions follow the WHERE clause order: chapter_id is 1, user_id 2, institute_id 3 and
        // grade_id 4. All four are ints, so a reordered bind compiles and runs but filters on the
        // wrong columns.
        int _argIndex = 1;
        query.bindLong(_argIndex, chapterId);
        _argIndex = 2;
        query.bindLong(_argIndex, userId);
        _argIndex = 3;
        query.bindLong(_argIndex, instituteId);
        _argIndex = 4;
        query.bindLong(_argIndex, gradeId);
        // Same guard as in listAllContents: this throws when called from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // Not copied and not cancellable, so the cursor must stay open while rows are mapped
        // below.
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // The same name-based lookup as listAllContents. A column missing from the SELECT
            // throws here before any mapping happens.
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
            // Presized from the row count. Zero matching rows gives an empty list.
            final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ContentEntity _item;
                final int _tmpContent_id;
                // The row mapping from here to the add() is identical to listAllContents. A schema
                // change must be made in both methods, or the two lists will disagree.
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
                // The same six nullable Integer columns as above keep NULL as null. Every other
                // int column turns NULL into 0.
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
                // The same positional constructor order as listAllContents applies here. _id is
                // again left out and set afterwards.
                _item = new ContentEntity(_tmpContent_id,_tmpContent_name,_tmpDuration,_tmpDuration_in_min,_tmpContent_type,_tmpContent_type_name,_tmpThumb,_tmpIs_external,_tmpLocal_path,_tmpGrade_id,_tmpSubject_id,_tmpChapter_id,_tmpUser_id,_tmpInstitute_id,_tmpIs_downloaded,_tmpCreated_date,_tmpUpdated_date,_tmpUrl,_tmpTime_spent,_tmpTotal_questions,_tmpMarks_obtained,_tmpResult_id,_tmpIs_finished,_tmpTotal_attempted,_tmpSize,_tmpCompleted_date,_tmpWork_id,_tmpDisplay_order,_tmpType,_tmpChapter_number,_tmpChapter_name,_tmpStatus,_tmpIntro_text,_tmpIs_intro_display,_tmpIs_bookmarked,_tmpBookmark_id,_tmpCourse_chapter_master_id,_tmpMarks_obtained_new,_tmpTotal_marks,_tmpQuestion_paper_id,_tmpEvaluation_status,_tmpAnswersheet_path,_tmpAnnotation_key);
                // _id must be set before the item is added, or the list holds entities without
                // their row key.
                final int _tmp_id;
                _tmp_id = _cursor.getInt(__id);
                _item.set_id(_tmp_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs even if a column lookup or mapping step throws, so the cursor never stays
            // open past this method.
            _cursor.close();
            query.release();
        }
    }
}
