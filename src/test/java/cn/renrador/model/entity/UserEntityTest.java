/*
 * Checks that Gson fills every UserEntity field, when a user counts as empty, how the avatar
 * address is built, and that a Parcel round trip keeps every field and null.
 */
package cn.renrador.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserEntityTest {
    /**
     * Avatar is an empty string here, which makes getAvatar build the address from FileIdent and
     * UserID.
     */
    private static final String JSON = "{\"UserID\":7,\"Session\":\"s1\",\"UserName\":\"Ann\",\"ExtSource\":2,"
            + "\"ExtID\":\"x9\",\"FileIdent\":\"a\",\"Sex\":1,\"Avatar\":\"\",\"Email\":\"ann@mail\","
            + "\"PhoneNumber\":\"555\",\"UpdateTime\":100,\"About\":\"hi\",\"LikeCount\":3,"
            + "\"VideoCount\":4,\"LiveHour\":5,\"error\":\"none\"}";

    static <T> T throughParcel(android.os.Parcelable entity, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; without rewinding, createFromParcel would read
        // past the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void readsEveryFieldFromJson() {
        UserEntity user = new Gson().fromJson(JSON, UserEntity.class);
        // toString lists every field in order, so one comparison covers all sixteen keys.
        assertEquals("UserEntity{userID=7, session='s1', userName='Ann', extSource=2, extID='x9', "
                + "fileIdent='a', sex=1, avatar='', email='ann@mail', phoneNumber='555', updateTime=100, "
                + "about='hi', likeCount=3, videoCount=4, liveHour=5, error='none'}", user.toString());
    }

    @Test
    public void signedInOnlyWithPositiveIdAndSession() {
        UserEntity user = new Gson().fromJson(JSON, UserEntity.class);
        assertFalse(user.isEmpty());
        // An empty session, a zero ID or a null ID each make the user empty; getUserID reports the
        // null ID as 0.
        user.setSession("");
        assertTrue(user.isEmpty());
        user.setSession("s1");
        user.setUserID(0L);
        assertTrue(user.isEmpty());
        user.setUserID(null);
        assertTrue(user.isEmpty());
        assertEquals(Long.valueOf(0), user.getUserID());
    }

    @Test
    public void avatarIsBuiltTimedOrKept() {
        UserEntity user = new Gson().fromJson(JSON, UserEntity.class);
        // From FileIdent a, UserID 7 and UpdateTime 100 the address becomes PHOTO/a/7.jpg?t=100; a
        // same-host address just gains ?t=100, another host's is kept.
        assertEquals("http://avatar.vendor.example/PHOTO/a/7.jpg?t=100", user.getAvatar());
        user.setAvatar("http://avatar.vendor.example/u/7.png");
        assertEquals("http://avatar.vendor.example/u/7.png?t=100", user.getAvatar());
        user.setAvatar("http://other.example/7.png");
        assertEquals("http://other.example/7.png", user.getAvatar());

        UserEntity placeholder = new UserEntity("a");
        assertTrue(placeholder.isEmpty());
        // Only the prefix, with ID 0, is checked; the t value is left open.
        assertTrue(placeholder.getAvatar().startsWith("http://avatar.vendor.example/PHOTO/a/0.jpg?t="));
    }

    @Test
    public void parcelKeepsEveryFieldAndNulls() {
        UserEntity user = new Gson().fromJson(JSON, UserEntity.class);
        assertEquals(user.toString(), throughParcel(user, UserEntity.CREATOR).toString());

        UserEntity built = new UserEntity(null, "s", null, "a", null, null, "about", 1, 2, 3);
        UserEntity copy = throughParcel(built, UserEntity.CREATOR);
        assertEquals(built.toString(), copy.toString());
        // The null update time survives the round trip as null rather than 0.
        assertEquals(null, copy.getUpdateTime());
    }
}
