/*
 * Holds one community topic in public fields that callers read and write directly.
 */
package com.global.live.model.video;

import java.util.List;

/** A topic of the community lists; is_liked 1 means liked by the user. */
public class VideoBean {
    public String id;
    public String avatar;
    public String nick_name;
    public String create_at;
    public String content;
    public String tags;
    public String video;
    public String video_default_pic;
    public List<String> pic;
    /**
     * Boxed, so it can be null, and unboxing a null value throws.
     */
    public Integer likes;
    public int is_liked;

    public int is_liked() {
        return is_liked;
    }

    public void set_liked(int is_liked) {
        this.is_liked = is_liked;
    }
}
