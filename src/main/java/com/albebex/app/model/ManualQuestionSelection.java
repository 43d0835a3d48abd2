/*
 * Models a question-selection response read by Gson, with a status flag and one Data block. Data
 * carries the questions available for picking, each with its MCQ options, and a nested tree that
 * runs from chapter lists to courses, chapters and topics, plus course categories,
 * question-type-to-topic links, a template type and a total count. Every class implements
 * Serializable, so the whole tree can also pass through Java serialization. Fields are marked
 * @Expose, which matters only when the Gson instance is built to exclude unmarked fields; the
 * accessors just read and write the fields.
 */
package com.albebex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManualQuestionSelection implements Serializable {

    /**
     * Null if the response has no data key; reach the lists through getData() and check it first.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("status")
    private boolean status;

    /**
     * One question that may be picked; chapter_id and id are ints, while marks, level, objective
     * and type stay as raw strings, so any numeric use of marks needs a parse by the caller.
     */
    public static class AvailableQuestionList implements Serializable {

        @Expose
        @SerializedName("chapter_id")
        private int chapter_id;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("levelOfQuestion")
        private String levelOfQuestion;

        @Expose
        @SerializedName("marks")
        private String marks;

        @Expose
        @SerializedName("questionIndex")
        private int questionIndex;

        @Expose
        @SerializedName("questionObjective")
        private String questionObjective;

        @Expose
        @SerializedName("questionText")
        private String questionText;

        @Expose
        @SerializedName("question_type")
        private String question_type;

        /**
         * The explicit null equals the default; Gson runs the implicit no-argument constructor, so
         * an absent mcqOptions key leaves this null and callers must check before looping.
         */
        @Expose
        @SerializedName("mcqOptions")
        private List<McqOption> mcqOptions = null;

        /**
         * Public with no accessor and defaulting to the string "0"; that default survives only
         * when the key is absent, since a JSON null overwrites it with null.
         */
        @Expose
        @SerializedName("lineSpacing")
        public String lineSpacing = "0";

        public int getChapter_id() {
            return chapter_id;
        }

        public int getId() {
            return id;
        }

        public String getLevelOfQuestion() {
            return levelOfQuestion;
        }

        public String getMarks() {
            return marks;
        }

        public List<McqOption> getMcqOptions() {
            return mcqOptions;
        }

        public int getQuestionIndex() {
            return questionIndex;
        }

        public String getQuestionObjective() {
            return questionObjective;
        }

        public String getQuestionText() {
            return questionText;
        }

        public String getQuestion_type() {
            return question_type;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevelOfQuestion(String levelOfQuestion) {
            this.levelOfQuestion = levelOfQuestion;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public void setMcqOptions(List<McqOption> mcqOptions) {
            this.mcqOptions = mcqOptions;
        }

        public void setQuestionIndex(int questionIndex) {
            this.questionIndex = questionIndex;
        }

        public void setQuestionObjective(String questionObjective) {
            this.questionObjective = questionObjective;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        public void setQuestion_type(String question_type) {
            this.question_type = question_type;
        }
    }

    /**
     * One answer option. Its fields use boxed Boolean and Integer, so a missing key stays null
     * instead of false or 0, and unboxing getIsCorrect() or getOptionId() into a primitive then
     * throws NullPointerException.
     */
    public static class McqOption implements Serializable {

        @Expose
        @SerializedName("isCorrect")
        private Boolean isCorrect;

        /**
         * optionAsImage is a String, not a boolean, and optionImageNames is one string rather than
         * a list; any testing or splitting is left to callers.
         */
        @Expose
        @SerializedName("optionAsImage")
        private String optionAsImage;

        @Expose
        @SerializedName("optionId")
        private Integer optionId;

        @Expose
        @SerializedName("optionImageNames")
        private String optionImageNames;

        @Expose
        @SerializedName("optionPrefix")
        private String optionPrefix;

        @Expose
        @SerializedName("optionText")
        private String optionText;

        @Expose
        @SerializedName("questionId")
        private Integer questionId;

        /**
         * optionPrefix and shuffledPrefix are stored side by side, and nothing in this class keeps
         * them consistent.
         */
        @Expose
        @SerializedName("shuffledPrefix")
        private String shuffledPrefix;

        public Boolean getIsCorrect() {
            return isCorrect;
        }

        public String getOptionAsImage() {
            return optionAsImage;
        }

        public Integer getOptionId() {
            return optionId;
        }

        public String getOptionImageNames() {
            return optionImageNames;
        }

        public String getOptionPrefix() {
            return optionPrefix;
        }

        public String getOptionText() {
            return optionText;
        }

        public Integer getQuestionId() {
            return questionId;
        }

        public String getShuffledPrefix() {
            return shuffledPrefix;
        }

        public void setIsCorrect(Boolean isCorrect) {
            this.isCorrect = isCorrect;
        }

        public void setOptionAsImage(String optionAsImage) {
            this.optionAsImage = optionAsImage;
        }

        public void setOptionId(Integer optionId) {
            this.optionId = optionId;
        }

        public void setOptionImageNames(String optionImageNames) {
            this.optionImageNames = optionImageNames;
        }

        public void setOptionPrefix(String optionPrefix) {
            this.optionPrefix = optionPrefix;
        }

        public void setOptionText(String optionText) {
            this.optionText = optionText;
        }

        public void setQuestionId(Integer questionId) {
            this.questionId = questionId;
        }

        public void setShuffledPrefix(String shuffledPrefix) {
            this.shuffledPrefix = shuffledPrefix;
        }
    }

    /**
     * Payload root; each list is null when its key is absent, and totalCount is read from the
     * response rather than computed from avilableQuestionList, so the two are not checked against
     * each other here.
     */
    public static class Data implements Serializable {

        /**
         * The JSON key and the field keep the spelling avilableQuestionList, so a payload using
         * any other spelling leaves this list null.
         */
        @Expose
        @SerializedName("avilableQuestionList")
        private List<AvailableQuestionList> avilableQuestionList;

        /**
         * The key AllChapterList, with its capital A, maps to chapterList; the field can be
         * renamed, but the key string must keep matching the payload exactly.
         */
        @Expose
        @SerializedName("AllChapterList")
        private List<ChapterList> chapterList;

        @Expose
        @SerializedName("courseCategory")
        private List<CourseCategory> courseCategory;

        /**
         * Declared as ArrayList rather than List, so the getter and setter expose the concrete
         * type and callers of the setter must pass an ArrayList.
         */
        @Expose
        @SerializedName("questionTypeTopicList")
        private ArrayList<QuestionTypeTopicList> questionTypeTopicList;

        @Expose
        @SerializedName("templateType")
        private String templateType;

        @Expose
        @SerializedName("totalCount")
        private int totalCount;

        /**
         * Returns the stored list itself, so a caller that edits it changes this Data; the same
         * holds for every list getter in this block.
         */
        public List<AvailableQuestionList> getAvilableQuestionList() {
            return avilableQuestionList;
        }

        public List<ChapterList> getChapterList() {
            return chapterList;
        }

        public List<CourseCategory> getCourseCategory() {
            return courseCategory;
        }

        public ArrayList<QuestionTypeTopicList> getQuestionTypeTopicList() {
            return questionTypeTopicList;
        }

        public String getTemplateType() {
            return templateType;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Setters replace the reference without copying; null is accepted, and later getters
         * return it.
         */
        public void setAvilableQuestionList(List<AvailableQuestionList> avilableQuestionList) {
            this.avilableQuestionList = avilableQuestionList;
        }

        public void setChapterList(List<ChapterList> chapterList) {
            this.chapterList = chapterList;
        }

        public void setCourseCategory(List<CourseCategory> courseCategory) {
            this.courseCategory = courseCategory;
        }

        public void setQuestionTypeTopicList(ArrayList<QuestionTypeTopicList> questionTypeTopicList) {
            this.questionTypeTopicList = questionTypeTopicList;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * A course category; course_id is a String here while QuestionTypeTopicList.courseId is an
     * int, so matching the two needs a conversion.
     */
    public static class CourseCategory implements Serializable {

        @Expose
        @SerializedName("category_display")
        private String category_display;

        @Expose
        @SerializedName("category_id")
        private int category_id;

        @Expose
        @SerializedName("course_id")
        private String course_id;

        public String getCategory_display() {
            return category_display;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCategory_display(String category_display) {
            this.category_display = category_display;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }
    }

    /**
     * Links a question type to chapter, course and topic ids; those ids are ints while
     * questionTypeId is a String, so lookups by type compare strings.
     */
    public static class QuestionTypeTopicList implements Serializable {

        @Expose
        @SerializedName("chapterId")
        private int chapterId;

        @Expose
        @SerializedName("courseId")
        private int courseId;

        @Expose
        @SerializedName("questionTypeId")
        private String questionTypeId;

        @Expose
        @SerializedName("questionTypename")
        private String questionTypename;

        @Expose
        @SerializedName("topicId")
        private int topicId;

        public int getChapterId() {
            return chapterId;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getQuestionTypeId() {
            return questionTypeId;
        }

        public String getQuestionTypename() {
            return questionTypename;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setQuestionTypeId(String questionTypeId) {
            this.questionTypeId = questionTypeId;
        }

        public void setQuestionTypename(String questionTypename) {
            this.questionTypename = questionTypename;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }
    }

    /**
     * Top of the chapter tree: each ChapterList holds Courses, each Courses holds Chapters, and
     * each Chapters holds Topics, and any level can be null when its key is missing.
     */
    public static class ChapterList implements Serializable {

        @Expose
        @SerializedName("courses")
        private List<Courses> courses;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        public List<Courses> getCourses() {
            return courses;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCourses(List<Courses> courses) {
            this.courses = courses;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Middle level of the tree, between a ChapterList and its Chapters.
     */
    public static class Courses implements Serializable {

        @Expose
        @SerializedName("chapters")
        private List<Chapters> chapters;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        public List<Chapters> getChapters() {
            return chapters;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setChapters(List<Chapters> chapters) {
            this.chapters = chapters;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A chapter node above its Topics; semester_no and number are plain ints, so absent keys read
     * as 0.
     */
    public static class Chapters implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;

        /**
         * Unlike the other fields in this class, semesterNo carries only @SerializedName and not @Expose.
         */
        @SerializedName("semester_no")
        private int semesterNo;

        private boolean isHeader;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("number")
        private int number;

        @Expose
        @SerializedName("topics")
        private List<Topics> topics;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        /**
         * An Expose-only Gson never fills semesterNo from JSON, so this then returns 0 unless
         * setSemesterNo was called.
         */
        public int getSemesterNo() {
            return semesterNo;
        }

        public List<Topics> getTopics() {
            return topics;
        }

        public boolean isHeader() {
            return isHeader;
        }

        /**
         * Only mutator for isHeader; nothing in this class sets it to true by itself.
         */
        public void setHeader(boolean header) {
            isHeader = header;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSemesterNo(int semesterNo) {
            this.semesterNo = semesterNo;
        }

        public void setTopics(List<Topics> topics) {
            this.topics = topics;
        }
    }

    /**
     * Bottom of the tree; topic_id is an int but topic_number is a String, so ordering topics by
     * number needs a parse.
     */
    public static class Topics implements Serializable {

        @Expose
        @SerializedName("topic_id")
        private int topic_id;

        @Expose
        @SerializedName("topic_name")
        private String topic_name;

        @Expose
        @SerializedName("topic_number")
        private String topic_number;

        public int getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getTopic_number() {
            return topic_number;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public void setTopic_number(String topic_number) {
            this.topic_number = topic_number;
        }
    }

    /**
     * Returns the field as is, with no copy, so changes made to the returned Data show through
     * here.
     */
    public Data getData() {
        return data;
    }

    /**
     * Defaults to false when the response has no status key, the same value as an explicit false.
     */
    public boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
