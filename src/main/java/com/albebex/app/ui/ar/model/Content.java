/*
 * Holds one expandable content group for a list UI: a type, display name, color, item count and
 * its ContentData items. The expanded state lives in an ObservableBoolean, so data-binding views
 * that watch it refresh when setExpand changes it. bindImgCompact turns that state into an up or
 * down sort icon. Name, URL and id are set only through setters after construction, and
 * displayName only by the six-argument constructor.
 */
package com.albebex.app.ui.ar.model;

import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;

import com.albebex.app.R;

import java.io.Serializable;
import java.util.ArrayList;

public class Content implements Serializable {


    private String name;

    private String url;


    /**
     * Final so that bound views keep observing one instance; only its value changes.
     */
    public final ObservableBoolean isExpand = new ObservableBoolean(false);
    private String type;
    /**
     * Stored as given by the caller; it is not derived from the size of contentDataList.
     */
    private int contentDataLength;
    private ArrayList<ContentData> contentDataList;
    private int color;

    private String displayName;
    private int id;

    public Content(String type, int contentDataLength, boolean isExpand, ArrayList<ContentData> contentDataList,int color,String displayName) {
        this.type = type;
        this.contentDataLength = contentDataLength;
        this.isExpand.set(isExpand);
        this.contentDataList = contentDataList;
        this.color = color;
        this.displayName = displayName;
    }
    /**
     * Only the list is set; type and displayName stay null, color and length stay 0, and the group
     * starts collapsed.
     */
    public Content(ArrayList<ContentData> contentDataList){
        this.contentDataList=contentDataList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public boolean isExpand() {
        return isExpand.get();
    }

    public void setExpand(boolean expand) {
        this.isExpand.set(expand);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getContentDataLength() {
        return contentDataLength;
    }

    public void setContentDataLength(int contentDataLength) {
        this.contentDataLength = contentDataLength;
    }

    public ArrayList<ContentData> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(ArrayList<ContentData> contentDataList) {
        this.contentDataList = contentDataList;
    }

    /**
     * Static, taking the view and the state as arguments; true shows the up icon and false the
     * down one.
     */
    public static void bindImgCompact(ImageView imageView, boolean isClicked) {
        if (isClicked)
            imageView.setImageResource(R.drawable.icn_sort_up);
        else
            imageView.setImageResource(R.drawable.icn_sort_down);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
