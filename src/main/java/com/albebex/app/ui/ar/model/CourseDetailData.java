/*
 * Holds a chapter list response for a course and turns the user's picks into totals and a request
 * payload. Each Data is one chapter with prices, content counts, topics and a local checked flag.
 * getTotalSelectedChapters, getTotal and getChapterIds walk the same list and count only checked
 * entries, so they agree as long as the list and flags don't change between calls. All three need
 * data to be set, because each loops over it directly.
 */
package com.albebex.app.ui.ar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseDetailData implements Serializable {

    /**
     * Null until set or decoded; the three summary methods iterate it without a null check, so a
     * null list makes them throw NullPointerException.
     */
    @SerializedName("data")
    private List<Data> data;

    @SerializedName("status")
    private boolean status;

    /**
     * One topic under a chapter; it points back to its chapter through chapter_id and uses the
     * same Created_date shape as chapters.
     */
    public static class Topics {

        /**
         * Null when the key is absent.
         */
        @SerializedName("created_date")
        private Created_date created_date;

        @SerializedName("status")
        private boolean status;

        @SerializedName("chapter_id")
        private int chapter_id;

        @SerializedName("number")
        private int number;

        @SerializedName("cms_id")
        private int cms_id;

        @SerializedName("name")
        private String name;

        @SerializedName("id")
        private int id;

        @SerializedName("created_by")
        private int created_by;

        public int getChapter_id() {
            return chapter_id;
        }

        public int getCms_id() {
            return cms_id;
        }

        public int getCreated_by() {
            return created_by;
        }

        public Created_date getCreated_date() {
            return created_date;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public boolean getStatus() {
            return status;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setCms_id(int cms_id) {
            this.cms_id = cms_id;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public void setCreated_date(Created_date created_date) {
            this.created_date = created_date;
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

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * One chapter row. The per-kind prices are whole numbers while total_price is a float, and the
     * summary methods add up only total_price, never the per-kind prices.
     */
    public static class Data {

        @SerializedName("video_price")
        private int video_price;

        /**
         * Kept as a raw string; nothing in this class parses or compares it.
         */
        @SerializedName("released_flag")
        private String released_flag;

        /**
         * String ids here, unlike the int id and cms_id, so they compare as text.
         */
        @SerializedName("standard_id")
        private String standard_id;

        @SerializedName("number")
        private int number;

        @SerializedName("videos")
        private int videos;

        @SerializedName("activities")
        private int activities;

        @SerializedName("status")
        private boolean status;

        @SerializedName("subject_id")
        private String subject_id;

        @SerializedName("name")
        private String name;

        @SerializedName("created_date")
        private Created_date created_date;

        @SerializedName("notes")
        private int notes;

        @SerializedName("quiz_price")
        private int quiz_price;

        /**
         * A float, so a sum of several prices can pick up rounding; ten additions of 0.1 give a
         * value slightly off 1.0.
         */
        @SerializedName("total_price")
        private float total_price;

        @SerializedName("quizes")
        private int quizes;

        @SerializedName("released_msg")
        private String released_msg;

        @SerializedName("note_price")
        private int note_price;

        @SerializedName("id")
        private int id;

        /**
         * Null when absent; getTopics returns this list itself, so edits through it change this
         * chapter.
         */
        @SerializedName("topics")
        private List<Topics> topics;

        @SerializedName("created_by")
        private int created_by;

        @SerializedName("cms_id")
        private int cms_id;

        private boolean checked;


        public int getActivities() {
            return activities;
        }

        public boolean getChecked() {
            return checked;
        }

        public int getCms_id() {
            return cms_id;
        }

        public int getCreated_by() {
            return created_by;
        }

        public Created_date getCreated_date() {
            return created_date;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNote_price() {
            return note_price;
        }

        public int getNotes() {
            return notes;
        }

        public int getNumber() {
            return number;
        }

        public int getQuiz_price() {
            return quiz_price;
        }

        public int getQuizes() {
            return quizes;
        }

        public String getReleased_flag() {
            return released_flag;
        }

        public String getReleased_msg() {
            return released_msg;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public boolean getStatus() {
            return status;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public List<Topics> getTopics() {
            return topics;
        }

        public float getTotal_price() {
            return total_price;
        }

        public int getVideo_price() {
            return video_price;
        }

        public int getVideos() {
            return videos;
        }

        public void setActivities(int activities) {
            this.activities = activities;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCms_id(int cms_id) {
            this.cms_id = cms_id;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public void setCreated_date(Created_date created_date) {
            this.created_date = created_date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote_price(int note_price) {
            this.note_price = note_price;
        }

        public void setNotes(int notes) {
            this.notes = notes;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setQuiz_price(int quiz_price) {
            this.quiz_price = quiz_price;
        }

        public void setQuizes(int quizes) {
            this.quizes = quizes;
        }

        public void setReleased_flag(String released_flag) {
            this.released_flag = released_flag;
        }

        public void setReleased_msg(String released_msg) {
            this.released_msg = released_msg;
        }

        public void setStandard_id(String standard_id) {
            this.standard_id = standard_id;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setTopics(List<Topics> topics) {
            this.topics = topics;
        }

        public void setTotal_price(float total_price) {
            this.total_price = total_price;
        }

        public void setVideo_price(int video_price) {
            this.video_price = video_price;
        }

        public void setVideos(int videos) {
            this.videos = videos;
        }
    }

    /**
     * Raw date value: the date text, a numeric timezone type and a timezone name, stored without
     * conversion.
     */
    public static class Created_date {

        @SerializedName("date")
        private String date;

        /**
         * Primitive, so 0 when the key is absent.
         */
        @SerializedName("timezone_type")
        private int timezone_type;

        @SerializedName("timezone")
        private String timezone;

        public String getDate() {
            return date;
        }

        public String getTimezone() {
            return timezone;
        }

        public int getTimezone_type() {
            return timezone_type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTimezone_type(int timezone_type) {
            this.timezone_type = timezone_type;
        }
    }

    /**
     * Builds one JSON object per checked chapter, in list order, holding its id as chapter_id and
     * its number as chapter_no. With chapters {id 12, number 3, checked} and {id 15, number 4,
     * unchecked} the result is [{"chapter_id":12,"chapter_no":3}]; with nothing checked it is an
     * empty array.
     */
    public JSONArray getChapterIds() {
        JSONArray array = new JSONArray();
        for (Data one :
                data) {
            if (one.getChecked()) {
                JSONObject json = new JSONObject();
                // put declares JSONException; if one is thrown, the stack trace is printed and the
                // partly filled object is still added below.
                try {
                    json.put("chapter_id", one.getId());
                    json.put("chapter_no", one.getNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                array.put(json);
            }
        }
        return array;
    }

    public List<Data> getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Counts checked chapters: 0 for an empty list, and the same as the length of getChapterIds
     * for the same list state.
     */
    public int getTotalSelectedChapters() {
        int total = 0;

        for (Data data : this.data) {
            if (data.getChecked()) {
                total += 1;
            }
        }
        return total;
    }

    /**
     * Sums total_price over checked chapters only, reading the field directly. For checked prices
     * 49.5 and 30 and an unchecked 20, the result is 79.5; an empty or all-unchecked list gives 0.
     */
    public float getTotal() {
        float total = 0;

        for (Data data : this.data) {
            if (data.getChecked()) {
                total += data.total_price;
            }
        }
        return total;
    }

}
