/*
 * Holds one question and a learner's progress on it as a plain mutable bean: the question text,
 * its four options and the correct one, topic and package identifiers, attempt state, time spent,
 * and the owning user, standard and work. Every field is private and is reached only through a
 * getter and setter that read or assign it directly, with no checks or conversion.
 */
package com.albebex.app.data.local.room.entity;

public class QuestionDataModel {

  /**
   * Unset fields keep Java defaults, which are 0 for each int and null for each String, so a fresh
   * object reports 0 for _id until set_id is called.
   */
  private int _id;

  private int test_id;

  private int question_id;

  private String question;

  private String correct_option;

  private String option_one;

  private String option_two;

  private String option_three;

  private String option_four;

  private int package_id;

  private int topic_id;

  private int topic_number;

  private String topic_name;

  private String created_date;

  private String updated_date;

  /**
   * is_attempted, is_skipped and is_flagged are stored as int rather than boolean, so any integer
   * passes through their setters unchanged.
   */
  private int is_attempted;

  /**
   * ans and answer are separate fields with their own accessors, and setting one leaves the other
   * as it was.
   */
  private String ans;

  private int answer;

  private int is_skipped;

  private int is_flagged;

  private String video_thumb;

  /**
   * No unit or bound is enforced on time_spent here, so setTime_spent stores negative or any other
   * values exactly as given.
   */
  private int time_spent;

  private int user_id;

  private int standard_id;

  private int workId;


  /**
   * The mark is kept as a String, not a number. The database migration that adds question_mark to
   * questions_table fills existing rows with the text '1'.
   */
  private String question_mark;


  public String getAns() {
    return ans;
  }

  public int getAnswer() {
    return answer;
  }

  public String getCorrect_option() {
    return correct_option;
  }

  public String getCreated_date() {
    return created_date;
  }

  public int getIs_attempted() {
    return is_attempted;
  }

  public int getIs_flagged() {
    return is_flagged;
  }

  public int getIs_skipped() {
    return is_skipped;
  }

  public String getOption_four() {
    return option_four;
  }

  public String getOption_one() {
    return option_one;
  }

  public String getOption_three() {
    return option_three;
  }

  public String getOption_two() {
    return option_two;
  }

  public int getPackage_id() {
    return package_id;
  }

  public String getQuestion() {
    return question;
  }

  public int getQuestion_id() {
    return question_id;
  }

  public int getTest_id() {
    return test_id;
  }

  public int getTime_spent() {
    return time_spent;
  }

  public int getTopic_id() {
    return topic_id;
  }

  public String getTopic_name() {
    return topic_name;
  }

  public int getTopic_number() {
    return topic_number;
  }

  public String getUpdated_date() {
    return updated_date;
  }

  public int getUser_id() {
    return user_id;
  }

  public String getVideo_thumb() {
    return video_thumb;
  }

  public int getStandard_id() {
    return standard_id;
  }

  public int getWorkId() {
    return workId;
  }

  public int get_id() {
    return _id;
  }

  public void setAns(String ans) {
    this.ans = ans;
  }

  public void setAnswer(int answer) {
    this.answer = answer;
  }

  public void setCorrect_option(String correct_option) {
    this.correct_option = correct_option;
  }

  public void setCreated_date(String created_date) {
    this.created_date = created_date;
  }

  public void setIs_attempted(int is_attempted) {
    this.is_attempted = is_attempted;
  }

  public void setIs_flagged(int is_flagged) {
    this.is_flagged = is_flagged;
  }

  public void setIs_skipped(int is_skipped) {
    this.is_skipped = is_skipped;
  }

  public void setOption_four(String option_four) {
    this.option_four = option_four;
  }

  public void setOption_one(String option_one) {
    this.option_one = option_one;
  }

  public void setOption_three(String option_three) {
    this.option_three = option_three;
  }

  public void setOption_two(String option_two) {
    this.option_two = option_two;
  }

  public void setPackage_id(int package_id) {
    this.package_id = package_id;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public void setQuestion_id(int question_id) {
    this.question_id = question_id;
  }

  public void setTest_id(int test_id) {
    this.test_id = test_id;
  }

  public void setTime_spent(int time_spent) {
    this.time_spent = time_spent;
  }

  public void setTopic_id(int topic_id) {
    this.topic_id = topic_id;
  }

  public void setTopic_name(String topic_name) {
    this.topic_name = topic_name;
  }

  public void setTopic_number(int topic_number) {
    this.topic_number = topic_number;
  }

  public void setUpdated_date(String updated_date) {
    this.updated_date = updated_date;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public void setVideo_thumb(String video_thumb) {
    this.video_thumb = video_thumb;
  }

  public void setStandard_id(int standard_id) {
    this.standard_id = standard_id;
  }

  public void setWorkId(int workId) {
    this.workId = workId;
  }

  public void set_id(int _id) {
    this._id = _id;
  }

  /**
   * Returns the mark as stored text, so callers needing a number must parse it themselves. It
   * stays null until setQuestion_mark is called.
   */
  public String getQuestion_mark() {
    return question_mark;
  }

  public void setQuestion_mark(String question_mark) {
    this.question_mark = question_mark;
  }
}
