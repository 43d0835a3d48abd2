/*
 * Gson-mapped response model for a list of course packages. The top-level object carries a list of
 * Data entries under the "data" key, and each Data entry holds one package's catalogue fields,
 * content counts and id lists. Most fields are filled by Gson from their SerializedName keys. A
 * few fields have no key annotation and are set through their setters. Data is Serializable, and
 * its getName picks a display name from the package type and the exam-specific package names.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import com.albebex.app.model.BaseModel;
import com.albebex.app.utils.Const;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits whatever shared response fields BaseModel declares; this class adds only the data list.
 */
public class MyCourseDataSet
    extends BaseModel
{


    /**
     * One package entry. Its fields are public and also have getters and setters, so code may read
     * them either way. Reading the name field directly can give a different value than calling
     * getName, which may replace it first.
     */
    public static class Data
        implements Serializable
    {
        @SerializedName("standard")
        public String standard;
        @SerializedName("grade")
        public String grade;
        @SerializedName("standard_id")
        public int standardID;
        /**
         * Like orderIds and packageTypeIds below, this field has no SerializedName. With a default
         * Gson instance it would only match a JSON key spelled exactly packageIds.
         */
        private String packageIds;

              @SerializedName("name")
        public String name;
        @SerializedName("board_id")
        public int board_id;
        @SerializedName("board")
        public String board;

        @SerializedName("medium_id")
        public int medium_id;
        @SerializedName("medium")
        public String medium;

        @SerializedName("validity")
        public String validity;

        @SerializedName("subject_id")
        public int subject_id;

        /**
         * Unlike the int totals for quizzes, notes and videos, the chapter count and
         * total_question_paper arrive as strings, so callers that need a number must parse them.
         */
        @SerializedName("total_chapters")
        private String total_chapters;
        @SerializedName("total_quiz")
        public int total_quiz;
        @SerializedName("total_notes")
        public int total_notes;
        @SerializedName("total_video")
        public int total_video;
        @SerializedName("thumb")
        public String thumb;
        /**
         * getName checks package_type_id only, never parent_package_type_id.
         */
        @SerializedName("package_type_id")
        public int package_type_id;
        @SerializedName("parent_package_type_id")
        public int parent_package_type_id;

        @SerializedName("id")
        public int id;

        @SerializedName("institute_id")
        public int institute_id;

        @SerializedName("institute_name")
        public String institute_name;

        @SerializedName("order_id")
        public String order_id;

        private String orderIds;
        private String packageTypeIds;
        /**
         * isDownloaded has no JSON key and defaults to false; nothing in this class assigns it
         * apart from direct field access.
         */
        public boolean isDownloaded;

        /**
         * The id-list fields (chapters, activities, quizzes, notes, videos, exam packages) are
         * kept as single strings exactly as received, and nothing here splits them.
         */
        @SerializedName("chapters_ids")
        private String chapters_ids;

        public String getActivity_ids() {
            return activity_ids;
        }

        public String getBoard() {
            return board;
        }

        public int getBoard_id() {
            return board_id;
        }

        public String getChapters_ids() {
            return chapters_ids;
        }

        @SerializedName("total_question_paper")
        private String total_question_paper;
        @SerializedName("activity_ids")
        private String activity_ids;
        @SerializedName("quiz_ids")
        private String quiz_ids;
        @SerializedName("note_ids")
        private String note_ids;
        @SerializedName("video_ids")
        private String video_ids;

        @SerializedName("semester_id")
        private String semester_id;

        /**
         * Each exam has its own package id and package name fields. Only the name fields feed
         * getName; the id fields are just stored and returned.
         */
        @SerializedName("jee_package_ids")
        private String jee_package_ids;
        @SerializedName("mhtcet_package_ids")
        private String mhtcet_package_ids;

        @SerializedName("jee_package_name")
        private String jee_package_name;
        @SerializedName("mhtcet_package_name")
        private String mhtcet_package_name;



        public String getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public int getInstitute_id() {
            return institute_id;
        }

        public String getInstitute_name() {
            return institute_name;
        }

        public String getJee_package_ids() {
            return jee_package_ids;
        }

        public String getJee_package_name() {
            return jee_package_name;
        }

        public String getMedium() {
            return medium;
        }

        public int getMedium_id() {
            return medium_id;
        }

        public String getMhtcet_package_ids() {
            return mhtcet_package_ids;
        }

        public String getMhtcet_package_name() {
            return mhtcet_package_name;
        }

        // MHT-CET and JEE (type 11) packages take their package name when one is set
        public String getName() {
            // getName overwrites the name field as a side effect, so the replaced name stays even
            // if the package name is later cleared. For example, with package_type_id 11 and
            // jee_package_name "JEE Pack", the first call sets and returns "JEE Pack". A null
            // package name leaves the existing name untouched, and any other type returns name
            // unchanged.
            if (package_type_id == Const.MHT_CHAPTER_TEST_TYPE || package_type_id == Const.MHT_SUBJECT_TEST_TYPE
                    || package_type_id == Const.MHT_MOCK_TEST_TYPE || package_type_id == Const.MHT_UNLIMITED_TEST_TYPE){
                if (getMhtcet_package_name()!=null){
                    name = getMhtcet_package_name();
                }
            }else if (package_type_id == 11){
                if (getJee_package_name()!=null){
                    name = getJee_package_name();
                }
            }
            return name;
        }

        public String getNote_ids() {
            return note_ids;
        }

        public String getOrderIds() {
            return orderIds;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPackageIds() {
            return packageIds;
        }

        public String getPackageTypeIds() {
            return packageTypeIds;
        }

        public int getPackage_type_id() {
            return package_type_id;
        }

        public int getParent_package_type_id() {
            return parent_package_type_id;
        }

        public String getQuiz_ids() {
            return quiz_ids;
        }

        public String getSemester_id() {
            return semester_id;
        }

        public String getStandard() {
            return standard;
        }

        public int getStandardID() {
            return standardID;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTotal_chapters() {
            return total_chapters;
        }

        public int getTotal_notes() {
            return total_notes;
        }

        public String getTotal_question_paper() {
            return total_question_paper;
        }

        public int getTotal_quiz() {
            return total_quiz;
        }

        public int getTotal_video() {
            return total_video;
        }

        public String getValidity() {
            return validity;
        }

        public String getVideo_ids() {
            return video_ids;
        }

        public void setActivity_ids(String activity_ids) {
            this.activity_ids = activity_ids;
        }

        public void setBoard(String board) {
            this.board = board;
        }

        public void setBoard_id(int board_id) {
            this.board_id = board_id;
        }

        public void setChapters_ids(String chapters_ids) {
            this.chapters_ids = chapters_ids;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstitute_id(int institute_id) {
            this.institute_id = institute_id;
        }

        public void setInstitute_name(String institute_name) {
            this.institute_name = institute_name;
        }

        public void setJee_package_ids(String jee_package_ids) {
            this.jee_package_ids = jee_package_ids;
        }

        public void setJee_package_name(String jee_package_name) {
            this.jee_package_name = jee_package_name;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public void setMedium_id(int medium_id) {
            this.medium_id = medium_id;
        }

        public void setMhtcet_package_ids(String mhtcet_package_ids) {
            this.mhtcet_package_ids = mhtcet_package_ids;
        }

        public void setMhtcet_package_name(String mhtcet_package_name) {
            this.mhtcet_package_name = mhtcet_package_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote_ids(String note_ids) {
            this.note_ids = note_ids;
        }

        public void setOrderIds(String orderIds) {
            this.orderIds = orderIds;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Unlike every other setter here, this one returns the same Data object so calls can be
         * chained.
         */
        public Data setPackageIds(String packageIds) {
            this.packageIds = packageIds;
            return this;
        }

        public void setPackageTypeIds(String packageTypeIds) {
            this.packageTypeIds = packageTypeIds;
        }

        public void setPackage_type_id(int package_type_id) {
            this.package_type_id = package_type_id;
        }

        public void setParent_package_type_id(int parent_package_type_id) {
            this.parent_package_type_id = parent_package_type_id;
        }

        public void setQuiz_ids(String quiz_ids) {
            this.quiz_ids = quiz_ids;
        }

        public void setSemester_id(String semester_id) {
            this.semester_id = semester_id;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setStandardID(int standardID) {
            this.standardID = standardID;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTotal_chapters(String total_chapters) {
            this.total_chapters = total_chapters;
        }

        public void setTotal_notes(int total_notes) {
            this.total_notes = total_notes;
        }

        public void setTotal_question_paper(String total_question_paper) {
            this.total_question_paper = total_question_paper;
        }

        public void setTotal_quiz(int total_quiz) {
            this.total_quiz = total_quiz;
        }

        public void setTotal_video(int total_video) {
            this.total_video = total_video;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public void setVideo_ids(String video_ids) {
            this.video_ids = video_ids;
        }
    }

    /**
     * The list stays null when the response has no data key, because Gson leaves absent fields at
     * their default. Callers must check it before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
