/*
 * Prints each parsed entity, its derived values and a copy rebuilt from a Parcel, so a caller can
 * compare the original with what survives the round trip.
 */
package cn.renrador.model.entity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The library's example, not a test: it does a caller's part on a user and a list of videos read
 * from the JSON files named by -Duser=FILE and -Dvideos=FILE (either may be left out), under
 * Robolectric as Android's host. Run it with
 * mvn -q test -Dtest=EntityExample -Duser=example/user.json -Dvideos=example/videos.json
 */
@RunWith(RobolectricTestRunner.class)
public class EntityExample {

    @Test
    public void run() throws IOException {
        Gson gson = new Gson();
        String userFile = System.getProperty("user");
        if (userFile != null) {
            // Gson fills fields from the JSON keys; the getters below print values derived from
            // them.
            UserEntity user = gson.fromJson(read(userFile), UserEntity.class);
            System.out.println(user);
            System.out.println("isEmpty: " + user.isEmpty());
            System.out.println("userID: " + user.getUserID());
            System.out.println("avatar: " + user.getAvatar());
            // Reuses the test helper, which writes the user into a fresh Parcel, rewinds it and
            // reads a new instance back.
            System.out.println("from Parcel: " + UserEntityTest.throughParcel(user, UserEntity.CREATOR));
        }
        String videosFile = System.getProperty("videos");
        if (videosFile != null) {
            // The videos file must hold a JSON array of video objects; a single object fails to
            // parse as VideoEntity[].
            for (VideoEntity video : gson.fromJson(read(videosFile), VideoEntity[].class)) {
                System.out.println(video);
                System.out.println("snapshot: " + video.getSnapshot());
                System.out.println("tags: " + video.tagsToString());
                System.out.println("from Parcel: " + UserEntityTest.throughParcel(video, VideoEntity.CREATOR));
            }
        }
    }

    private static String read(String file) throws IOException {
        // Decodes the whole file as UTF-8 regardless of the platform charset.
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }
}
