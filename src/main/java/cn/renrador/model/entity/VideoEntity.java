/*
 * Holds one video's metadata as Gson reads it from JSON and as Android passes it between
 * components through a Parcel. Timestamps, size and length start at 0 through field initializers,
 * and Gson keeps those values when a key is absent because the class has a no-arg constructor.
 * writeToParcel and the Parcel constructor share a fixed field order with the tag array last, and
 * each tag is parcelled through TagEntity's own CREATOR. getSnapshot supplies a thumbnail address
 * when none was sent, and tagsToString joins the tag names with commas.
 */
package cn.renrador.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * 视频信息
 *
 */

public class VideoEntity implements Parcelable {

    /**
     * Public as well as reachable through getTags and setTags. It stays null when the JSON had no
     * Tags key.
     */
    @SerializedName("Tags")
    public TagEntity[] tags;

    @SerializedName("VideoID")
    private Long videoID;

    @SerializedName("Name")
    private String name;

    @SerializedName("Path")
    private String path;

    @SerializedName("PlayCount")
    private int playCount;

    /**
     * Starts at 0 so that getSnapshot's fallback address gets a number when the server omits the
     * key.
     */
    @SerializedName("UpdateTime")
    private Long updateTime = 0l;

    @SerializedName("Width")
    private int width;

    @SerializedName("Height")
    private int height;

    @SerializedName("Size")
    private Long size = 0l;

    @SerializedName("Length")
    private Long length = 0l;

    @SerializedName("IsComment")
    private int isComment;

    @SerializedName("MyLike")
    private int isMyLike;

    @SerializedName("MyUserLike")
    private int myUserLike;

    @SerializedName("VideoLike")
    private int videoLike;

    @SerializedName("UserLike")
    private int userLike;

    @SerializedName("Snapshot")
    private String snapshot;

    @SerializedName("CommentCount")
    private int commentCount;

    /**
     * The JSON key is spelled "Createdtime" with a lower-case t, and it must match the server's
     * key exactly.
     */
    @SerializedName("Createdtime")
    private Long createdTime = 0l;

    @SerializedName("About")
    private String about;

    public VideoEntity() {
    }

    public TagEntity[] getTags() {
        return tags;
    }

    /**
     * Takes varargs, so setTags() with no arguments stores an empty array rather than null, and an
     * array passed in is stored as given.
     */
    public void setTags(TagEntity... tags) {
        this.tags = tags;
    }

    public Long getVideoID() {
        return videoID;
    }

    public void setVideoID(Long videoID) {
        this.videoID = videoID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getLength() {
        return length;
    }

    public void setLength(Long length) {
        this.length = length;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsMyLike() {
        return isMyLike;
    }

    public void setIsMyLike(int isMyLike) {
        this.isMyLike = isMyLike;
    }

    public int getMyUserLike() {
        return myUserLike;
    }

    public void setMyUserLike(int myUserLike) {
        this.myUserLike = myUserLike;
    }

    public int getVideoLike() {
        return videoLike;
    }

    public void setVideoLike(int videoLike) {
        this.videoLike = videoLike;
    }

    public int getUserLike() {
        return userLike;
    }

    public void setUserLike(int userLike) {
        this.userLike = userLike;
    }

    /**
     * Without a snapshot, builds an address from the video ID and the raw updateTime field: ID 9
     * and time 50 give ".../VIDEO/9.jpg?t=50". A non-empty snapshot is returned unchanged.
     */
    public String getSnapshot() {
        if(TextUtils.isEmpty(snapshot))
            return "http://avatar.vendor.example/VIDEO/" + getVideoID() + ".jpg?t=" + updateTime;
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public String toString() {
        return "VideoEntity{" +
                "tags=" + Arrays.toString(tags) +
                ", videoID=" + videoID +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", playCount=" + playCount +
                ", updateTime=" + updateTime +
                ", width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", length=" + length +
                ", isComment=" + isComment +
                ", isMyLike=" + isMyLike +
                ", myUserLike=" + myUserLike +
                ", videoLike=" + videoLike +
                ", userLike=" + userLike +
                ", snapshot='" + snapshot + '\'' +
                ", commentCount=" + commentCount +
                ", createdTime=" + createdTime +
                ", about='" + about + '\'' +
                '}';
    }

    /**
     * Keeps Object's identity hash, and equals is not overridden either, so two objects with the
     * same video ID stay distinct in hash collections.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Returns "" for a null or empty array; otherwise it joins each tag's getTag value with
     * commas.
     */
    public String tagsToString() {
        String text = "";
        if (tags != null && tags.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (TagEntity tag : tags) {
                // Each name is prefixed with a comma and substring(1) then drops the first one, so
                // tags "a" and "b" build ",a,b" and return "a,b".
                builder.append("," + tag.getTag());
            }
            text = builder.substring(1);
        }

        return text;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * Writes in the same order the Parcel constructor reads. The Long fields use writeValue so
     * that null survives, and writeTypedArray writes the tag count followed by each TagEntity, or
     * a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.videoID);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeInt(this.playCount);
        dest.writeValue(this.updateTime);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeValue(this.size);
        dest.writeValue(this.length);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isMyLike);
        dest.writeInt(this.myUserLike);
        dest.writeInt(this.videoLike);
        dest.writeInt(this.userLike);
        dest.writeString(this.snapshot);
        dest.writeInt(this.commentCount);
        dest.writeValue(this.createdTime);
        dest.writeString(this.about);
        // Tags go last on both sides. Any field added must sit at the same position in both this
        // method and the constructor.
        dest.writeTypedArray(this.tags, flags);
    }

    /**
     * Reads in writeToParcel's order. A mismatch in position or in kind, such as readInt against
     * writeValue, misreads every field that follows.
     */
    protected VideoEntity(Parcel in) {
        this.videoID = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.path = in.readString();
        this.playCount = in.readInt();
        this.updateTime = (Long) in.readValue(Long.class.getClassLoader());
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = (Long) in.readValue(Long.class.getClassLoader());
        this.length = (Long) in.readValue(Long.class.getClassLoader());
        this.isComment = in.readInt();
        this.isMyLike = in.readInt();
        this.myUserLike = in.readInt();
        this.videoLike = in.readInt();
        this.userLike = in.readInt();
        this.snapshot = in.readString();
        this.commentCount = in.readInt();
        this.createdTime = (Long) in.readValue(Long.class.getClassLoader());
        this.about = in.readString();
        // createTypedArray returns null when a null array was written, and builds each element
        // through TagEntity.CREATOR.
        this.tags = in.createTypedArray(TagEntity.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild VideoEntity objects, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<VideoEntity> CREATOR = new Parcelable.Creator<VideoEntity>() {
        @Override
        public VideoEntity createFromParcel(Parcel source) {
            return new VideoEntity(source);
        }

        @Override
        public VideoEntity[] newArray(int size) {
            return new VideoEntity[size];
        }
    };

    /**
     * Fields not passed keep their defaults: updateTime stays 0 from its initializer, tags,
     * snapshot and about stay null, and the counters stay 0.
     */
    public VideoEntity(Long videoID, String name, String path, int width, int height, Long size, Long length, Long createdTime) {
        this.videoID = videoID;
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
        this.size = size;
        this.length = length;
        this.createdTime = createdTime;
    }

    /**
     * Returns 0 because no field is a file descriptor; the tags are written as parcelables inside
     * this one.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
