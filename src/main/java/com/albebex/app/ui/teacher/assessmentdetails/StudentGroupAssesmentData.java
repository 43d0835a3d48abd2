/*
 * Maps the response that lists assessments for a student group: a status flag and a list of Data
 * entries. Each entry combines question-paper identity, schedule, marks, counters, a latest upload
 * report, a list of remarks and an embedded QuestionPaperDetails.Data. Gson fills every level from
 * the @SerializedName keys. Each key has a fixed field type, so non-numeric text sent for an int
 * field makes Gson throw, while a number sent for a String field is kept as its text. Unlike the
 * static Data class, latestUploadReport, Remark and their date classes are non-static inner
 * classes, so each instance belongs to an enclosing instance of the class that declares it.
 */
package com.albebex.app.ui.teacher.assessmentdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class StudentGroupAssesmentData implements Serializable {

    @SerializedName(value = "data")
    private List <Data> data;

    @SerializedName(value = "status")
    private boolean status;

    public final List<Data> getData() {
        return data;
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setData(List<Data> data) {
        this.data = data;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public static final class Data implements Serializable {

        /**
         * Free text from the server; nothing here limits it to a fixed set of values.
         */
        @SerializedName(value = "action")
        private String action;

        /**
         * A string here, while q_paper_id and group_id are ints. Gson accepts a JSON number for
         * this key and stores its text, so 42 becomes "42".
         */
        @SerializedName(value = "assessment_id")
        private String assessment_id;

        @SerializedName(value = "assessment_timeline_id")
        private int assessment_timeline_id;

        @SerializedName(value = "assignee")
        private String assignee;

        /**
         * One string, not a list; splitting several chapters apart is left to callers.
         */
        @SerializedName(value = "chapters")
        private String chapters;

        @SerializedName(value = "group_id")
        private int group_id;

        /**
         * The field and its type share the name latestUploadReport. Java keeps type names and
         * variable names apart, so in each declaration the first occurrence is the type and the
         * second is the field.
         */
        @SerializedName(value = "latestUploadReport")
        private  latestUploadReport latestUploadReport;

        /**
         * marks is an int, while marks_obtained, obtainedChapMarks and totalChapMarks are strings.
         * Comparing an obtained mark with a total, such as "18" against 20, therefore needs
         * parsing first.
         */
        @SerializedName(value = "marks")
        private int marks;

        @SerializedName(value = "marks_obtained")
        private String marks_obtained;

        @SerializedName(value = "obtainedChapMarks")
        private String obtainedChapMarks;

        @SerializedName(value = "q_description")
        private String q_description;

        @SerializedName(value = "q_name")
        private String q_name;

        @SerializedName(value = "q_paper_id")
        private int q_paper_id;

        @SerializedName(value = "qpStatus")
        private int qpStatus;

        /**
         * Reuses QuestionPaperDetails.Data, so the nested qp_detail JSON is read with exactly the
         * keys and nesting of that class.
         */
        @SerializedName(value = "qp_detail")
        private QuestionPaperDetails.Data qp_detail;

        /**
         * Expects a JSON array of remark objects. A single object here makes Gson throw, and an
         * absent key leaves the list null.
         */
        @SerializedName(value = "remark")
        private List<Remark> remark;

        @SerializedName(value = "schedule_start")
        private String schedule_start;

        /**
         * A counter stored as an int; a missing key gives 0.
         */
        @SerializedName(value = "student_evaluation_cnt")
        private int student_evaluation_cnt;

        @SerializedName(value = "subject")
        private String subject;

        /**
         * Assigned by setTime_in_minute(), whose name drops the final "s" but still writes this
         * field.
         */
        @SerializedName(value = "time_in_minutes")
        private int time_in_minutes;

        @SerializedName(value = "totalChapMarks")
        private String totalChapMarks;

        @SerializedName(value = "total_upload")
        private int total_upload;

        public final String getAction() {
            return action;
        }

        public final String getAssessment_id() {
            return assessment_id;
        }

        public final int getAssessment_timeline_id() {
            return assessment_timeline_id;
        }

        public final String getAssignee() {
            return assignee;
        }

        public final String getChapters() {
            return chapters;
        }

        public final int getGroup_id() {
            return group_id;
        }

        /**
         * Returns null when the response had no latestUploadReport object.
         */
        public final latestUploadReport getLatestUploadReport() {
            return latestUploadReport;
        }

        public final int getMarks() {
            return marks;
        }

        public final String getMarks_obtained() {
            return marks_obtained;
        }

        public final String getObtainedChapMarks() {
            return obtainedChapMarks;
        }

        public final String getQ_description() {
            return q_description;
        }

        public final String getQ_name() {
            return q_name;
        }

        public final int getQ_paper_id() {
            return q_paper_id;
        }

        public final int getQpStatus() {
            return qpStatus;
        }

        public final QuestionPaperDetails.Data getQp_detail() {
            return qp_detail;
        }

        /**
         * May be null or empty; each element is an instance of the inner Remark class.
         */
        public final List<Remark> getRemark() {
            return remark;
        }

        public final String getSchedule_start() {
            return schedule_start;
        }

        public final int getStudent_evaluation_cnt() {
            return student_evaluation_cnt;
        }

        public final String getSubject() {
            return subject;
        }

        public final int getTime_in_minutes() {
            return time_in_minutes;
        }

        public final String getTotalChapMarks() {
            return totalChapMarks;
        }

        public final int getTotal_upload() {
            return total_upload;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setAssessment_id(String assessment_id) {
            this.assessment_id = assessment_id;
        }

        public final void setAssessment_timeline_id(int assessment_timeline_id) {
            this.assessment_timeline_id = assessment_timeline_id;
        }

        public final void setAssignee(String assignee) {
            this.assignee = assignee;
        }

        public final void setChapters(String chapters) {
            this.chapters = chapters;
        }

        public final void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public final void setLatestUploadReport(latestUploadReport latestUploadReport) {
            this.latestUploadReport = latestUploadReport;
        }
        public final void setMarks(int marks) {
            this.marks = marks;
        }
        public final void setMarks_obtained(String marks_obtained) {
            this.marks_obtained = marks_obtained;
        }

        public final void setObtainedChapMarks(String obtainedChapMarks) {
            this.obtainedChapMarks = obtainedChapMarks;
        }

        public final void setQ_description(String q_description) {
            this.q_description = q_description;
        }

        public final void setQ_name(String q_name) {
            this.q_name = q_name;
        }

        public final void setQ_paper_id(int q_paper_id) {
            this.q_paper_id = q_paper_id;
        }

        public final void setQpStatus(int qpStatus) {
            this.qpStatus = qpStatus;
        }

        public final void setQp_detail(QuestionPaperDetails.Data qp_detail) {
            this.qp_detail = qp_detail;
        }

        public final void setRemark(List<Remark> remark) {
            this.remark = remark;
        }

        public final void setSchedule_start(String schedule_start) {
            this.schedule_start = schedule_start;
        }

        public final void setStudent_evaluation_cnt(int student_evaluation_cnt) {
            this.student_evaluation_cnt = student_evaluation_cnt;
        }

        public final void setSubject(String subject) {
            this.subject = subject;
        }


        /**
         * Writes time_in_minutes despite the shorter method name. Gson sets the field directly
         * during parsing and never calls this setter.
         */
        public final void setTime_in_minute(int time_in_minutes) {
            this.time_in_minutes = time_in_minutes;
        }

        public final void setTotalChapMarks(String totalChapMarks) {
            this.totalChapMarks = totalChapMarks;
        }

        public final void setTotal_upload(int total_upload) {
            this.total_upload = total_upload;
        }

    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing
     * StudentGroupAssesmentData instance, as in outer.new latestUploadReport(). The compiler also
     * gives it a hidden reference to that instance.
     */
    public final class latestUploadReport implements Serializable {

        @SerializedName(value = "assessment_id")
        private String assessmentId;

        @SerializedName(value = "created_by")
        private int createdBy;

        /**
         * A nested date object with date, timezone and timezone_type keys, read into CreatedDate
         * below.
         */
        @SerializedName(value = "created_date")
        private CreatedDate createdDate;

        /**
         * Declared as Object, so Gson fills it with whatever the JSON holds: a string, a Double
         * for any number, a boolean, a map, a list, or null. Callers must check the runtime type
         * before casting.
         */
        @SerializedName(value = "external_user_id")
        private Object externalUserId;

        @SerializedName(value = "id")
        private int id;

        /**
         * The key "status" maps to isStatus, read through isStatus(). This is the upload record's
         * own flag, separate from the outer response's status.
         */
        @SerializedName(value = "status")
        private boolean isStatus;

        @SerializedName(value = "old_pdf")
        private String oldPdf;

        @SerializedName(value = "remark")
        private String remark;

        @SerializedName(value = "user_id")
        private int userId;

        /**
         * A string, while userId and createdBy are ints; Gson stores a numeric user_type_id as its
         * text.
         */
        @SerializedName(value = "user_type_id")
        private String userTypeId;

        public final String getAssessmentId() {
            return assessmentId;
        }

        public final int getCreatedBy() {
            return createdBy;
        }

        public final CreatedDate getCreatedDate() {
            return createdDate;
        }

        public final Object getExternalUserId() {
            return externalUserId;
        }

        public final int getId() {
            return id;
        }

        public final String getOldPdf() {
            return oldPdf;
        }

        public final String getRemark() {
            return remark;
        }

        public final int getUserId() {
            return userId;
        }

        public final String getUserTypeId() {
            return userTypeId;
        }

        public final boolean isStatus() {
            return isStatus;
        }

        public final void setAssessmentId(String assessmentId) {
            this.assessmentId = assessmentId;
        }

        public final void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public final void setCreatedDate(CreatedDate createdDate) {
            this.createdDate = createdDate;
        }

        public final void setExternalUserId(Object externalUserId) {
            this.externalUserId = externalUserId;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setOldPdf(String oldPdf) {
            this.oldPdf = oldPdf;
        }

        public final void setRemark(String remark) {
            this.remark = remark;
        }

        public final void setStatus(boolean status) {
            isStatus = status;
        }

        public final void setUserId(int userId) {
            this.userId = userId;
        }

        public final void setUserTypeId(String userTypeId) {
            this.userTypeId = userTypeId;
        }

        /**
         * An inner class inside an inner class, so each instance is tied to a latestUploadReport,
         * which is itself tied to a StudentGroupAssesmentData. It uses the same three date keys as
         * the date classes in QuestionPaperDetails.
         */
        public final class CreatedDate implements Serializable {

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

    /**
     * One entry of Data's remark list. Like latestUploadReport it is a non-static inner class of
     * StudentGroupAssesmentData, even though Data itself is static.
     */
    public final class Remark implements Serializable {

        /**
         * An int here, whereas Data and latestUploadReport keep assessment_id as a String. A
         * quoted numeric value such as "7" still parses, but non-numeric text makes Gson throw.
         */
        @SerializedName(value = "assessment_id")
                private int  assessmentId ;
        @SerializedName(value = "id")
        private int id;

        @SerializedName(value = "remark")
        private String remark;

        /**
         * Null when remark_date is missing, so test getRemarkDate() before reading its date.
         */
        @SerializedName(value = "remark_date")
        private RemarkDate remarkDate;

        /**
         * standard_id, subject_id and user_id are strings here, while latestUploadReport keeps
         * user_id as an int, so matching the two needs a conversion.
         */
        @SerializedName(value = "standard_id")
                private String standardId;
        @SerializedName(value = "subject_id")
                private String subjectId;
        @SerializedName(value = "user_id")
                private String userId ;

        public final int getAssessmentId() {
            return assessmentId;
        }

        public final int getId() {
            return id;
        }

        public final String getRemark() {
            return remark;
        }

        public final RemarkDate getRemarkDate() {
            return remarkDate;
        }

        public final String getStandardId() {
            return standardId;
        }

        public final String getSubjectId() {
            return subjectId;
        }

        public final String getUserId() {
            return userId;
        }

        public final void setAssessmentId(int assessmentId) {
            this.assessmentId = assessmentId;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setRemark(String remark) {
            this.remark = remark;
        }

        public final void setRemarkDate(RemarkDate remarkDate) {
            this.remarkDate = remarkDate;
        }

        public final void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public final void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Holds remark_date with the same date, timezone and timezone_type keys as the other date
         * classes. It is a separate type, so none of them can stand in for another.
         */
        public final class RemarkDate implements Serializable {

            @SerializedName(value = "date")
            private String date;

            @SerializedName(value = "timezone")
            private String timezone;

            /**
             * A missing or null timezone_type leaves 0.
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
}
