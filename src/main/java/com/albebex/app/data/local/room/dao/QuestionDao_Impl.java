/*
 * Stores, changes, deletes and reads quiz question rows in the SQLite table questions_table
 * through a Room database, mapping each row to a QuestionDataModel with 26 columns. The
 * constructor builds two entity adapters and two shared delete statements once, and the public
 * methods reuse them. Write methods open a transaction, run the statement and mark success only
 * after it returns, so a failure rolls the whole call back. Read methods bind their arguments into
 * a pooled query, resolve every column index by name, copy each row into a new model through its
 * setters, and then close the cursor and release the query.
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

import com.albebex.app.data.local.room.entity.QuestionDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QuestionDao over one RoomDatabase. All state is final and set in the constructor, and
 * every method goes through the same database, so this object adds no locking of its own. The
 * column list appears in the insert SQL, the update SQL and all four SELECTs, and each has its own
 * bind or read code. A new column has to be added to each of these places, in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // Database that every method runs against. It supplies the transactions for the write methods
  // and the cursors for the read methods.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert and insertAll. It is reused
  // across calls instead of being compiled each time.
  private final EntityInsertionAdapter<QuestionDataModel> __insertionAdapterOfQuestionDataModel;

  // Builds and binds the full-row UPDATE used by updateWithModel. Rows are matched on _id, which
  // is bound a second time as the last placeholder.
  private final EntityDeletionOrUpdateAdapter<QuestionDataModel> __updateAdapterOfQuestionDataModel;

  // Shared DELETE that removes rows by test, user, standard and work, not by _id. deleteById
  // acquires it and must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared DELETE that removes every row belonging to one user. deleteByUserId acquires it and
  // must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Only stores the database and defines the SQL and bind code for each helper. Each helper
  // compiles its statement when a method first acquires it, not here.
  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionDataModel = new EntityInsertionAdapter<QuestionDataModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that conflicts on a key or unique column, then inserts
        // the new one. nullif(?, 0) turns an _id of 0 into NULL, so SQLite picks the key when _id
        // is the table's integer primary key. For example, a model with _id 0 becomes a new row,
        // while a model with _id 7 replaces the row that already holds key 7.
        return "INSERT OR REPLACE INTO `questions_table` (`_id`,`test_id`,`question_id`,`question`,`option_one`,`option_two`,`option_three`,`option_four`,`correct_option`,`answer`,`is_flagged`,`is_skipped`,`ans`,`is_attempted`,`user_id`,`created_date`,`updated_date`,`time_spent`,`package_id`,`standard_id`,`topic_id`,`topic_name`,`topic_number`,`video_thumb`,`work_id`,`question_mark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionDataModel value) {
        // Position 1 feeds the nullif, so _id 0 here means "let the database assign the key".
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTest_id());
        stmt.bindLong(3, value.getQuestion_id());
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getOption_one() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOption_one());
        }
        if (value.getOption_two() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_two());
        }
        if (value.getOption_three() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_three());
        }
        if (value.getOption_four() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOption_four());
        }
        if (value.getCorrect_option() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCorrect_option());
        }
        // answer is bound as a number here, while ans at position 13 is bound as text. They are
        // separate columns with separate getters.
        stmt.bindLong(10, value.getAnswer());
        stmt.bindLong(11, value.getIs_flagged());
        stmt.bindLong(12, value.getIs_skipped());
        if (value.getAns() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAns());
        }
        stmt.bindLong(14, value.getIs_attempted());
        stmt.bindLong(15, value.getUser_id());
        if (value.getCreated_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_date());
        }
        if (value.getUpdated_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdated_date());
        }
        stmt.bindLong(18, value.getTime_spent());
        stmt.bindLong(19, value.getPackage_id());
        stmt.bindLong(20, value.getStandard_id());
        stmt.bindLong(21, value.getTopic_id());
        if (value.getTopic_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTopic_name());
        }
        stmt.bindLong(23, value.getTopic_number());
        if (value.getVideo_thumb() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVideo_thumb());
        }
        // The work_id column is filled from getWorkId. This is the one getter whose name does not
        // follow the column's underscore name.
        stmt.bindLong(25, value.getWorkId());
        if (value.getQuestion_mark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuestion_mark());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint violation, undoes that statement's
    // changes and throws. Inside updateWithModel's transaction, that exception skips
    // setTransactionSuccessful, so updates already made for earlier models in the same call are
    // rolled back too.
    this.__updateAdapterOfQuestionDataModel = new EntityDeletionOrUpdateAdapter<QuestionDataModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is written, including _id itself, and the row is chosen by WHERE _id = ?.
        // That makes 27 placeholders. A model whose _id matches no row changes nothing and raises
        // no error.
        return "UPDATE OR ABORT `questions_table` SET `_id` = ?,`test_id` = ?,`question_id` = ?,`question` = ?,`option_one` = ?,`option_two` = ?,`option_three` = ?,`option_four` = ?,`correct_option` = ?,`answer` = ?,`is_flagged` = ?,`is_skipped` = ?,`ans` = ?,`is_attempted` = ?,`user_id` = ?,`created_date` = ?,`updated_date` = ?,`time_spent` = ?,`package_id` = ?,`standard_id` = ?,`topic_id` = ?,`topic_name` = ?,`topic_number` = ?,`video_thumb` = ?,`work_id` = ?,`question_mark` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionDataModel value) {
        // Binds the model's own _id into SET, so the key written back is the key the row is
        // matched on and the primary key does not change.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTest_id());
        stmt.bindLong(3, value.getQuestion_id());
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getOption_one() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOption_one());
        }
        if (value.getOption_two() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_two());
        }
        if (value.getOption_three() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_three());
        }
        if (value.getOption_four() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOption_four());
        }
        if (value.getCorrect_option() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCorrect_option());
        }
        stmt.bindLong(10, value.getAnswer());
        stmt.bindLong(11, value.getIs_flagged());
        stmt.bindLong(12, value.getIs_skipped());
        if (value.getAns() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAns());
        }
        stmt.bindLong(14, value.getIs_attempted());
        stmt.bindLong(15, value.getUser_id());
        if (value.getCreated_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_date());
        }
        if (value.getUpdated_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdated_date());
        }
        stmt.bindLong(18, value.getTime_spent());
        stmt.bindLong(19, value.getPackage_id());
        stmt.bindLong(20, value.getStandard_id());
        stmt.bindLong(21, value.getTopic_id());
        if (value.getTopic_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTopic_name());
        }
        stmt.bindLong(23, value.getTopic_number());
        if (value.getVideo_thumb() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVideo_thumb());
        }
        stmt.bindLong(25, value.getWorkId());
        if (value.getQuestion_mark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuestion_mark());
        }
        // Position 27 is the WHERE key. For a model with _id 12, the statement runs as SET `_id` =
        // 12, ... WHERE `_id` = 12 and touches only that row.
        stmt.bindLong(27, value.get_id());
      }
    };
    // Matches rows on test, user and work, and on the standard id either equal to the argument or
    // equal to 0. For example, standardID 5 deletes rows with standard_id 5 and rows with
    // standard_id 0, but keeps rows with standard_id 3.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From questions_table WHERE test_id = ? AND user_id = ? AND (standard_id = ? OR standard_id = 0) AND work_id = ?";
        return _query;
      }
    };
    // Has a single placeholder for the user id and no other filter, so every test and work of that
    // user is cleared.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From questions_table WHERE user_id = ?";
        return _query;
      }
    };
  }

  // Inserts all given models in one transaction, so either all of them are stored or none are. An
  // empty array runs no inserts and commits an empty transaction. The first call checks that the
  // thread is not inside a suspending (coroutine) transaction before it does blocking SQL.
  @Override
  public void insert(final QuestionDataModel... questionDataModel) {
    __db.assertNotSuspendingTransaction();
    // Begins the transaction before any insert, so a failure partway through the array can undo
    // the rows already written.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds and executes it once for each model, then
      // releases it. Conflicting rows are replaced, as described for the SQL.
      __insertionAdapterOfQuestionDataModel.insert(questionDataModel);
      // Marked successful only after every insert has returned. An exception skips this line, so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. Without it the database would stay inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Same transaction rule as insert. It returns one row id per model in list order, taken from
  // each insert, so models inserted with _id 0 report their assigned keys. An empty list gives an
  // empty list back.
  @Override
  public List<Long> insertAll(final List<QuestionDataModel> questionDataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfQuestionDataModel.insertAndReturnIdsList(questionDataModels);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the commit happens after the
      // result is captured.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds each model into the UPDATE and runs it, one model at a time. The per-row
  // change counts it produces are ignored here, so a model that matched no row goes unnoticed. A
  // constraint failure on any model rolls back the whole call.
  @Override
  public void updateWithModel(final QuestionDataModel... questionDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestionDataModel.handleMultiple(questionDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by test, user, standard and work rather than by _id, with the same standard_id-or-0
  // rule as the shared statement. Arguments are bound before the transaction opens. That is fine
  // because binding only fills the compiled statement.
  @Override
  public void deleteById(final int testId, final int userId, final int standardID, final int workId) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement if no other call is using it. Otherwise a fresh one is
    // compiled for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Bind positions follow the placeholder order in the SQL: test_id, user_id, standard_id,
    // work_id. Swapping two of them would delete other rows without any error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, testId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, standardID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, workId);
    __db.beginTransaction();
    try {
      // Deleting zero rows is not an error. The transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws. Skipping this would
      // leave the cached statement marked as in use, and later calls would compile a new one each
      // time.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Clears every question row of one user with a single statement. The acquire, bind, transaction
  // and release steps are the same as in deleteById.
  @Override
  public void deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // Returns one question for the given test, question, user and work, where standard_id equals
  // standardId or is 0. The SQL has no ORDER BY. If a standard-specific row and a standard-0 row
  // both match, the model comes from whichever row the cursor yields first. The method returns
  // null when nothing matches.
  @Override
  public QuestionDataModel getQuestionDataModel(final int testID, final int ques_id, final int userId,
      final int standardId, final int workId) {
    // Each column is aliased to its own name, so the getColumnIndexOrThrow lookups below find them
    // whatever the table's physical column order is.
    final String _sql = "SELECT `questions_table`.`_id` AS `_id`, `questions_table`.`test_id` AS `test_id`, `questions_table`.`question_id` AS `question_id`, `questions_table`.`question` AS `question`, `questions_table`.`option_one` AS `option_one`, `questions_table`.`option_two` AS `option_two`, `questions_table`.`option_three` AS `option_three`, `questions_table`.`option_four` AS `option_four`, `questions_table`.`correct_option` AS `correct_option`, `questions_table`.`answer` AS `answer`, `questions_table`.`is_flagged` AS `is_flagged`, `questions_table`.`is_skipped` AS `is_skipped`, `questions_table`.`ans` AS `ans`, `questions_table`.`is_attempted` AS `is_attempted`, `questions_table`.`user_id` AS `user_id`, `questions_table`.`created_date` AS `created_date`, `questions_table`.`updated_date` AS `updated_date`, `questions_table`.`time_spent` AS `time_spent`, `questions_table`.`package_id` AS `package_id`, `questions_table`.`standard_id` AS `standard_id`, `questions_table`.`topic_id` AS `topic_id`, `questions_table`.`topic_name` AS `topic_name`, `questions_table`.`topic_number` AS `topic_number`, `questions_table`.`video_thumb` AS `video_thumb`, `questions_table`.`work_id` AS `work_id`, `questions_table`.`question_mark` AS `question_mark` FROM questions_table WHERE test_id = ? AND question_id = ? AND user_id = ? AND  (standard_id = ? OR standard_id = 0) AND work_id = ?";
    // Gets a pooled query object sized for 5 arguments. It must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Placeholder order here is test_id, question_id, user_id, standard_id, work_id, matching the
    // parameter order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ques_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, standardId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without copying it, and null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before any row is read. A column missing from the result
      // throws IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_option");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flagged");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skipped");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attempted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
      final int _cursorIndexOfTopicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_number");
      final int _cursorIndexOfVideoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfQuestionMark = CursorUtil.getColumnIndexOrThrow(_cursor, "question_mark");
      final QuestionDataModel _result;
      // Only the first row is read. An empty result leaves _result null, so callers must check for
      // null before using it.
      if(_cursor.moveToFirst()) {
        _result = new QuestionDataModel();
        // Copies each column into the model through its setter, with text columns read by
        // getString and numeric columns by getInt. This read order names the same 26 columns as
        // the insert bind code.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.setTest_id(_cursor.getInt(_cursorIndexOfTestId));
        _result.setQuestion_id(_cursor.getInt(_cursorIndexOfQuestionId));
        _result.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
        _result.setOption_one(_cursor.getString(_cursorIndexOfOptionOne));
        _result.setOption_two(_cursor.getString(_cursorIndexOfOptionTwo));
        _result.setOption_three(_cursor.getString(_cursorIndexOfOptionThree));
        _result.setOption_four(_cursor.getString(_cursorIndexOfOptionFour));
        _result.setCorrect_option(_cursor.getString(_cursorIndexOfCorrectOption));
        _result.setAnswer(_cursor.getInt(_cursorIndexOfAnswer));
        _result.setIs_flagged(_cursor.getInt(_cursorIndexOfIsFlagged));
        _result.setIs_skipped(_cursor.getInt(_cursorIndexOfIsSkipped));
        _result.setAns(_cursor.getString(_cursorIndexOfAns));
        _result.setIs_attempted(_cursor.getInt(_cursorIndexOfIsAttempted));
        _result.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _result.setCreated_date(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setUpdated_date(_cursor.getString(_cursorIndexOfUpdatedDate));
        _result.setTime_spent(_cursor.getInt(_cursorIndexOfTimeSpent));
        _result.setPackage_id(_cursor.getInt(_cursorIndexOfPackageId));
        _result.setStandard_id(_cursor.getInt(_cursorIndexOfStandardId));
        _result.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        _result.setTopic_name(_cursor.getString(_cursorIndexOfTopicName));
        _result.setTopic_number(_cursor.getInt(_cursorIndexOfTopicNumber));
        _result.setVideo_thumb(_cursor.getString(_cursorIndexOfVideoThumb));
        _result.setWorkId(_cursor.getInt(_cursorIndexOfWorkId));
        _result.setQuestion_mark(_cursor.getString(_cursorIndexOfQuestionMark));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every question of the given user, test and work whose standard_id equals standardID or
  // is 0. For example, standardID 4 returns rows with standard 4 together with rows stored under
  // standard 0. The list may be empty but is never null.
  @Override
  public List<QuestionDataModel> getQuestions(final int testId, final int userId, final int standardID,
      final int workId) {
    final String _sql = "SELECT `questions_table`.`_id` AS `_id`, `questions_table`.`test_id` AS `test_id`, `questions_table`.`question_id` AS `question_id`, `questions_table`.`question` AS `question`, `questions_table`.`option_one` AS `option_one`, `questions_table`.`option_two` AS `option_two`, `questions_table`.`option_three` AS `option_three`, `questions_table`.`option_four` AS `option_four`, `questions_table`.`correct_option` AS `correct_option`, `questions_table`.`answer` AS `answer`, `questions_table`.`is_flagged` AS `is_flagged`, `questions_table`.`is_skipped` AS `is_skipped`, `questions_table`.`ans` AS `ans`, `questions_table`.`is_attempted` AS `is_attempted`, `questions_table`.`user_id` AS `user_id`, `questions_table`.`created_date` AS `created_date`, `questions_table`.`updated_date` AS `updated_date`, `questions_table`.`time_spent` AS `time_spent`, `questions_table`.`package_id` AS `package_id`, `questions_table`.`standard_id` AS `standard_id`, `questions_table`.`topic_id` AS `topic_id`, `questions_table`.`topic_name` AS `topic_name`, `questions_table`.`topic_number` AS `topic_number`, `questions_table`.`video_thumb` AS `video_thumb`, `questions_table`.`work_id` AS `work_id`, `questions_table`.`question_mark` AS `question_mark` FROM questions_table WHERE user_id = ? AND test_id = ? AND (standard_id = ? OR standard_id = 0) AND work_id = ?";
    // Four placeholders, and the SQL asks for user_id before test_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // userId is bound first and testId second to match the placeholder order, which is the reverse
    // of the parameter order. Binding them by parameter order would search for the wrong user and
    // test.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, standardID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_option");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flagged");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skipped");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attempted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
      final int _cursorIndexOfTopicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_number");
      final int _cursorIndexOfVideoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfQuestionMark = CursorUtil.getColumnIndexOrThrow(_cursor, "question_mark");
      // The list is pre-sized from the cursor's row count. With no matching rows the loop never
      // runs and an empty list is returned.
      final List<QuestionDataModel> _result = new ArrayList<QuestionDataModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, starting with the
      // first.
      while(_cursor.moveToNext()) {
        final QuestionDataModel _item;
        _item = new QuestionDataModel();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setTest_id(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestion_id(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
        _item.setOption_one(_cursor.getString(_cursorIndexOfOptionOne));
        _item.setOption_two(_cursor.getString(_cursorIndexOfOptionTwo));
        _item.setOption_three(_cursor.getString(_cursorIndexOfOptionThree));
        _item.setOption_four(_cursor.getString(_cursorIndexOfOptionFour));
        _item.setCorrect_option(_cursor.getString(_cursorIndexOfCorrectOption));
        _item.setAnswer(_cursor.getInt(_cursorIndexOfAnswer));
        _item.setIs_flagged(_cursor.getInt(_cursorIndexOfIsFlagged));
        _item.setIs_skipped(_cursor.getInt(_cursorIndexOfIsSkipped));
        _item.setAns(_cursor.getString(_cursorIndexOfAns));
        _item.setIs_attempted(_cursor.getInt(_cursorIndexOfIsAttempted));
        _item.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _item.setCreated_date(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdated_date(_cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setTime_spent(_cursor.getInt(_cursorIndexOfTimeSpent));
        _item.setPackage_id(_cursor.getInt(_cursorIndexOfPackageId));
        _item.setStandard_id(_cursor.getInt(_cursorIndexOfStandardId));
        _item.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        _item.setTopic_name(_cursor.getString(_cursorIndexOfTopicName));
        _item.setTopic_number(_cursor.getInt(_cursorIndexOfTopicNumber));
        _item.setVideo_thumb(_cursor.getString(_cursorIndexOfVideoThumb));
        _item.setWorkId(_cursor.getInt(_cursorIndexOfWorkId));
        _item.setQuestion_mark(_cursor.getString(_cursorIndexOfQuestionMark));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getQuestions but with no standard_id filter. It returns rows of any standard for the
  // given user, test and work.
  @Override
  public List<QuestionDataModel> getQuestionsByWorkId(final int testId, final int userId, final int workId) {
    final String _sql = "SELECT `questions_table`.`_id` AS `_id`, `questions_table`.`test_id` AS `test_id`, `questions_table`.`question_id` AS `question_id`, `questions_table`.`question` AS `question`, `questions_table`.`option_one` AS `option_one`, `questions_table`.`option_two` AS `option_two`, `questions_table`.`option_three` AS `option_three`, `questions_table`.`option_four` AS `option_four`, `questions_table`.`correct_option` AS `correct_option`, `questions_table`.`answer` AS `answer`, `questions_table`.`is_flagged` AS `is_flagged`, `questions_table`.`is_skipped` AS `is_skipped`, `questions_table`.`ans` AS `ans`, `questions_table`.`is_attempted` AS `is_attempted`, `questions_table`.`user_id` AS `user_id`, `questions_table`.`created_date` AS `created_date`, `questions_table`.`updated_date` AS `updated_date`, `questions_table`.`time_spent` AS `time_spent`, `questions_table`.`package_id` AS `package_id`, `questions_table`.`standard_id` AS `standard_id`, `questions_table`.`topic_id` AS `topic_id`, `questions_table`.`topic_name` AS `topic_name`, `questions_table`.`topic_number` AS `topic_number`, `questions_table`.`video_thumb` AS `video_thumb`, `questions_table`.`work_id` AS `work_id`, `questions_table`.`question_mark` AS `question_mark` FROM questions_table WHERE user_id = ? AND test_id = ? AND work_id = ?";
    // Three placeholders, bound in SQL order: user_id, test_id, work_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_option");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flagged");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skipped");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attempted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
      final int _cursorIndexOfTopicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_number");
      final int _cursorIndexOfVideoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfQuestionMark = CursorUtil.getColumnIndexOrThrow(_cursor, "question_mark");
      // Same mapping as the other list readers. An empty result yields an empty list.
      final List<QuestionDataModel> _result = new ArrayList<QuestionDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionDataModel _item;
        _item = new QuestionDataModel();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setTest_id(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestion_id(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
        _item.setOption_one(_cursor.getString(_cursorIndexOfOptionOne));
        _item.setOption_two(_cursor.getString(_cursorIndexOfOptionTwo));
        _item.setOption_three(_cursor.getString(_cursorIndexOfOptionThree));
        _item.setOption_four(_cursor.getString(_cursorIndexOfOptionFour));
        _item.setCorrect_option(_cursor.getString(_cursorIndexOfCorrectOption));
        _item.setAnswer(_cursor.getInt(_cursorIndexOfAnswer));
        _item.setIs_flagged(_cursor.getInt(_cursorIndexOfIsFlagged));
        _item.setIs_skipped(_cursor.getInt(_cursorIndexOfIsSkipped));
        _item.setAns(_cursor.getString(_cursorIndexOfAns));
        _item.setIs_attempted(_cursor.getInt(_cursorIndexOfIsAttempted));
        _item.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _item.setCreated_date(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdated_date(_cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setTime_spent(_cursor.getInt(_cursorIndexOfTimeSpent));
        _item.setPackage_id(_cursor.getInt(_cursorIndexOfPackageId));
        _item.setStandard_id(_cursor.getInt(_cursorIndexOfStandardId));
        _item.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        _item.setTopic_name(_cursor.getString(_cursorIndexOfTopicName));
        _item.setTopic_number(_cursor.getInt(_cursorIndexOfTopicNumber));
        _item.setVideo_thumb(_cursor.getString(_cursorIndexOfVideoThumb));
        _item.setWorkId(_cursor.getInt(_cursorIndexOfWorkId));
        _item.setQuestion_mark(_cursor.getString(_cursorIndexOfQuestionMark));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's questions for one test that have is_attempted equal to 1 and work_id equal
  // to 0. Both values are fixed in the SQL and cannot be passed in. For example, an attempted row
  // with work_id 3 is left out.
  @Override
  public List<QuestionDataModel> questionsAttempted(final int testID, final int userId) {
    final String _sql = "SELECT `questions_table`.`_id` AS `_id`, `questions_table`.`test_id` AS `test_id`, `questions_table`.`question_id` AS `question_id`, `questions_table`.`question` AS `question`, `questions_table`.`option_one` AS `option_one`, `questions_table`.`option_two` AS `option_two`, `questions_table`.`option_three` AS `option_three`, `questions_table`.`option_four` AS `option_four`, `questions_table`.`correct_option` AS `correct_option`, `questions_table`.`answer` AS `answer`, `questions_table`.`is_flagged` AS `is_flagged`, `questions_table`.`is_skipped` AS `is_skipped`, `questions_table`.`ans` AS `ans`, `questions_table`.`is_attempted` AS `is_attempted`, `questions_table`.`user_id` AS `user_id`, `questions_table`.`created_date` AS `created_date`, `questions_table`.`updated_date` AS `updated_date`, `questions_table`.`time_spent` AS `time_spent`, `questions_table`.`package_id` AS `package_id`, `questions_table`.`standard_id` AS `standard_id`, `questions_table`.`topic_id` AS `topic_id`, `questions_table`.`topic_name` AS `topic_name`, `questions_table`.`topic_number` AS `topic_number`, `questions_table`.`video_thumb` AS `video_thumb`, `questions_table`.`work_id` AS `work_id`, `questions_table`.`question_mark` AS `question_mark` FROM questions_table WHERE user_id = ? AND test_id=? AND is_attempted = 1 AND work_id = 0";
    // Only two arguments are bound, because the attempted flag and work id are literals in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // userId goes to position 1 and testID to position 2, again the reverse of the parameter
    // order, to match the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_option");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flagged");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skipped");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfIsAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attempted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
      final int _cursorIndexOfTopicNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_number");
      final int _cursorIndexOfVideoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfQuestionMark = CursorUtil.getColumnIndexOrThrow(_cursor, "question_mark");
      // Each matching row becomes a new model, built the same way as in getQuestions. No match
      // gives an empty list.
      final List<QuestionDataModel> _result = new ArrayList<QuestionDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionDataModel _item;
        _item = new QuestionDataModel();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setTest_id(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestion_id(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
        _item.setOption_one(_cursor.getString(_cursorIndexOfOptionOne));
        _item.setOption_two(_cursor.getString(_cursorIndexOfOptionTwo));
        _item.setOption_three(_cursor.getString(_cursorIndexOfOptionThree));
        _item.setOption_four(_cursor.getString(_cursorIndexOfOptionFour));
        _item.setCorrect_option(_cursor.getString(_cursorIndexOfCorrectOption));
        _item.setAnswer(_cursor.getInt(_cursorIndexOfAnswer));
        _item.setIs_flagged(_cursor.getInt(_cursorIndexOfIsFlagged));
        _item.setIs_skipped(_cursor.getInt(_cursorIndexOfIsSkipped));
        _item.setAns(_cursor.getString(_cursorIndexOfAns));
        _item.setIs_attempted(_cursor.getInt(_cursorIndexOfIsAttempted));
        _item.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _item.setCreated_date(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdated_date(_cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setTime_spent(_cursor.getInt(_cursorIndexOfTimeSpent));
        _item.setPackage_id(_cursor.getInt(_cursorIndexOfPackageId));
        _item.setStandard_id(_cursor.getInt(_cursorIndexOfStandardId));
        _item.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        _item.setTopic_name(_cursor.getString(_cursorIndexOfTopicName));
        _item.setTopic_number(_cursor.getInt(_cursorIndexOfTopicNumber));
        _item.setVideo_thumb(_cursor.getString(_cursorIndexOfVideoThumb));
        _item.setWorkId(_cursor.getInt(_cursorIndexOfWorkId));
        _item.setQuestion_mark(_cursor.getString(_cursorIndexOfQuestionMark));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
