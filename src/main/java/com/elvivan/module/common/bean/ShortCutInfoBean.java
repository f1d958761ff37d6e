package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * A launcher shortcut configured on the server: id, title (its label), image_text its icon url,
 * imageDesPath the local file the icon is downloaded to before the shortcut is built.
 */
public class ShortCutInfoBean implements Serializable {

    private int id;
    private String title;
    private String image_text;
    private String imageDesPath;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public String getImageDesPath() {
        return imageDesPath;
    }

    public void setImageDesPath(String imageDesPath) {
        this.imageDesPath = imageDesPath;
    }
}
