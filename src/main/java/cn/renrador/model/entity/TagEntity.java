/*
 * Holds a single tag string for a video, taken from JSON by Gson and carried across Android
 * Parcels as one string.
 */
package cn.renrador.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One tag of a video, read by Gson from each object of the video's "Tags" array. VideoEntity
 * writes its tags with writeTypedArray and reads them back through CREATOR.
 */
public class TagEntity implements Parcelable {
    @SerializedName("Tag")
    private String tag;

    public TagEntity(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "TagEntity{" +
                "tag='" + tag + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    /**
     * Reads exactly the one string writeToParcel wrote, so the two must stay in step if a field is
     * ever added.
     */
    protected TagEntity(Parcel in) {
        this.tag = in.readString();
    }

    /**
     * Used by Parcel readers to rebuild tags one by one and to size arrays of them.
     */
    public static final Parcelable.Creator<TagEntity> CREATOR = new Parcelable.Creator<TagEntity>() {
        @Override
        public TagEntity createFromParcel(Parcel source) {
            return new TagEntity(source);
        }

        @Override
        public TagEntity[] newArray(int size) {
            return new TagEntity[size];
        }
    };
}
