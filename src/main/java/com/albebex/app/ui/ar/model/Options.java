/*
 * Describes one selectable option in a picker: an id, a label, a parent id, and either a color or
 * an image id, with flags for selection, span and whether a color was assigned. The constructors
 * differ in whether they set color or imageId, and each one that takes a label starts unselected.
 * The no-argument form leaves every field at its default. A list of Content can be attached
 * through setContent.
 */
package com.albebex.app.ui.ar.model;

import java.util.ArrayList;

public class Options {

        private int id;
        /**
         * Null unless setContent is called; no constructor sets it.
         */
        private ArrayList<Content> content;


        public String label;

        private boolean isSelected;

    /**
     * isSpan and isAssignColor start false and change only through their setters.
     */
    private boolean isSpan=false;

        private int parentId;
        private int color;
        private  boolean isAssignColor=false;

    public String imageId;

    /**
     * operationIndex is unboxed into the int id, so passing null throws NullPointerException.
     */
    public Options(Integer operationIndex, String operationLabel) {
            id = operationIndex;
            label = operationLabel;
            isSelected = false;
        }


    /**
     * Here imageId stays null; in the next constructor it is color that stays 0.
     */
    public Options(Integer operationIndex, String operationLabel,int parentId,int color) {
        id = operationIndex;
        label = operationLabel;
        this.parentId = parentId;
        isSelected = false;
        this.color=color;
    }

    public Options(Integer operationIndex, String operationLabel,int parentId,String imageId) {
        id = operationIndex;
        label = operationLabel;
        this.parentId = parentId;
        isSelected = false;
        this.imageId=imageId;
    }

        public Options() {

        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }


        public int getId() {
            return id;
        }

        /**
         * Overloaded with setId(int): setId(5) picks the int version, while an Integer argument
         * picks this one and is unboxed, throwing on null.
         */
        public void setId(Integer id) {
            this.id = id;
        }


        public void setId(int id){
        this.id=id;
        }
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

    public boolean isSpan() {
        return isSpan;
    }

    public void setSpan(boolean span) {
        isSpan = span;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isAssignColor() {
        return isAssignColor;
    }

    public void setAssignColor(boolean assignColor) {
        isAssignColor = assignColor;
    }

    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
