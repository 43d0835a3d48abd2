/*
 * Describes one question paper returned under a single "data" object, together with a status flag.
 * The sibling responses in this package use a list there instead. Data carries the paper's
 * availability window, counts, marks and integer status codes. It nests three objects: GroupDetail
 * flags, a Remark that holds its own ReportedDate, and an UploadedDate. Gson fills every level by
 * reflection from the @SerializedName keys, so the nesting of the JSON must match the nesting of
 * these static classes. StudentGroupAssesmentData reuses Data for its qp_detail field, so any
 * change here alters how both responses are read.
 */
package com.albebex.app.ui.teacher.assessmentdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class QuestionPaperDetails implements Serializable {

    /**
     * A single object. If the server sent an array under this key, Gson would throw instead of
     * picking an element.
     */
    @SerializedName(value = "data")
    private Data data;

    /**
     * The Java name differs from the key "status"; only the annotation ties the two together.
     */
    @SerializedName(value = "status")
    private boolean isStatus;

    public final Data getData() {
        return data;
    }

    /**
     * Read through isStatus() here, while the list responses in this package expose the same key
     * through getStatus().
     */
    public final boolean isStatus() {
        return isStatus;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setStatus(boolean status) {
        isStatus = status;
    }

    /**
     * Static nested and Serializable, so Gson can build it on its own and it can be embedded in
     * other models such as StudentGroupAssesmentData.Data.
     */
    public static final class Data implements Serializable {

        /**
         * Both ends of the availability window are kept as raw strings in whatever format the
         * server sends. Nothing here parses or compares them.
         */
        @SerializedName(value = "available_from")
        private String availableFrom;

        @SerializedName(value = "available_to")
        private String availableTo;

        /**
         * Integer codes with no meaning assigned in these models; a missing or null key reads as
         * 0.
         */
        @SerializedName(value = "evaluation_status")
        private int evaluationStatus;

        @SerializedName(value = "exam_type")
        private int examType;

        /**
         * Null when group_detail is absent, so check getGroupDetail() before reading its flags.
         */
        @SerializedName(value = "group_detail")
        private GroupDetail groupDetail;

        @SerializedName(value = "id")
        private int id;

        /**
         * Kept as strings rather than booleans, so callers compare text. Their getters are named
         * isSubmition() and isSubmitted() but return String.
         */
        @SerializedName(value = "is_submition")
        private String isSubmition;

        @SerializedName(value = "is_submitted")
        private String isSubmitted;

        @SerializedName(value = "number_of_main_question")
        private int numberOfMainQuestion;

        @SerializedName(value = "qp_created_by")
        private int qpCreatedBy;

        @SerializedName(value = "question_paper_name")
        private String questionPaperName;

        @SerializedName(value = "question_paper_status")
        private int questionPaperStatus;

        /**
         * The remark object rather than plain text; a missing key leaves getRemark() returning
         * null.
         */
        @SerializedName(value = "remark")
        private Remark remark;

        @SerializedName(value = "time_in_minutes")
        private int timeInMinutes;

        @SerializedName(value = "total_marks")
        private int totalMarks;

        @SerializedName(value = "total_upload")
        private int totalUpload;

        /**
         * A plain string, whereas uploaded_date below is a nested object with date, timezone and
         * timezone_type keys.
         */
        @SerializedName(value = "updated_date")
        private String updatedDate;

        /**
         * Null if the response omits the key, so test getUploadedDate() before reading its date.
         */
        @SerializedName(value = "uploaded_date")
        private UploadedDate uploadedDate;

        public final String getAvailableFrom() {
            return availableFrom;
        }

        public final String getAvailableTo() {
            return availableTo;
        }

        public final int getEvaluationStatus() {
            return evaluationStatus;
        }

        public final int getExamType() {
            return examType;
        }

        public final GroupDetail getGroupDetail() {
            return groupDetail;
        }

        public final int getId() {
            return id;
        }

        public final int getNumberOfMainQuestion() {
            return numberOfMainQuestion;
        }

        public final int getQpCreatedBy() {
            return qpCreatedBy;
        }

        public final String getQuestionPaperName() {
            return questionPaperName;
        }

        public final int getQuestionPaperStatus() {
            return questionPaperStatus;
        }

        public final Remark getRemark() {
            return remark;
        }

        public final int getTimeInMinutes() {
            return timeInMinutes;
        }

        public final int getTotalMarks() {
            return totalMarks;
        }

        public final int getTotalUpload() {
            return totalUpload;
        }

        public final String getUpdatedDate() {
            return updatedDate;
        }

        public final UploadedDate getUploadedDate() {
            return uploadedDate;
        }

        /**
         * Uses a boolean-style name but returns the raw string value of is_submition, which may be
         * null.
         */
        public final String isSubmition() {
            return isSubmition;
        }

        public final String isSubmitted() {
            return isSubmitted;
        }

        public final void setAvailableFrom(String availableFrom) {
            this.availableFrom = availableFrom;
        }

        public final void setAvailableTo(String availableTo) {
            this.availableTo = availableTo;
        }

        public final void setEvaluationStatus(int evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public final void setExamType(int examType) {
            this.examType = examType;
        }

        public final void setGroupDetail(GroupDetail groupDetail) {
            this.groupDetail = groupDetail;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setNumberOfMainQuestion(int numberOfMainQuestion) {
            this.numberOfMainQuestion = numberOfMainQuestion;
        }

        public final void setQpCreatedBy(int qpCreatedBy) {
            this.qpCreatedBy = qpCreatedBy;
        }

        public final void setQuestionPaperName(String questionPaperName) {
            this.questionPaperName = questionPaperName;
        }

        public final void setQuestionPaperStatus(int questionPaperStatus) {
            this.questionPaperStatus = questionPaperStatus;
        }

        public final void setRemark(Remark remark) {
            this.remark = remark;
        }

        /**
         * Writes the isSubmition field. Gson bypasses this setter and assigns the field directly,
         * so logic added here would not run during parsing.
         */
        public final void setSubmition(String submition) {
            isSubmition = submition;
        }

        public final void setSubmitted(String submitted) {
            isSubmitted = submitted;
        }

        public final void setTimeInMinutes(int timeInMinutes) {
            this.timeInMinutes = timeInMinutes;
        }

        public final void setTotalMarks(int totalMarks) {
            this.totalMarks = totalMarks;
        }

        public final void setTotalUpload(int totalUpload) {
            this.totalUpload = totalUpload;
        }

        public final void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public final void setUploadedDate(UploadedDate uploadedDate) {
            this.uploadedDate = uploadedDate;
        }

        /**
         * Three flags read from group_detail. Each Java field carries an extra "is" prefix over
         * its key, for example isIsDeleted for "is_deleted", and the getters keep that doubled
         * prefix.
         */
        public static final class GroupDetail implements Serializable {

            @SerializedName(value = "is_deleted")
            private boolean isIsDeleted;

            @SerializedName(value = "is_student_deleted")
            private boolean isIsStudentDeleted;

            @SerializedName(value = "status")
            private boolean isStatus;

            public final boolean isIsDeleted() {
                return isIsDeleted;
            }

            public final boolean isIsStudentDeleted() {
                return isIsStudentDeleted;
            }

            public final boolean isStatus() {
                return isStatus;
            }

            public final void setIsDeleted(boolean isDeleted) {
                isIsDeleted = isDeleted;
            }

            public final void setIsStudentDeleted(boolean isStudentDeleted) {
                isIsStudentDeleted = isStudentDeleted;
            }

            public final void setStatus(boolean status) {
                isStatus = status;
            }
        }

        /**
         * Holds the paper's own evaluation_status code, the remark text, and a nested
         * reported_date object.
         */
        public static final class Remark implements Serializable {

            /**
             * Read from the remark object's own key, separately from Data.evaluationStatus;
             * nothing here keeps the two values in step.
             */
            @SerializedName(value = "evaluation_status")
            private int evaluationStatus;

            @SerializedName(value = "remark")
            private String remark;

            @SerializedName(value = "reported_date")
            private ReportedDate reportedDate;

            public final int getEvaluationStatus() {
                return evaluationStatus;
            }

            public final String getRemark() {
                return remark;
            }

            public final ReportedDate getReportedDate() {
                return reportedDate;
            }

            public final void setEvaluationStatus(int evaluationStatus) {
                this.evaluationStatus = evaluationStatus;
            }

            public final void setRemark(String remark) {
                this.remark = remark;
            }

            public final void setReportedDate(ReportedDate reportedDate) {
                this.reportedDate = reportedDate;
            }

            /**
             * Has the same three-key date shape as UploadedDate but is a separate class, so an
             * instance of one cannot be assigned to a field of the other.
             */
            public static final class ReportedDate implements Serializable {

                /**
                 * The date text exactly as sent; no parsing or time-zone conversion happens in
                 * this class.
                 */
                @SerializedName(value = "date")
                private String date;

                @SerializedName(value = "timezone")
                private String timezone;

                /**
                 * An int stored next to the timezone string; the two are only stored, never
                 * combined here.
                 */
                @SerializedName(value = "timezone_type")
                private int timezoneType;

                public final String getDate() {
                    return date;
                }

                public final String getTimezone() {
                    return timezone;
                }

                public final int getTimezoneType() {
                    return timezoneType;
                }

                public final void setDate(String date) {
                    this.date = date;
                }

                public final void setTimezone(String timezone) {
                    this.timezone = timezone;
                }

                public final void setTimezoneType(int timezoneType) {
                    this.timezoneType = timezoneType;
                }
            }
        }

        /**
         * Holds uploaded_date with the same date, timezone and timezone_type keys as ReportedDate.
         */
        public static final class UploadedDate implements Serializable {

            @SerializedName(value = "date")
            private String date;

            @SerializedName(value = "timezone")
            private String timezone;

            @SerializedName(value = "timezone_type")
            private int timezoneType;

            public final String getDate() {
                return date;
            }

            public final String getTimezone() {
                return timezone;
            }

            public final int getTimezoneType() {
                return timezoneType;
            }

            public final void setDate(String date) {
                this.date = date;
            }

            public final void setTimezone(String timezone) {
                this.timezone = timezone;
            }

            public final void setTimezoneType(int timezoneType) {
                this.timezoneType = timezoneType;
            }
        }
    }
}
