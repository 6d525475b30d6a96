/*
 * Holds a user profile that Gson fills from the JSON keys named in the SerializedName annotations,
 * and that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the sixteen fields in the same order and with matching write and read
 * kinds, because a Parcel carries no field names. isEmpty treats an object as unusable unless it
 * has a positive user ID and a non-empty session. getAvatar derives an image address when the
 * server sent none.
 */
package cn.renrador.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserEntity implements Parcelable {
    @SerializedName("UserID")
    private Long userID;
    @SerializedName("Session")
    private String session;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("ExtSource")
    private int extSource;
    @SerializedName("ExtID")
    private String extID;
    @SerializedName("FileIdent")
    private String fileIdent;
    @SerializedName("Sex")
    private int sex;
    @SerializedName("Avatar")
    private String avatar;
    @SerializedName("Email")
    private String email;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("UpdateTime")
    private Long updateTime;
    @SerializedName("About")
    private String about;
    @SerializedName("LikeCount")
    private int likeCount;
    @SerializedName("VideoCount")
    private int videoCount;
    @SerializedName("LiveHour")
    private int liveHour;
    @SerializedName("error")
    private String error;

    /**
     * Sets the user ID to 0 rather than leaving it null, so getUserID yields 0 and isEmpty reports
     * true until a real ID and a session are set.
     */
    public UserEntity(String fileIdent) {
        this.userID = 0L;
        this.fileIdent = fileIdent;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public UserEntity() {
    }

    /**
     * Maps a missing ID to 0 so callers can compare or concatenate without a null check, while the
     * field itself still keeps its null.
     */
    public Long getUserID() {
        return userID == null ? 0l : userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    /**
     * True when any of the three holds: no ID, an ID of 0 or below, or a null or empty session.
     * For example, ID 42 with session "" still counts as empty.
     */
    public boolean isEmpty() {
        return (userID == null || userID <= 0 || TextUtils.isEmpty(session));
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getExtSource() {
        return extSource;
    }

    public void setExtSource(int extSource) {
        this.extSource = extSource;
    }

    public String getExtID() {
        return extID;
    }

    public void setExtID(String extID) {
        this.extID = extID;
    }

    public String getFileIdent() {
        return fileIdent;
    }

    public void setFileIdent(String fileIdent) {
        this.fileIdent = fileIdent;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * With no avatar, builds a path from getFileIdent, getUserID and getUpdateTime: file ident
     * "ab", ID 7 and time 100 give ".../PHOTO/ab/7.jpg?t=100". A given avatar on that same host
     * gets the same "?t=" suffix, so a newer update time yields a different address. Any other
     * avatar is returned unchanged.
     */
    public String getAvatar() {
        if(TextUtils.isEmpty(avatar))
            return "http://avatar.vendor.example/PHOTO/" + getFileIdent() + "/" + getUserID() + ".jpg?t=" + getUpdateTime();

        if(avatar.contains("avatar.vendor.example/"))
            return avatar + "?t=" + getUpdateTime();

        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    @Override
    public String toString() {
        return "UserEntity{" +
                "userID=" + userID +
                ", session='" + session + '\'' +
                ", userName='" + userName + '\'' +
                ", extSource=" + extSource +
                ", extID='" + extID + '\'' +
                ", fileIdent='" + fileIdent + '\'' +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", updateTime=" + updateTime +
                ", about='" + about + '\'' +
                ", likeCount=" + likeCount +
                ", videoCount=" + videoCount +
                ", liveHour=" + liveHour +
                ", error='" + error + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Long fields go through writeValue, which records a type tag and so can carry null, while
     * the int fields use writeInt. The order here is the contract that the Parcel constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.userID);
        dest.writeString(this.session);
        dest.writeString(this.userName);
        dest.writeInt(this.extSource);
        dest.writeString(this.extID);
        dest.writeString(this.fileIdent);
        dest.writeInt(this.sex);
        dest.writeString(this.avatar);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeValue(this.updateTime);
        dest.writeString(this.about);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.videoCount);
        dest.writeInt(this.liveHour);
        dest.writeString(this.error);
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getLiveHour() {
        return liveHour;
    }

    public void setLiveHour(int liveHour) {
        this.liveHour = liveHour;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Moving or adding a field on one side only
     * shifts every later read onto the wrong value. The Long class loader is passed so readValue
     * can rebuild the boxed values, including null.
     */
    protected UserEntity(Parcel in) {
        this.userID = (Long) in.readValue(Long.class.getClassLoader());
        this.session = in.readString();
        this.userName = in.readString();
        this.extSource = in.readInt();
        this.extID = in.readString();
        this.fileIdent = in.readString();
        this.sex = in.readInt();
        this.avatar = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.updateTime = (Long) in.readValue(Long.class.getClassLoader());
        this.about = in.readString();
        this.likeCount = in.readInt();
        this.videoCount = in.readInt();
        this.liveHour = in.readInt();
        this.error = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild UserEntity objects, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Leaves extSource, extID, sex, email, phoneNumber and error at their defaults, which are 0 or
     * null.
     */
    public UserEntity(Long userID, String session, String userName, String fileIdent, String avatar, Long updateTime, String about, int likeCount, int videoCount, int liveHour) {
        this.userID = userID;
        this.session = session;
        this.userName = userName;
        this.fileIdent = fileIdent;
        this.avatar = avatar;
        this.updateTime = updateTime;
        this.about = about;
        this.likeCount = likeCount;
        this.videoCount = videoCount;
        this.liveHour = liveHour;
    }
}
