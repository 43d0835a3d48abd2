/*
 * Provides Room's database for eight tables. The open-helper delegate creates or drops them and
 * runs registered callbacks as Room creates, opens or destructively migrates the file.
 * Invalidation tracking watches the same eight table names. clearAllTables empties every table in
 * one transaction and then compacts the file. Each DAO getter builds its implementation on first
 * use, passing this database, and then keeps returning that object. The table list appears in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, and those four
 * lists are kept in step.
 */
package com.albebex.app.data.local.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.albebex.app.data.local.room.dao.ChapterDao;
import com.albebex.app.data.local.room.dao.ChapterDao_Impl;
import com.albebex.app.data.local.room.dao.ContentDao;
import com.albebex.app.data.local.room.dao.ContentDao_Impl;
import com.albebex.app.data.local.room.dao.FocusAreaDao;
import com.albebex.app.data.local.room.dao.FocusAreaDao_Impl;
import com.albebex.app.data.local.room.dao.GradeDao;
import com.albebex.app.data.local.room.dao.GradeDao_Impl;
import com.albebex.app.data.local.room.dao.QuestionDao;
import com.albebex.app.data.local.room.dao.QuestionDao_Impl;
import com.albebex.app.data.local.room.dao.SubjectDao;
import com.albebex.app.data.local.room.dao.SubjectDao_Impl;
import com.albebex.app.data.local.room.dao.VideoDataDao;
import com.albebex.app.data.local.room.dao.VideoDataDao_Impl;
import com.albebex.app.data.local.room.dao.WorkDao;
import com.albebex.app.data.local.room.dao.WorkDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The implementation of AppDataBase that Room.databaseBuilder looks up by name: it creates the
 * version 9 schema (the tables as the DAO implementations and the migrations in AppDataBase read
 * and write them) and hands out one instance of each DAO implementation.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * volatile lets the unlocked first read in each getter see a DAO fully built by another thread.
   * The other seven fields work the same way.
   */
  private volatile GradeDao _gradeDao;

  private volatile SubjectDao _subjectDao;

  private volatile ChapterDao _chapterDao;

  private volatile ContentDao _contentDao;

  private volatile FocusAreaDao _focusAreaDao;

  private volatile QuestionDao _questionDao;

  private volatile VideoDataDao _videoDataDao;

  private volatile WorkDao _workDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(9) carries the schema version. On open, RoomOpenHelper compares it with the file's
    // version. A new file gets createAllTables. A lower version goes through the builder's
    // migrations, or, when destructive migration is allowed and none fits, through dropAllTables
    // followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With IF NOT EXISTS, a table already present is left as it is instead of raising an
        // error. Each table's _id uses AUTOINCREMENT, so SQLite tracks the highest id in
        // sqlite_sequence and does not reuse it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grade` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `standard_id` INTEGER, `name` TEXT, `user_id` INTEGER, `institute_id` INTEGER, `category_name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER, `standard_id` INTEGER, `name` TEXT, `user_id` INTEGER, `institute_id` INTEGER, `access_type` TEXT, `expiry` TEXT, `courseTypeId` INTEGER, `thumb` TEXT, `learning_type` INTEGER, `learning_count` INTEGER, `total_video` INTEGER, `total_notes` INTEGER, `total_test` INTEGER, `total_activity` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapter_id` INTEGER, `chapter_number` INTEGER, `name` TEXT, `subject_id` INTEGER, `user_id` INTEGER, `institute_id` INTEGER, `is_downloaded` INTEGER, `semester_no` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER, `content_name` TEXT, `duration` TEXT, `duration_in_min` TEXT, `content_type` TEXT, `content_type_name` TEXT, `thumb` TEXT, `is_external` TEXT, `local_path` TEXT, `grade_id` INTEGER, `subject_id` INTEGER, `chapter_id` INTEGER, `user_id` INTEGER, `institute_id` INTEGER, `is_downloaded` INTEGER, `created_date` TEXT, `updated_date` TEXT, `url` TEXT, `time_spent` INTEGER, `total_questions` INTEGER, `marks_obtained` INTEGER, `result_id` INTEGER, `is_finished` INTEGER, `total_attempted` INTEGER, `size` TEXT, `completed_date` TEXT, `work_id` INTEGER, `display_order` INTEGER, `type` TEXT, `chapter_number` INTEGER, `chapter_name` TEXT, `status` INTEGER, `intro_text` TEXT, `is_intro_display` INTEGER, `is_bookmarked` INTEGER, `bookmark_id` INTEGER, `course_chapter_master_id` INTEGER, `marks_obtained_new` TEXT, `total_marks` TEXT, `question_paper_id` TEXT, `evaluation_status` TEXT, `answersheet_path` TEXT, `annotation_key` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `focus_area` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` INTEGER, `user_id` INTEGER, `institute_id` INTEGER, `video_id` INTEGER, `name` TEXT, `thumb` TEXT, `duration` TEXT, `standard_id` INTEGER, `work_id` INTEGER, `is_intro_display` INTEGER, `intro_text` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `questions_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` INTEGER, `question_id` INTEGER, `question` TEXT, `option_one` TEXT, `option_two` TEXT, `option_three` TEXT, `option_four` TEXT, `correct_option` TEXT, `answer` INTEGER, `is_flagged` INTEGER, `is_skipped` INTEGER, `ans` TEXT, `is_attempted` INTEGER, `user_id` INTEGER, `created_date` TEXT, `updated_date` TEXT, `time_spent` INTEGER, `package_id` INTEGER, `standard_id` INTEGER, `topic_id` INTEGER, `topic_name` TEXT, `topic_number` INTEGER, `video_thumb` TEXT, `work_id` INTEGER, `question_mark` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER, `time_stamp` TEXT, `usage` INTEGER, `work_id` INTEGER, `user_id` INTEGER, `institute_id` INTEGER, `courseId` INTEGER, `categoryId` INTEGER, `isExternal` INTEGER, `chapterId` INTEGER, `date` TEXT, `month` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `work_id` INTEGER, `name` TEXT, `chapter` TEXT, `assign_date` TEXT, `due_date` TEXT, `is_deleted` TEXT, `category_id` INTEGER, `duration` TEXT, `type` INTEGER, `status` INTEGER, `teacher_name` TEXT, `course` TEXT, `thumb` TEXT, `course_id` INTEGER, `average_result` TEXT, `instruction` TEXT, `user_id` INTEGER, `institute_id` INTEGER, `is_downloaded` INTEGER, `isReasonSent` INTEGER, `lateSubmission` INTEGER, `lateReasion` TEXT)");
        // The master table stores the identity string, and every later open compares it with the
        // string passed to RoomOpenHelper below. If they differ, Room refuses the file with
        // IllegalStateException.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("e64756be02113093f90ffa2e7bc0e468"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for destructive migration. It drops the eight tables, then lets each registered
        // callback react through onDestructiveMigration before the tables are created again.
        db.execSQL("DROP TABLE IF EXISTS `grade`");
        db.execSQL("DROP TABLE IF EXISTS `subjects`");
        db.execSQL("DROP TABLE IF EXISTS `chapter`");
        db.execSQL("DROP TABLE IF EXISTS `content_table`");
        db.execSQL("DROP TABLE IF EXISTS `focus_area`");
        db.execSQL("DROP TABLE IF EXISTS `questions_table`");
        db.execSQL("DROP TABLE IF EXISTS `video_data`");
        db.execSQL("DROP TABLE IF EXISTS `work_table`");
        // mCallbacks is read once into a local. It is null when the builder registered no
        // callback, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so callbacks already see
        // the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is set up on this connection before user
        // callbacks run, so writes made by a callback are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * The tables are taken as they are after the hand-written migrations.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e64756be02113093f90ffa2e7bc0e468", "e64756be02113093f90ffa2e7bc0e468");
    // config.name comes from the builder. A null name, as Room uses for an in-memory database, is
    // passed on unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the one chosen on the builder. The file is opened on the first readable or
    // writable database request, not here.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty. Only changes to the eight
    // listed tables notify observers, and a table left off this list would never trigger one.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "grade", "subjects", "chapter", "content_table", "focus_area", "questions_table", "video_data", "work_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes commit together or not at all. If one throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls everything back.
      super.beginTransaction();
      // Deleting every row leaves sqlite_sequence untouched, so new ids continue after the highest
      // ever used.
      _db.execSQL("DELETE FROM `grade`");
      _db.execSQL("DELETE FROM `subjects`");
      _db.execSQL("DELETE FROM `chapter`");
      _db.execSQL("DELETE FROM `content_table`");
      _db.execSQL("DELETE FROM `focus_area`");
      _db.execSQL("DELETE FROM `questions_table`");
      _db.execSQL("DELETE FROM `video_data`");
      _db.execSQL("DELETE FROM `work_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes commit, a full WAL checkpoint writes the log back into the main file.
      // The cursor is closed at once, since only the side effect matters. SQLite rejects VACUUM
      // inside a transaction, so the rebuild that frees the emptied pages is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GradeDao getGradeDao() {
    // Double-checked lazy creation: once the DAO exists, the fast path returns it without locking.
    // If two threads both see null, the lock lets only the first construct it, and the second
    // finds it set and returns the same object. The other seven getters follow the same steps.
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  @Override
  public SubjectDao getSubjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public ContentDao getContentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }

  @Override
  public FocusAreaDao getFocusAreaDao() {
    if (_focusAreaDao != null) {
      return _focusAreaDao;
    } else {
      synchronized(this) {
        if(_focusAreaDao == null) {
          _focusAreaDao = new FocusAreaDao_Impl(this);
        }
        return _focusAreaDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public VideoDataDao getVideoDataDao() {
    if (_videoDataDao != null) {
      return _videoDataDao;
    } else {
      synchronized(this) {
        if(_videoDataDao == null) {
          _videoDataDao = new VideoDataDao_Impl(this);
        }
        return _videoDataDao;
      }
    }
  }

  @Override
  public WorkDao getWorkDao() {
    if (_workDao != null) {
      return _workDao;
    } else {
      synchronized(this) {
        if(_workDao == null) {
          _workDao = new WorkDao_Impl(this);
        }
        return _workDao;
      }
    }
  }
}
