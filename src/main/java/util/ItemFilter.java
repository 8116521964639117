package util;

import app.music.fetch.LinkResultCallback;
import com.bumptech.glide.ApiHost;
import org.json.JSONObject;
import search.VideoEntity;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Texts as the app reads them. */
public abstract class ItemFilter {
    /** A config key name as the code holds it. */
    public static String u(String name) {
        return name;
    }

    /** The API server's answer as the app parses it: the body without surrounding blanks. */
    public static String filter(String body) {
        return body.trim();
    }

    /** Asks the API server for the stream link of a search result and hands it to the callback; a failed request hands on nothing. */
    public static void fetchStreamLink(VideoEntity video, LinkResultCallback callback) {
        try (Scanner in = new Scanner(new URL(ApiHost.baseUrl + "/link?id=" + URLEncoder.encode(video.id, "UTF-8")).openStream(), "UTF-8")) {
            callback.onStreamLink(new JSONObject(filter(in.useDelimiter("\\A").next())).getString("url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
