/*
 * Binds a nested JSON document to Java objects through Gson's @SerializedName keys: TemplateData
 * wraps one Data record, which holds a standard (with its board and medium), a subject, a creation
 * timestamp and a list of Detail nodes. Each Detail can hold child Detail nodes in its own
 * "detail" list and a list of question entries, so the structure nests as deep as the JSON does.
 * When parsed with Gson, the private fields are written by reflection, so the getters and setters
 * play no part in parsing and exist only for app code. No type validates or cross-links its
 * values: each field holds exactly what the JSON sent, or the Java default (null, 0 or false) when
 * the key was missing.
 */
package com.albebex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top of the object tree: the reply's "data" object becomes a single Data instance. If "data" is
 * absent or JSON null, getData returns null, so callers must check it before reading detail,
 * standard or subject.
 */
public class TemplateData extends BaseModel {
    @SerializedName("data")
    private Data data;

    /**
     * Returns the held Data itself rather than a copy, so changes made through its setters are
     * seen by everything else holding this TemplateData.
     */
    public Data getData() {
        return data;
    }

    /**
     * Gson does not call this or any other setter here when parsing, because it writes fields
     * directly. Logic added to a setter therefore runs only for app code and is skipped for parsed
     * objects.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Timestamp object used by most nested types, under the key "createdDate" in the camelCase
     * types and "created_date" in the snake_case ones; the key belongs to the holding field, not
     * to this class. date stays as the raw text the JSON sent and nothing here parses it, so
     * ordering or comparing two values means parsing date together with timezone first.
     */
    public static class CreatedDate implements Serializable {
        @SerializedName("date")
        private String date;
        @SerializedName("timezone")
        private String timezone;
        /**
         * Stays 0 when "timezone_type" is missing. A JSON number outside the int range, such as
         * 3000000000, makes the Gson parse fail instead of wrapping around.
         */
        @SerializedName("timezone_type")
        private int timezoneType;

        public String getDate() {
            return date;
        }

        public String getTimezone() {
            return timezone;
        }

        public int getTimezoneType() {
            return timezoneType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTimezoneType(int timezoneType) {
            this.timezoneType = timezoneType;
        }
    }

    /**
     * Within TemplateData, only Standard holds a Medium. id and status are primitives, so a
     * missing "id" reads as 0 and a missing "status" as false, and callers cannot tell these apart
     * from real values of 0 and false.
     */
    public static class Medium implements Serializable {
        @SerializedName("cmsId")
        private String cmsId;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("createdDate")
        private CreatedDate createdDate;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * Gson accepts JSON true or false here, or a string it hands to Boolean.parseBoolean,
         * where "true" in any letter case gives true and anything else gives false. A numeric 1 or
         * 0 makes the parse fail. The same holds for every boolean field in this model.
         */
        @SerializedName("status")
        private boolean status;

        public String getCmsId() {
            return cmsId;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public CreatedDate getCreatedDate() {
            return createdDate;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getStatus() {
            return status;
        }

        public void setCmsId(String cmsId) {
            this.cmsId = cmsId;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(CreatedDate createdDate) {
            this.createdDate = createdDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * Board record reached through Standard.board. Every field except id and status is a String,
     * so cmsId stays text even when it looks numeric, unlike Standard.cmsId, which is an int.
     */
    public static class Board implements Serializable {
        @SerializedName("cmsId")
        private String cmsId;
        @SerializedName("color")
        private String color;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("createdDate")
        private CreatedDate createdDate;
        @SerializedName("id")
        private int id;
        @SerializedName("label")
        private String label;
        /**
         * Kept exactly as sent. Nothing here checks that it is a well-formed URL, so whoever loads
         * the image must handle null, empty or relative values.
         */
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("shortName")
        private String shortName;
        @SerializedName("status")
        private boolean status;
        @SerializedName("textImageUrl")
        private String textImageUrl;

        public String getCmsId() {
            return cmsId;
        }

        public String getColor() {
            return color;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public CreatedDate getCreatedDate() {
            return createdDate;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        public boolean getStatus() {
            return status;
        }

        public String getTextImageUrl() {
            return textImageUrl;
        }

        public void setCmsId(String cmsId) {
            this.cmsId = cmsId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(CreatedDate createdDate) {
            this.createdDate = createdDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setTextImageUrl(String textImageUrl) {
            this.textImageUrl = textImageUrl;
        }
    }

    /**
     * Joins a Board and a Medium, each of which the JSON must send as an object. If "board" or
     * "medium" is missing or null, the matching getter returns null, so a chained call such as
     * getBoard().getName() needs a null check first.
     */
    public static class Standard implements Serializable {
        @SerializedName("board")
        private Board board;
        /**
         * Unlike the String cmsId on Board and Medium, this is an int. Gson reads a JSON number,
         * and also a string that parses as one, so "12" gives 12, while "S12" or an empty string
         * makes the whole parse fail.
         */
        @SerializedName("cmsId")
        private int cmsId;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("createdDate")
        private CreatedDate createdDate;
        @SerializedName("id")
        private int id;
        @SerializedName("level")
        private String level;
        @SerializedName("medium")
        private Medium medium;
        @SerializedName("name")
        private String name;
        @SerializedName("status")
        private boolean status;

        public Board getBoard() {
            return board;
        }

        public int getCmsId() {
            return cmsId;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public CreatedDate getCreatedDate() {
            return createdDate;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public Medium getMedium() {
            return medium;
        }

        public String getName() {
            return name;
        }

        public boolean getStatus() {
            return status;
        }

        public void setBoard(Board board) {
            this.board = board;
        }

        public void setCmsId(int cmsId) {
            this.cmsId = cmsId;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(CreatedDate createdDate) {
            this.createdDate = createdDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMedium(Medium medium) {
            this.medium = medium;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * Subject record held by Data.subject. Its keys are snake_case ("cms_id", "created_by",
     * "created_date", "medium_id"), whereas Medium and Board use camelCase. Each annotation string
     * must match the JSON exactly, so moving a field between types means rewriting its key as
     * well.
     */
    public static class Subject implements Serializable {
        @SerializedName("cms_id")
        private String cms_id;
        /**
         * An int here and in Data but a String in the other types. A non-numeric creator value in
         * this object therefore fails the parse, while the same value elsewhere is accepted.
         */
        @SerializedName("created_by")
        private int created_by;
        @SerializedName("created_date")
        private CreatedDate created_date;
        @SerializedName("id")
        private int id;
        @SerializedName("label")
        private String label;
        /**
         * Held as text even when the JSON sends a number, since Gson stores a number's literal
         * text: 3 arrives as "3". Comparing it with an int id needs a conversion.
         */
        @SerializedName("medium_id")
        private String medium_id;
        @SerializedName("name")
        private String name;
        @SerializedName("status")
        private boolean status;
        @SerializedName("thumb")
        private String thumb;

        public String getCms_id() {
            return cms_id;
        }

        public int getCreated_by() {
            return created_by;
        }

        public CreatedDate getCreated_date() {
            return created_date;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getMedium_id() {
            return medium_id;
        }

        public String getName() {
            return name;
        }

        public boolean getStatus() {
            return status;
        }

        public String getThumb() {
            return thumb;
        }

        public void setCms_id(String cms_id) {
            this.cms_id = cms_id;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public void setCreated_date(CreatedDate created_date) {
            this.created_date = created_date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setMedium_id(String medium_id) {
            this.medium_id = medium_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Flat template row with the same snake_case keys as Detail, but without the "detail" and
     * "questions" lists. Inside Detail, a nested class of the same name shadows this one, so
     * within TemplateData only the outer Questions class holds this type.
     */
    public static class QuestionPaperTemplateDetail implements Serializable {
        @SerializedName("attribute")
        private String attribute;
        @SerializedName("created_by")
        private String created_by;
        @SerializedName("created_date")
        private CreatedDate created_date;
        @SerializedName("has_sub_question")
        private boolean has_sub_question;
        @SerializedName("header")
        private String header;
        @SerializedName("header_label")
        private String header_label;
        @SerializedName("header_number")
        private String header_number;
        @SerializedName("id")
        private int id;
        @SerializedName("instruction")
        private String instruction;
        @SerializedName("is_deleted")
        private boolean is_deleted;
        @SerializedName("is_hidden")
        private boolean is_hidden;
        /**
         * Neither this count nor number_of_question is checked against the other. Whatever pair
         * the JSON sends, say 5 and 3, or 3 and 5, is stored unchanged, and each defaults to 0
         * when its key is missing.
         */
        @SerializedName("mandatory_question")
        private int mandatory_question;
        /**
         * Kept as text. A JSON number is accepted too, with Gson storing its literal text, so 10
         * becomes "10" and 2.5 becomes "2.5". Summing marks means parsing each string first and
         * handling null.
         */
        @SerializedName("marks")
        private String marks;
        @SerializedName("number_of_question")
        private int number_of_question;
        @SerializedName("or_element_ref")
        private String or_element_ref;
        /**
         * Reads as 0 when "parent_id" is absent or JSON null, because Gson leaves a primitive at
         * its default for a null value. A parent id of 0 and a missing one therefore look the
         * same.
         */
        @SerializedName("parent_id")
        private int parent_id;
        @SerializedName("question_number")
        private String question_number;
        @SerializedName("question_paper_template_id")
        private int question_paper_template_id;
        @SerializedName("ssm_id")
        private int ssm_id;
        @SerializedName("status")
        private boolean status;

        public String getAttribute() {
            return attribute;
        }

        public String getCreated_by() {
            return created_by;
        }

        public CreatedDate getCreated_date() {
            return created_date;
        }

        public boolean getHas_sub_question() {
            return has_sub_question;
        }

        public String getHeader() {
            return header;
        }

        public String getHeader_label() {
            return header_label;
        }

        public String getHeader_number() {
            return header_number;
        }

        public int getId() {
            return id;
        }

        public String getInstruction() {
            return instruction;
        }

        public boolean getIs_deleted() {
            return is_deleted;
        }

        public boolean getIs_hidden() {
            return is_hidden;
        }

        public int getMandatory_question() {
            return mandatory_question;
        }

        public String getMarks() {
            return marks;
        }

        public int getNumber_of_question() {
            return number_of_question;
        }

        public String getOr_element_ref() {
            return or_element_ref;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getQuestion_number() {
            return question_number;
        }

        public int getQuestion_paper_template_id() {
            return question_paper_template_id;
        }

        public int getSsm_id() {
            return ssm_id;
        }

        public boolean getStatus() {
            return status;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public void setCreated_date(CreatedDate created_date) {
            this.created_date = created_date;
        }

        public void setHas_sub_question(boolean has_sub_question) {
            this.has_sub_question = has_sub_question;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setHeader_label(String header_label) {
            this.header_label = header_label;
        }

        public void setHeader_number(String header_number) {
            this.header_number = header_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setIs_hidden(boolean is_hidden) {
            this.is_hidden = is_hidden;
        }

        public void setMandatory_question(int mandatory_question) {
            this.mandatory_question = mandatory_question;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public void setNumber_of_question(int number_of_question) {
            this.number_of_question = number_of_question;
        }

        public void setOr_element_ref(String or_element_ref) {
            this.or_element_ref = or_element_ref;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setQuestion_number(String question_number) {
            this.question_number = question_number;
        }

        public void setQuestion_paper_template_id(int question_paper_template_id) {
            this.question_paper_template_id = question_paper_template_id;
        }

        public void setSsm_id(int ssm_id) {
            this.ssm_id = ssm_id;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * An id and label pair. The id is a String here, although most other ids in this model are
     * ints, so a JSON 7 arrives as "7".
     */
    public static class Chapters implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("label")
        private String label;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * One question entry with camelCase keys, holding its chapters as a List and its template row
     * as the outer QuestionPaperTemplateDetail. Gson creates an ArrayList for a List field. A
     * missing "chapters" key leaves the field null rather than empty, so loops over getChapters
     * need a null check.
     */
    public static class Questions implements Serializable {
        @SerializedName("chapters")
        private List<Chapters> chapters;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("createdDate")
        private CreatedDate createdDate;
        @SerializedName("difficultyLevel")
        private String difficultyLevel;
        @SerializedName("id")
        private int id;
        @SerializedName("importance")
        private String importance;
        @SerializedName("instruction")
        private String instruction;
        /**
         * Keyed "isDeleted" here but "is_deleted" in the snake_case types. If the JSON uses the
         * other spelling, this stays false with no error, because Gson skips keys it does not
         * recognise.
         */
        @SerializedName("isDeleted")
        private boolean isDeleted;
        /**
         * Uses the singular "mark", whereas the row types use "marks". Like those, it is text, so
         * 4 arrives as "4".
         */
        @SerializedName("mark")
        private String mark;
        @SerializedName("orElementRef")
        private String orElementRef;
        @SerializedName("questionNumber")
        private String questionNumber;
        @SerializedName("questionPaperTemplateDetail")
        private QuestionPaperTemplateDetail questionPaperTemplateDetail;
        @SerializedName("questionTypeMasterId")
        private String questionTypeMasterId;
        /**
         * An int read from "ssmId". The attached template row carries its own "ssm_id", and
         * nothing here compares the two values.
         */
        @SerializedName("ssmId")
        private int ssmId;
        @SerializedName("status")
        private boolean status;

        public List<Chapters> getChapters() {
            return chapters;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public CreatedDate getCreatedDate() {
            return createdDate;
        }

        public String getDifficultyLevel() {
            return difficultyLevel;
        }

        public int getId() {
            return id;
        }

        public String getImportance() {
            return importance;
        }

        public String getInstruction() {
            return instruction;
        }

        public boolean getIsDeleted() {
            return isDeleted;
        }

        public String getMark() {
            return mark;
        }

        public String getOrElementRef() {
            return orElementRef;
        }

        public String getQuestionNumber() {
            return questionNumber;
        }

        public QuestionPaperTemplateDetail getQuestionPaperTemplateDetail() {
            return questionPaperTemplateDetail;
        }

        public String getQuestionTypeMasterId() {
            return questionTypeMasterId;
        }

        public int getSsmId() {
            return ssmId;
        }

        public boolean getStatus() {
            return status;
        }

        public void setChapters(List<Chapters> chapters) {
            this.chapters = chapters;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(CreatedDate createdDate) {
            this.createdDate = createdDate;
        }

        public void setDifficultyLevel(String difficultyLevel) {
            this.difficultyLevel = difficultyLevel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setOrElementRef(String orElementRef) {
            this.orElementRef = orElementRef;
        }

        public void setQuestionNumber(String questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setQuestionPaperTemplateDetail(QuestionPaperTemplateDetail questionPaperTemplateDetail) {
            this.questionPaperTemplateDetail = questionPaperTemplateDetail;
        }

        public void setQuestionTypeMasterId(String questionTypeMasterId) {
            this.questionTypeMasterId = questionTypeMasterId;
        }

        public void setSsmId(int ssmId) {
            this.ssmId = ssmId;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * Tree node: it carries every key of QuestionPaperTemplateDetail, plus "detail", a list of
     * child Detail nodes, and "questions", its question entries. Gson recurses into detail for
     * each child, so the depth is whatever the JSON nests. A leaf's detail is null when the key is
     * missing, or empty when the JSON sends []. A walk must recurse on getDetail() with a null
     * check at each level; for example, a root with two children, one of which has a child, yields
     * four nodes.
     */
    public static class Detail implements Serializable {
        @SerializedName("attribute")
        private String attribute;
        @SerializedName("created_by")
        private String created_by;
        @SerializedName("created_date")
        private CreatedDate created_date;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList here and setDetail
         * accepts only an ArrayList.
         */
        @SerializedName("detail")
        private ArrayList<Detail> detail;
        /**
         * Stored straight from the JSON. Nothing keeps it in step with the detail list, so true
         * with a null or empty detail, or false with children present, can both occur, and callers
         * decide which one to rely on.
         */
        @SerializedName("has_sub_question")
        private boolean has_sub_question;
        @SerializedName("header")
        private String header;
        @SerializedName("header_label")
        private String header_label;
        @SerializedName("header_number")
        private String header_number;
        @SerializedName("id")
        private int id;
        @SerializedName("instruction")
        private String instruction;
        @SerializedName("is_deleted")
        private boolean is_deleted;
        @SerializedName("is_hidden")
        private boolean is_hidden;
        @SerializedName("mandatory_question")
        private int mandatory_question;
        @SerializedName("marks")
        private String marks;
        @SerializedName("number_of_question")
        private int number_of_question;
        @SerializedName("or_element_ref")
        private String or_element_ref;
        /**
         * A plain int copied from the JSON. The tree shape comes from nesting inside detail, not
         * from this value, and nothing checks that a child's parent_id equals its parent's id.
         */
        @SerializedName("parent_id")
        private int parent_id;
        @SerializedName("question_number")
        private String question_number;
        @SerializedName("question_paper_template_id")
        private int question_paper_template_id;
        /**
         * Resolves to Detail.Questions, not TemplateData.Questions, because a nested class name
         * shadows the same name in the enclosing scope. The two have identical keys but are
         * distinct types, so a value of one cannot be assigned to a field of the other.
         */
        @SerializedName("questions")
        private List<Questions> questions;
        @SerializedName("ssm_id")
        private int ssm_id;
        @SerializedName("status")
        private boolean status;

        /**
         * Same keys as the outer QuestionPaperTemplateDetail, but a separate class.
         * Detail.Questions points here, so code handling rows from both the outer Questions and
         * this tree deals with two unrelated types, or copies fields between them.
         */
        public static class QuestionPaperTemplateDetail implements Serializable {
            @SerializedName("attribute")
            private String attribute;
            @SerializedName("created_by")
            private String created_by;
            @SerializedName("created_date")
            private CreatedDate created_date;
            @SerializedName("has_sub_question")
            private boolean has_sub_question;
            @SerializedName("header")
            private String header;
            @SerializedName("header_label")
            private String header_label;
            @SerializedName("header_number")
            private String header_number;
            @SerializedName("id")
            private int id;
            @SerializedName("instruction")
            private String instruction;
            @SerializedName("is_deleted")
            private boolean is_deleted;
            @SerializedName("is_hidden")
            private boolean is_hidden;
            @SerializedName("mandatory_question")
            private int mandatory_question;
            @SerializedName("marks")
            private String marks;
            @SerializedName("number_of_question")
            private int number_of_question;
            @SerializedName("or_element_ref")
            private String or_element_ref;
            @SerializedName("parent_id")
            private int parent_id;
            @SerializedName("question_number")
            private String question_number;
            @SerializedName("question_paper_template_id")
            private int question_paper_template_id;
            @SerializedName("ssm_id")
            private int ssm_id;
            @SerializedName("status")
            private boolean status;

            public String getAttribute() {
                return attribute;
            }

            public String getCreated_by() {
                return created_by;
            }

            public CreatedDate getCreated_date() {
                return created_date;
            }

            public boolean getHas_sub_question() {
                return has_sub_question;
            }

            public String getHeader() {
                return header;
            }

            public String getHeader_label() {
                return header_label;
            }

            public String getHeader_number() {
                return header_number;
            }

            public int getId() {
                return id;
            }

            public String getInstruction() {
                return instruction;
            }

            public boolean getIs_deleted() {
                return is_deleted;
            }

            public boolean getIs_hidden() {
                return is_hidden;
            }

            public int getMandatory_question() {
                return mandatory_question;
            }

            public String getMarks() {
                return marks;
            }

            public int getNumber_of_question() {
                return number_of_question;
            }

            public String getOr_element_ref() {
                return or_element_ref;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getQuestion_number() {
                return question_number;
            }

            public int getQuestion_paper_template_id() {
                return question_paper_template_id;
            }

            public int getSsm_id() {
                return ssm_id;
            }

            public boolean getStatus() {
                return status;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setCreated_by(String created_by) {
                this.created_by = created_by;
            }

            public void setCreated_date(CreatedDate created_date) {
                this.created_date = created_date;
            }

            public void setHas_sub_question(boolean has_sub_question) {
                this.has_sub_question = has_sub_question;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setHeader_label(String header_label) {
                this.header_label = header_label;
            }

            public void setHeader_number(String header_number) {
                this.header_number = header_number;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInstruction(String instruction) {
                this.instruction = instruction;
            }

            public void setIs_deleted(boolean is_deleted) {
                this.is_deleted = is_deleted;
            }

            public void setIs_hidden(boolean is_hidden) {
                this.is_hidden = is_hidden;
            }

            public void setMandatory_question(int mandatory_question) {
                this.mandatory_question = mandatory_question;
            }

            public void setMarks(String marks) {
                this.marks = marks;
            }

            public void setNumber_of_question(int number_of_question) {
                this.number_of_question = number_of_question;
            }

            public void setOr_element_ref(String or_element_ref) {
                this.or_element_ref = or_element_ref;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setQuestion_number(String question_number) {
                this.question_number = question_number;
            }

            public void setQuestion_paper_template_id(int question_paper_template_id) {
                this.question_paper_template_id = question_paper_template_id;
            }

            public void setSsm_id(int ssm_id) {
                this.ssm_id = ssm_id;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }

        /**
         * Separate from the outer Chapters, though it has the same two String fields.
         * Detail.Questions.chapters uses this class.
         */
        public static class Chapters implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("label")
            private String label;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        /**
         * Question entry inside a Detail node, with the same camelCase keys as the outer
         * Questions. Because it is declared inside Detail, its Chapters and
         * QuestionPaperTemplateDetail fields resolve to Detail's nested versions.
         */
        public static class Questions implements Serializable {
            @SerializedName("chapters")
            private List<Chapters> chapters;
            @SerializedName("createdBy")
            private String createdBy;
            @SerializedName("createdDate")
            private CreatedDate createdDate;
            @SerializedName("difficultyLevel")
            private String difficultyLevel;
            @SerializedName("id")
            private int id;
            @SerializedName("importance")
            private String importance;
            @SerializedName("instruction")
            private String instruction;
            @SerializedName("isDeleted")
            private boolean isDeleted;
            @SerializedName("mark")
            private String mark;
            @SerializedName("orElementRef")
            private String orElementRef;
            @SerializedName("questionNumber")
            private String questionNumber;
            /**
             * A single row object, not a list. It is null when the key is missing, so reading its
             * fields needs a null check.
             */
            @SerializedName("questionPaperTemplateDetail")
            private QuestionPaperTemplateDetail questionPaperTemplateDetail;
            @SerializedName("questionTypeMasterId")
            private String questionTypeMasterId;
            @SerializedName("ssmId")
            private int ssmId;
            @SerializedName("status")
            private boolean status;

            public List<Chapters> getChapters() {
                return chapters;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public CreatedDate getCreatedDate() {
                return createdDate;
            }

            public String getDifficultyLevel() {
                return difficultyLevel;
            }

            public int getId() {
                return id;
            }

            public String getImportance() {
                return importance;
            }

            public String getInstruction() {
                return instruction;
            }

            public boolean getIsDeleted() {
                return isDeleted;
            }

            public String getMark() {
                return mark;
            }

            public String getOrElementRef() {
                return orElementRef;
            }

            public String getQuestionNumber() {
                return questionNumber;
            }

            public QuestionPaperTemplateDetail getQuestionPaperTemplateDetail() {
                return questionPaperTemplateDetail;
            }

            public String getQuestionTypeMasterId() {
                return questionTypeMasterId;
            }

            public int getSsmId() {
                return ssmId;
            }

            public boolean getStatus() {
                return status;
            }

            public void setChapters(List<Chapters> chapters) {
                this.chapters = chapters;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedDate(CreatedDate createdDate) {
                this.createdDate = createdDate;
            }

            public void setDifficultyLevel(String difficultyLevel) {
                this.difficultyLevel = difficultyLevel;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImportance(String importance) {
                this.importance = importance;
            }

            public void setInstruction(String instruction) {
                this.instruction = instruction;
            }

            public void setIsDeleted(boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setOrElementRef(String orElementRef) {
                this.orElementRef = orElementRef;
            }

            public void setQuestionNumber(String questionNumber) {
                this.questionNumber = questionNumber;
            }

            public void setQuestionPaperTemplateDetail(QuestionPaperTemplateDetail questionPaperTemplateDetail) {
                this.questionPaperTemplateDetail = questionPaperTemplateDetail;
            }

            public void setQuestionTypeMasterId(String questionTypeMasterId) {
                this.questionTypeMasterId = questionTypeMasterId;
            }

            public void setSsmId(int ssmId) {
                this.ssmId = ssmId;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }

        public String getAttribute() {
            return attribute;
        }

        public String getCreated_by() {
            return created_by;
        }

        public CreatedDate getCreated_date() {
            return created_date;
        }

        /**
         * Returns this node's own list rather than a copy. Adding or removing children through it
         * changes the tree for every other holder.
         */
        public ArrayList<Detail> getDetail() {
            return detail;
        }

        public boolean getHas_sub_question() {
            return has_sub_question;
        }

        public String getHeader() {
            return header;
        }

        public String getHeader_label() {
            return header_label;
        }

        public String getHeader_number() {
            return header_number;
        }

        public int getId() {
            return id;
        }

        public String getInstruction() {
            return instruction;
        }

        public boolean getIs_deleted() {
            return is_deleted;
        }

        public boolean getIs_hidden() {
            return is_hidden;
        }

        public int getMandatory_question() {
            return mandatory_question;
        }

        public String getMarks() {
            return marks;
        }

        public int getNumber_of_question() {
            return number_of_question;
        }

        public String getOr_element_ref() {
            return or_element_ref;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getQuestion_number() {
            return question_number;
        }

        public int getQuestion_paper_template_id() {
            return question_paper_template_id;
        }

        /**
         * Returns the held list itself. It is null when "questions" was missing, and empty only
         * when the JSON sent [].
         */
        public List<Questions> getQuestions() {
            return questions;
        }

        public int getSsm_id() {
            return ssm_id;
        }

        public boolean getStatus() {
            return status;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public void setCreated_date(CreatedDate created_date) {
            this.created_date = created_date;
        }

        /**
         * Replaces the child list outright. Passing null turns this node into a leaf for any
         * walker that checks for null. A list containing this node or one of its ancestors makes a
         * recursive walk, or Gson's toJson, loop until the stack runs out.
         */
        public void setDetail(ArrayList<Detail> detail) {
            this.detail = detail;
        }

        public void setHas_sub_question(boolean has_sub_question) {
            this.has_sub_question = has_sub_question;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setHeader_label(String header_label) {
            this.header_label = header_label;
        }

        public void setHeader_number(String header_number) {
            this.header_number = header_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setIs_hidden(boolean is_hidden) {
            this.is_hidden = is_hidden;
        }

        public void setMandatory_question(int mandatory_question) {
            this.mandatory_question = mandatory_question;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public void setNumber_of_question(int number_of_question) {
            this.number_of_question = number_of_question;
        }

        public void setOr_element_ref(String or_element_ref) {
            this.or_element_ref = or_element_ref;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setQuestion_number(String question_number) {
            this.question_number = question_number;
        }

        public void setQuestion_paper_template_id(int question_paper_template_id) {
            this.question_paper_template_id = question_paper_template_id;
        }

        /**
         * Replaces the question list outright; the passed list is stored as given, and later
         * changes to it show through getQuestions.
         */
        public void setQuestions(List<Questions> questions) {
            this.questions = questions;
        }

        public void setSsm_id(int ssm_id) {
            this.ssm_id = ssm_id;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * Root record under "data". This class and the nested types it reaches implement Serializable,
     * so a whole Data graph can go through Java serialization, provided the list instances it
     * holds are serializable, as Gson's ArrayLists are. None of these types declares
     * serialVersionUID, so the JVM derives one from each class's members. Adding or removing a
     * field then makes copies written earlier fail to read back with InvalidClassException.
     */
    public static class Data implements Serializable {
        /**
         * An int here, as in Subject, while the Detail rows keep created_by as text. A missing key
         * gives 0, which callers cannot tell apart from a real id of 0.
         */
        @SerializedName("created_by")
        private int created_by;
        @SerializedName("created_date")
        private CreatedDate created_date;
        /**
         * First level of the tree; each entry may hold further Detail nodes. The field is null if
         * the key is missing and empty if the JSON sends [].
         */
        @SerializedName("detail")
        private ArrayList<Detail> detail;
        @SerializedName("id")
        private int id;
        @SerializedName("institute_id")
        private int institute_id;
        @SerializedName("is_all_chapters_everywhere")
        private boolean is_all_chapters_everywhere;
        @SerializedName("is_deleted")
        private boolean is_deleted;
        @SerializedName("is_old")
        private boolean is_old;
        /**
         * Text, so a JSON 100 arrives as "100". Nothing checks it against the marks of the detail
         * rows: a total of 100 over rows of 40 and 50 is stored unchanged.
         */
        @SerializedName("marks")
        private String marks;
        @SerializedName("name")
        private String name;
        /**
         * A count taken from the JSON. Nothing compares it with detail.size(), so a value of 5
         * with three entries in detail is kept as it is.
         */
        @SerializedName("number_of_main_question")
        private int number_of_main_question;
        @SerializedName("organization_id")
        private int organization_id;
        @SerializedName("standard")
        private Standard standard;
        /**
         * Kept as text; a JSON number such as 42 arrives as "42".
         */
        @SerializedName("standard_subject_map_id")
        private String standard_subject_map_id;
        @SerializedName("status")
        private boolean status;
        @SerializedName("subject")
        private Subject subject;
        @SerializedName("template_type")
        private String template_type;
        /**
         * Whole minutes as an int: a JSON 90 gives 90, and a missing key gives 0. A fractional
         * value like 90.5 fails the parse, because Gson will not round a number into an int.
         */
        @SerializedName("time_in_minutes")
        private int time_in_minutes;

        public int getCreated_by() {
            return created_by;
        }

        public CreatedDate getCreated_date() {
            return created_date;
        }

        public ArrayList<Detail> getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public int getInstitute_id() {
            return institute_id;
        }

        public boolean getIs_all_chapters_everywhere() {
            return is_all_chapters_everywhere;
        }

        public boolean getIs_deleted() {
            return is_deleted;
        }

        public boolean getIs_old() {
            return is_old;
        }

        public String getMarks() {
            return marks;
        }

        public String getName() {
            return name;
        }

        public int getNumber_of_main_question() {
            return number_of_main_question;
        }

        public int getOrganization_id() {
            return organization_id;
        }

        public Standard getStandard() {
            return standard;
        }

        public String getStandard_subject_map_id() {
            return standard_subject_map_id;
        }

        public boolean getStatus() {
            return status;
        }

        public Subject getSubject() {
            return subject;
        }

        public String getTemplate_type() {
            return template_type;
        }

        /**
         * A caller turning this into milliseconds with int arithmetic overflows above 35791
         * minutes. For example, 35792 × 60000 is 2147520000, which exceeds Integer.MAX_VALUE,
         * while 90 × 60000 = 5400000 fits easily.
         */
        public int getTime_in_minutes() {
            return time_in_minutes;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public void setCreated_date(CreatedDate created_date) {
            this.created_date = created_date;
        }

        public void setDetail(ArrayList<Detail> detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstitute_id(int institute_id) {
            this.institute_id = institute_id;
        }

        public void setIs_all_chapters_everywhere(boolean is_all_chapters_everywhere) {
            this.is_all_chapters_everywhere = is_all_chapters_everywhere;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setIs_old(boolean is_old) {
            this.is_old = is_old;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber_of_main_question(int number_of_main_question) {
            this.number_of_main_question = number_of_main_question;
        }

        public void setOrganization_id(int organization_id) {
            this.organization_id = organization_id;
        }

        /**
         * Stores the reference as given, including null. After that, getStandard returns null and
         * chained reads of its board or medium need a check.
         */
        public void setStandard(Standard standard) {
            this.standard = standard;
        }

        public void setStandard_subject_map_id(String standard_subject_map_id) {
            this.standard_subject_map_id = standard_subject_map_id;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setSubject(Subject subject) {
            this.subject = subject;
        }

        public void setTemplate_type(String template_type) {
            this.template_type = template_type;
        }

        public void setTime_in_minutes(int time_in_minutes) {
            this.time_in_minutes = time_in_minutes;
        }
    }
}
