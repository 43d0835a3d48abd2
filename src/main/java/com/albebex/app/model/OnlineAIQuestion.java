/*
 * Models a question response for both Gson and Java serialization: a status flag and a Data
 * question record holding a list of McqOption entries, plus Chapters with nested topics and
 * QuestionTypeList, which are built through constructors. Every class here implements
 * Serializable, so a whole object graph can be written out, which also requires the list instances
 * it holds to be serializable. Chapters, topics and QuestionTypeList carry no @SerializedName, so
 * under Gson's default naming their keys are the Java field names. No class declares
 * serialVersionUID, so the id is derived from each class's structure and adding or renaming a
 * field stops older serialized copies from being read back.
 */
package com.albebex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnlineAIQuestion implements Serializable {

    @SerializedName("data")
    private Data data;
    @SerializedName("status")
    private boolean status;


    /**
     * With no no-arg constructor, Gson allocates instances without running this constructor, so
     * logic added here would not apply to parsed responses.
     */
    public OnlineAIQuestion(Data data, boolean status, String message) {
        this.data = data;
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * These fields carry no @SerializedName keys, unlike those in Data. The constructor sets only id and name,
     * so number and topics stay null until their setters run.
     */
    public static class Chapters implements Serializable {

        private String id;
        private String name;
        private String number;
        private List<topics> topics;

        public Chapters(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public List<topics> getTopics() {
            return topics;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setTopics(List<topics> topics) {
            this.topics = topics;
        }

        /**
         * The lower-case class name is also the element type of List<topics> above, so renaming it
         * means updating that field and both of its accessors.
         */
        public static class topics implements Serializable {
            private String topic_id;
            private String topic_name;

            public String getTopic_id() {
                return topic_id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }
        }
    }

    public static class Data implements Serializable {

        /**
         * chapter_id and id are ints, so a missing key reads 0; marks and levelOfQuestion are kept
         * as text and need parsing before numeric use.
         */
        @SerializedName("chapter_id")
        private int chapter_id;
        @SerializedName("id")
        private int id;
        @SerializedName("levelOfQuestion")
        private String levelOfQuestion;
        @SerializedName("marks")
        private String marks;
        /**
         * Explicitly null, the same as the default: a question without an mcqOptions key has no
         * option list, so callers must check before iterating.
         */
        @SerializedName("mcqOptions")
        private List<McqOption> mcqOptions = null;
        @SerializedName("questionObjective")
        private String questionObjective;
        @SerializedName("question_text")
        private String questionText;
        @SerializedName("question_type")
        private String questionType;
        /**
         * chapterNo and isChecked have no @SerializedName key. They read 0 and false until their setters are
         * called.
         */
        private int chapterNo;
        private boolean isChecked;

        public int getChapterNo() {
            return chapterNo;
        }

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

        /**
         * Returns the stored list itself; edits through it change this question's options.
         */
        public List<McqOption> getMcqOptions() {
            return mcqOptions;
        }

        public String getQuestionObjective() {
            return questionObjective;
        }

        public String getQuestionText() {
            return questionText;
        }

        public String getQuestionType() {
            return questionType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * chapterNo is separate from the JSON chapter_id: setting one leaves the other unchanged.
         */
        public void setChapterNo(int chapterNo) {
            this.chapterNo = chapterNo;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        /**
         * isChecked lives only on this object, so it travels with Java serialization of the
         * question even though no JSON key ever fills it.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public void setQuestionObjective(String questionObjective) {
            this.questionObjective = questionObjective;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }
    }

    /**
     * Uses boxed Boolean and Integer, so a missing isCorrect, optionId or questionId reads null
     * rather than false or 0; unboxing such a value, as in if (option.getIsCorrect()), throws
     * NullPointerException.
     */
    public static class McqOption implements Serializable {

        @Expose
        @SerializedName("isCorrect")
        private Boolean isCorrect;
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

    public static class QuestionTypeList implements Serializable {
        private String questionType;
        private String qId;

        /**
         * Takes qId first and questionType second, the reverse of the field declaration order, so
         * callers must pass arguments in that order.
         */
        public QuestionTypeList(String qId, String questionType) {
            this.qId = qId;
            this.questionType = questionType;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getqId() {
            return qId;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setqId(String qId) {
            this.qId = qId;
        }
    }

}
