/*
 * Gson model of a collected entry with read-only getters. selected is the only field with a
 * setter, so it is the only one callers can change after parsing.
 */
package com.mobile.minemodule.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏项：专题、文章共用
 */
public class MineCollectionItem {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("img")
    private String img;

    @SerializedName("cover")
    private String cover;

    /**
     * Defaults to true. Gson builds the object through the implicit no-arg constructor, which
     * keeps this initializer, so an entry without is_exists counts as existing.
     */
    @SerializedName("is_exists")
    private boolean exists = true;

    @SerializedName("is_available")
    private boolean available;

    @SerializedName("is_installed")
    private boolean installed;

    /**
     * Has no annotation, so Gson would still map it by its field name if a selected key appeared.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getCover() {
        return cover;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isInstalled() {
        return installed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
