/*
 * A plain data holder for one AR content item, with two nested types for its 3D models. A
 * ContentData carries a single _3dModel in _3dObject and a list of them in _3dModels. Each
 * _3dModel points to two Asset objects, fbx and mp3, and each Asset holds only a url. Every class
 * in the graph implements Serializable, which Java serialization needs to write out the whole item
 * with its models, for example into an Intent extra. The nested classes name their JSON keys with
 * SerializedName; ContentData's own fields carry none, so a Gson mapping of it uses the field
 * names as written.
 */
package com.albebex.app.ui.ar.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One item of an AR content section: a video, test, activity, audio or 3D model. contentLib tells
 * which library ("ar" or "ts") serves it.
 */
public class ContentData implements Serializable {

    private int id;
    private String name;
    private String contentType;
    private String contentLib;
    private String duration;
    private String thumbUrl;
    private String url;
    private String imageId;
    public _3dModel _3dObject;
    /**
     * Starts empty, so get3dModels returns a list rather than null until set3dModels stores
     * whatever list it is given.
     */
    private List<_3dModel> _3dModels = new ArrayList<>();

    /**
     * Leaves id at 0, every string and _3dObject null, and _3dModels as an empty list.
     */
    public ContentData() {
    }

    /**
     * Sets only the four identifying fields; duration, the urls and imageId stay null until their
     * setters run.
     */
    public ContentData(int id, String name, String contentType, String contentLib) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.contentLib = contentLib;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentLib() {
        return contentLib;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /** Binding adapter of the content thumbnail: loads the image at the url into the view. */
    @BindingAdapter("contentImageSrc")
    public static void contentImageSrc(ImageView view, String url) {
        // Picasso rejects an empty path string but treats null as no image, so an empty url is
        // turned into null before loading.
        Picasso.get().load(url == null || url.isEmpty() ? null : url).into(view);
    }

    public _3dModel get_3dObject() {
        return _3dObject;
    }

    public void set_3dObject(_3dModel _3dObject) {
        this._3dObject = _3dObject;
    }

    public List<_3dModel> get3dModels() {
        return _3dModels;
    }

    public void set3dModels(List<_3dModel> _3dModels) {
        this._3dModels = _3dModels;
    }

    /**
     * A 3D model as the AR service lists it: its model file (fbx), its sound (mp3) and the image
     * it belongs to.
     */
    public static class _3dModel implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * fbx and mp3 are nested JSON objects, each read into an Asset.
         */
        @SerializedName("fbx")
        private Asset fbx;
        @SerializedName("mp3")
        private Asset mp3;
        @SerializedName("imageId")
        private String imageId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Asset getFbx() {
            return fbx;
        }

        public Asset getMp3() {
            return mp3;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }

    public static class Asset implements Serializable {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
