/*
 * Models one class or standard from the catalogue. It holds ids for itself, its board and its
 * medium, plus a display name, class number, grade, semester, free flag, package type, thumbnail
 * and nested Board and Medium objects. Gson fills the private fields from the keys given, while
 * isSelected holds local selection state. setname returns the instance so a Standard can be named
 * inline.
 */
package com.albebex.app.ui.ar.model;

import com.albebex.app.model.TemplateData.Board;
import com.albebex.app.model.TemplateData.Medium;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Standard implements Serializable {


    @SerializedName("id")
    private int id;
    @SerializedName("board_id")
    private int boardId;
    @SerializedName("medium_id")
    private int mediumId;
    @SerializedName("name")
    private String name;
    public boolean isSelected = false;
    /**
     * Either key fills this field, so payloads using "classNumber" or "class_number" both decode
     * here.
     */
    @SerializedName(value = "classNumber", alternate = {"class_number"})
    private String classNumber;
    @SerializedName("board_name")
    private String boardName;
    /**
     * A nested object kept alongside boardId; the two are decoded separately and nothing here
     * keeps them consistent.
     */
    @SerializedName("board")
    private Board board;
    @SerializedName("medium")
    private Medium medium;
    @SerializedName("grade_id")
    private String gradeId;
    @SerializedName("semester")
    private String semester;
    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("is_free")
    private boolean is_free;
    /**
     * Stays 0 when the key is absent, because Gson builds Standard through its implicit
     * no-argument constructor, which runs this initializer.
     */
    @SerializedName("packagetype")
    private int packagetype = 0;


    /**
     * Public as well as having a getter and a setter, so it can also be written directly.
     */
    @SerializedName("subject_thumbnail")
    public String subject_thumbnail;



    public Board getBoard() {
        return board;
    }

    public int getBoardId() {
        return boardId;
    }


    public String getBoardName() {
        return boardName;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public String getGradeId() {
        return gradeId;
    }

    public int getId() {
        return id;
    }

    public Medium getMedium() {
        return medium;
    }

    public int getMediumId() {
        return mediumId;
    }

    public String getName() {
        return name;
    }

    public int getPackagetype() {
        return packagetype;
    }

    public String getSemester() {
        return semester;
    }

    public String getSubject_thumbnail() {
        return subject_thumbnail;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public void setMediumId(int mediumId) {
        this.mediumId = mediumId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackagetype(int packagetype) {
        this.packagetype = packagetype;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setSubject_thumbnail(String subject_thumbnail) {
        this.subject_thumbnail = subject_thumbnail;
    }

    /**
     * Same effect as setName but returns this, e.g. new Standard().setname("All") yields a named
     * instance in one expression.
     */
    public Standard setname(String name) {
        this.name = name;
        return this;
    }
}
