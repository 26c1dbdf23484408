/*
 * Gson-mapped video entry; the image field is read from the JSON key image_f.
 */
package cubes.republika.domain.model;

import com.google.gson.annotations.SerializedName;

public class VideoItem {
    public int id;
    public String video_id;
    public String title;
    public String created_at_friendly;
    public String views;
    public String url;
    @SerializedName("image_f")
    public String image;
}
