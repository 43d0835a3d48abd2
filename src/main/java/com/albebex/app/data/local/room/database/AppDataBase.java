/*
 * Builds one shared Room database for the app, named topscorer_roomdb, and holds the hand-written
 * schema upgrades from version 1 to 9. The first call to getAppDataBase creates eight Migration
 * objects, registers them on the builder and caches the built database in a static field, and
 * later calls return that same object. Each migration edits tables with raw SQL. Two of them also
 * reset a time_interval preference and a per-user offline-date preference alongside the table
 * changes.
 */
package com.albebex.app.data.local.room.database;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albebex.app.data.local.room.dao.ChapterDao;
import com.albebex.app.data.local.room.dao.ContentDao;
import com.albebex.app.data.local.room.dao.FocusAreaDao;
import com.albebex.app.data.local.room.dao.GradeDao;
import com.albebex.app.data.local.room.dao.QuestionDao;
import com.albebex.app.data.local.room.dao.SubjectDao;
import com.albebex.app.data.local.room.dao.VideoDataDao;
import com.albebex.app.data.local.room.dao.WorkDao;
import com.albebex.app.utils.PrefUtils;

public abstract class AppDataBase extends RoomDatabase {

  /**
   * Cached singleton that stays null until the first getAppDataBase call and is then reused for
   * the rest of the process.
   */
  private static AppDataBase instance;

  /**
   * Room generates the bodies of these abstract accessors in the subclass it builds, so callers
   * reach DAOs only through an instance returned by getAppDataBase.
   */
  public abstract GradeDao getGradeDao();
  public abstract SubjectDao getSubjectDao();
  public abstract ChapterDao getChapterDao();
  public abstract ContentDao getContentDao();
  public abstract FocusAreaDao getFocusAreaDao();
  public abstract QuestionDao questionDao();
  public abstract VideoDataDao getVideoDataDao();
  public abstract WorkDao getWorkDao();

  /**
   * Returns the cached database and builds it on first use. The context argument matters only on
   * that first call, and only its application context is kept.
   */
  public static AppDataBase getAppDataBase(Context context) {
    if (instance == null) {
      // Adds three nullable columns, so rows already present read NULL in each of them.
      // courseTypeId starts as TEXT here and is redefined as INTEGER NOT NULL when version 3
      // rebuilds subjects.
      Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
          db.execSQL("ALTER TABLE " + "chapter" + "  ADD COLUMN " + "semester_no" + " INTEGER");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "completed_date" + " TEXT");
          db.execSQL("ALTER TABLE " + "subjects" + "  ADD COLUMN " + "courseTypeId" + " TEXT");
          Log.e("migrate", "MIGRATION_1_2");
        }
      };

      Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

          // Drops subjects with all its rows and recreates it with the new column set. Nothing is
          // copied across, so the table is empty after upgrading from version 2.
          db.execSQL("DROP TABLE " + "subjects");
          db.execSQL("CREATE TABLE IF NOT EXISTS '" + "subjects" + "' ('" + "_id" + "' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, '" + "subject_id" + "' INTEGER NOT NULL, '" + "standard_id" + "' INTEGER NOT NULL, '" + "name" + "' TEXT, '" + "user_id" + "' INTEGER NOT NULL, '" + "institute_id" + "' INTEGER NOT NULL, '" + "access_type" + "' TEXT NOT NULL, '" + "expiry" + "' TEXT NOT NULL, '" + "courseTypeId" + "' INTEGER NOT NULL, '" + "thumb" + "' TEXT NOT NULL, '" + "learning_type" + "' INTEGER NOT NULL, '" + "learning_count" + "' INTEGER NOT NULL, '" + "total_video" + "' INTEGER NOT NULL, '" + "total_notes" + "' INTEGER NOT NULL, '" + "total_test" + "' INTEGER NOT NULL, '" + "total_activity" + "' INTEGER NOT NULL)");

          // Clears the saved time_interval and blanks the offline-date entry for the current user
          // and institute. For example, Userid 12 and instituteId 3 give the key
          // offline_date_subject_12_3, and with no instituteId saved the suffix falls back to 0.
          new PrefUtils().save("time_interval", "0");
          String offlineKey = "offline_date_" + "subject_" + new PrefUtils().getInt("Userid") + "_" + new PrefUtils().getString("instituteId",
              "0");
          new PrefUtils().save(offlineKey, "");
          Log.e("migrate", "MIGRATION_2_3");
        }
      };

      // Repeats the preference reset from the 2 to 3 step before altering tables, so a device
      // going straight from 2 to 4 runs it twice with the same result.
      Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
          new PrefUtils().save("time_interval", "0");
          String offlineKey = "offline_date_" + "subject_" + new PrefUtils().getInt("Userid") + "_" + new PrefUtils().getString("instituteId", "0");
          new PrefUtils().save(offlineKey, "");

          // SQLite will not add a NOT NULL column without a non-null default, so each such column
          // carries DEFAULT 0 and existing rows read 0.
          db.execSQL("ALTER TABLE " + "questions_table" + "  ADD COLUMN " + "standard_id" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "focus_area" + "  ADD COLUMN " + "standard_id" + " INTEGER DEFAULT 0 NOT NULL");

          db.execSQL("ALTER TABLE " + "grade" + "  ADD COLUMN " + "category_name" + " TEXT");
        }
      };

      Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
          // Creates an empty video_data table, and IF NOT EXISTS keeps the statement from failing
          // when the table is already present.
          db.execSQL("CREATE TABLE IF NOT EXISTS '" + "video_data" + "' ('" + "_id" + "' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, '" + "video_id" + "' INTEGER NOT NULL, '" + "time_stamp" + "' TEXT, '" + "usage" + "' INTEGER NOT NULL, '" + "work_id" + "' INTEGER NOT NULL, '" + "user_id" + "' INTEGER NOT NULL, '" + "courseId" + "' INTEGER NOT NULL, '" + "categoryId" + "' INTEGER NOT NULL, '" + "isExternal" + "' INTEGER NOT NULL, '" + "institute_id" + "' INTEGER NOT NULL,'" + "chapterId" + "' INTEGER NOT NULL, '" + "date" + "' TEXT NOT NULL, '" + "month" + "' TEXT NOT NULL)");
        }
      };

      Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

          // Creates work_table, then adds a work_id column to content_table, questions_table and
          // focus_area. Existing rows get work_id 0 and the other listed defaults, while the new
          // TEXT columns stay NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS '" + "work_table" + "' ('" + "_id" + "' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, '" + "work_id" + "' INTEGER NOT NULL, '" + "name" + "' TEXT, '" + "chapter" + "' TEXT, '" + "assign_date" + "' TEXT, '" + "due_date" + "' TEXT, '" + "is_deleted" + "' TEXT, '" + "category_id" + "' INTEGER NOT NULL, '" + "duration" + "' TEXT, '" + "type" + "' INTEGER NOT NULL, '" + "status" + "' INTEGER NOT NULL, '" + "teacher_name" + "' TEXT, '" + "course" + "' TEXT, '" + "thumb" + "' TEXT, '" + "course_id" + "' INTEGER NOT NULL, '" + "average_result" + "' TEXT, '" + "instruction" + "' TEXT, '" +
              "is_downloaded" + "' INTEGER NOT NULL, '" + "user_id" + "' INTEGER NOT NULL, '" + "institute_id" + "' INTEGER NOT NULL)");

          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "work_id" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "display_order" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "type" + " TEXT");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "chapter_number" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "chapter_name" + " TEXT");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "status" + " INTEGER DEFAULT 0 NOT NULL");

          db.execSQL("ALTER TABLE " + "questions_table" + "  ADD COLUMN " + "work_id" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "focus_area" + "  ADD COLUMN " + "work_id" + " INTEGER DEFAULT 0 NOT NULL");
        }
      };

      Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "intro_text" + " TEXT");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "is_intro_display" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "is_bookmarked" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "bookmark_id" + " INTEGER DEFAULT 0 NOT NULL");

          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "course_chapter_master_id" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "total_marks" + " TEXT");
          // Existing questions get the text '1' as their mark, and the column stays nullable.
          db.execSQL("ALTER TABLE " + "questions_table" + "  ADD COLUMN " + "question_mark" + " TEXT DEFAULT '1'");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "marks_obtained_new" + " TEXT");
          // Copies each row's marks_obtained into the new TEXT column. This needs marks_obtained
          // to exist already, and it must run after the ALTER above that adds marks_obtained_new.
          db.execSQL("UPDATE content_table SET marks_obtained_new  = marks_obtained");

          db.execSQL("ALTER TABLE " + "focus_area" + "  ADD COLUMN " + "is_intro_display" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "focus_area" + "  ADD COLUMN " + "intro_text" + " TEXT");
        }
      };

      Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

          // The two new flags default to 0 for existing work rows, and the reason text defaults to
          // NULL.
          db.execSQL("ALTER TABLE " + "work_table" + "  ADD COLUMN " + "isReasonSent" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "work_table" + "  ADD COLUMN " + "lateSubmission" + " INTEGER DEFAULT 0 NOT NULL");
          db.execSQL("ALTER TABLE " + "work_table" + "  ADD COLUMN " + "lateReasion" + " TEXT");

        }
      };

      Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {

          // Adds four nullable TEXT columns to content_table, and all existing rows read NULL for
          // them.
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "question_paper_id" + " TEXT");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "evaluation_status" + " TEXT");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "answersheet_path" + " TEXT");
          db.execSQL("ALTER TABLE " + "content_table" + "  ADD COLUMN " + "annotation_key" + " TEXT");
        }
      };

      // Keeps only the application context so the singleton does not hold the caller's Activity.
      // Room chains the migrations by their start and end versions, so a version-5 file opened
      // under a version-9 schema runs 5_6, 6_7, 7_8 and 8_9 in order. No destructive fallback is
      // set, so a missing step makes Room throw on open. allowMainThreadQueries lifts Room's
      // main-thread check, and TRUNCATE cuts the rollback journal to zero length at each commit.
      instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "topscorer_roomdb")
          .allowMainThreadQueries()
          .addMigrations(MIGRATION_1_2)
          .addMigrations(MIGRATION_2_3)
          .addMigrations(MIGRATION_3_4)
          .addMigrations(MIGRATION_4_5)
          .addMigrations(MIGRATION_5_6)
          .addMigrations(MIGRATION_6_7)
          .addMigrations(MIGRATION_7_8)
          .addMigrations(MIGRATION_8_9)
          .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build();
    }

    // Every call after the first returns here directly and ignores the new context.
    return instance;
  }


}
