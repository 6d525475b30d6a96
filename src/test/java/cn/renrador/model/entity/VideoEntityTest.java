/*
 * Checks VideoEntity parsed from a two-video JSON array: full field reading with tags, defaults
 * for missing keys, the derived snapshot address, comma-joined tags and Parcel round trips.
 */
package cn.renrador.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEntityTest {
    /**
     * The first video sets nearly every key and two tags; the second has only VideoID, Name and a
     * ready Snapshot address.
     */
    private static final String JSON = "[{\"VideoID\":42,\"Name\":\"one\",\"Path\":\"p/42.mp4\",\"PlayCount\":9,"
            + "\"UpdateTime\":100,\"Width\":640,\"Height\":480,\"Size\":2048,\"Length\":61,\"IsComment\":1,"
            + "\"MyLike\":1,\"MyUserLike\":0,\"VideoLike\":6,\"UserLike\":2,\"CommentCount\":8,"
            + "\"Createdtime\":90,\"About\":\"first\",\"Tags\":[{\"Tag\":\"a\"},{\"Tag\":\"b\"}]},"
            + "{\"VideoID\":43,\"Name\":\"two\",\"Snapshot\":\"http://cdn.example/43.jpg\"}]";

    /**
     * Parses afresh on each call, so setTags in one test cannot change another's data.
     */
    private static VideoEntity[] videos() {
        return new Gson().fromJson(JSON, VideoEntity[].class);
    }

    @Test
    public void readsVideosWithTagsAndDefaults() {
        VideoEntity[] videos = videos();
        // toString shows snapshot as null here even though getSnapshot returns a built address for
        // this video.
        assertEquals("VideoEntity{tags=[TagEntity{tag='a'}, TagEntity{tag='b'}], videoID=42, name='one', "
                + "path='p/42.mp4', playCount=9, updateTime=100, width=640, height=480, size=2048, length=61, "
                + "isComment=1, isMyLike=1, myUserLike=0, videoLike=6, userLike=2, snapshot='null', "
                + "commentCount=8, createdTime=90, about='first'}", videos[0].toString());
        VideoEntity bare = videos[1];
        // Missing Tags stays null, while the missing time and size values read back as 0.
        assertNull(bare.getTags());
        assertEquals(Long.valueOf(0), bare.getUpdateTime());
        assertEquals(Long.valueOf(0), bare.getSize());
        assertEquals(Long.valueOf(0), bare.getLength());
        assertEquals(Long.valueOf(0), bare.getCreatedTime());
    }

    @Test
    public void snapshotIsBuiltOrKept() {
        VideoEntity[] videos = videos();
        // Without Snapshot, VideoID 42 and UpdateTime 100 give VIDEO/42.jpg?t=100; a given
        // Snapshot is returned as is.
        assertEquals("http://avatar.vendor.example/VIDEO/42.jpg?t=100", videos[0].getSnapshot());
        assertEquals("http://cdn.example/43.jpg", videos[1].getSnapshot());
    }

    @Test
    public void tagsJoinWithCommas() {
        VideoEntity[] videos = videos();
        assertEquals("a,b", videos[0].tagsToString());
        // Null tags, and an empty setTags call, both join to an empty string; names are joined
        // without spaces.
        assertEquals("", videos[1].tagsToString());
        videos[1].setTags();
        assertEquals("", videos[1].tagsToString());
        videos[1].setTags(new TagEntity("x"), new TagEntity("y"));
        assertEquals("x,y", videos[1].tagsToString());
    }

    @Test
    public void parcelKeepsFieldsAndTagsInOrder() {
        VideoEntity video = videos()[0];
        VideoEntity copy = UserEntityTest.throughParcel(video, VideoEntity.CREATOR);
        assertEquals(video.toString(), copy.toString());
        assertEquals("a,b", copy.tagsToString());

        // Unlike the parsed video, these nulls come back from the Parcel as null rather than 0.
        VideoEntity built = new VideoEntity(5L, "n", "p", 1, 2, null, 3L, null);
        copy = UserEntityTest.throughParcel(built, VideoEntity.CREATOR);
        assertEquals(built.toString(), copy.toString());
        assertNull(copy.getTags());
        assertNull(copy.getSize());
        assertNull(copy.getCreatedTime());
    }
}
