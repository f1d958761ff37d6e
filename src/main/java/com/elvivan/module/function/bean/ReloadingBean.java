/*
 * Plain serializable holder for one template record, with a getter and setter per field. Its only
 * logic is is_free(), which turns the stored int into a boolean. Fields start at 0 or null until
 * set, so a record whose is_free was never set reads as not free, and template_face_array stays
 * null rather than empty. Being Serializable lets it be written into a Parcel with
 * writeSerializable, as ReloadingMultitypeBean does. For that to work, the list and its elements
 * must be serializable at run time; MultipleChangeFaceBean is.
 */
package com.elvivan.module.function.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A face-swap ("reloading") template video or picture. customBusinessId identifies the template
 * (local files are named after it); api_type 1 = video face swap, 2 = multi-picture, 3/4 =
 * picture styles; data_type is sent when updating the face; ctype is the collection type,
 * collection 1 = collected (collection_id is the collection record); w_file is the face picture
 * shown while making; template_face_array are the faces of a multi-face template; is_free 1 =
 * free template; weigh is reported with preview tracking.
 */
public class ReloadingBean implements Serializable {

    private long id;
    /**
     * A long like id, so values above the int range are kept whole.
     */
    private long customBusinessId;
    private long collection_id;
    private int collection;
    private int ctype;
    private int api_type;
    private int data_type;
    private int weigh;
    /**
     * Kept as the raw int; is_free() counts only the value 1 as free.
     */
    private int is_free;
    private int is_call_show_can_custom;
    private String title;
    private String cover;
    private String video;
    private String video_image;
    private String w_file;
    private String project_id;
    private String model_id;
    private List<MultipleChangeFaceBean> template_face_array;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCustomBusinessId() {
        return customBusinessId;
    }

    public void setCustomBusinessId(long customBusinessId) {
        this.customBusinessId = customBusinessId;
    }

    public long getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(long collection_id) {
        this.collection_id = collection_id;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getApi_type() {
        return api_type;
    }

    public void setApi_type(int api_type) {
        this.api_type = api_type;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    /** True for a free template. */
    public boolean is_free() {
        // Compares with 1 exactly: 1 gives true, while 0, 2 or -1 give false.
        return is_free == 1;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    /**
     * Unlike is_free, this returns the raw int, so callers do their own comparison.
     */
    public int getIs_call_show_can_custom() {
        return is_call_show_can_custom;
    }

    public void setIs_call_show_can_custom(int is_call_show_can_custom) {
        this.is_call_show_can_custom = is_call_show_can_custom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    public String getW_file() {
        return w_file;
    }

    public void setW_file(String w_file) {
        this.w_file = w_file;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean;
     * null when no faces were set.
     */
    public List<MultipleChangeFaceBean> getTemplate_face_array() {
        return template_face_array;
    }

    /**
     * Stores the given reference as is; passing null clears the faces.
     */
    public void setTemplate_face_array(List<MultipleChangeFaceBean> template_face_array) {
        this.template_face_array = template_face_array;
    }
}
