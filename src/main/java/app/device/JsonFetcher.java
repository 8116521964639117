/*
 * Downloads text from a URL and parses it into a JSONObject, either through HttpURLConnection or
 * through the Apache DefaultHttpClient. fetchJson wraps readUrl with delayed retries on connection
 * failures and logs the first failure to Firebase Analytics. It also passes the text through
 * ItemFilter.filter before parsing. The static fields are reset at the start of each fetch and
 * hold the latest text and parse result, so overlapping fetches overwrite each other's values.
 */
package app.device;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

import callback.ResponseCallback;
import config.ConfigSource;
import util.ItemFilter;

public abstract class JsonFetcher {
    /**
     * Content stream of the last HttpClient request; it stays null when that request failed.
     */
    public static InputStream responseStream;
    /**
     * Parse result of the latest fetch, or null when fetching or parsing failed.
     */
    public static JSONObject lastJson;
    public static String lastResponse = "";

    /**
     * Reads the whole body line by line and appends a newline after every line, so a one-line body
     * "ok" comes back as "ok\n". Any exception is printed and rethrown to the caller.
     */
    public static String readUrl(URL url) throws IOException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect phase is bounded, at 10 seconds; no read timeout is set, so a
            // stalled read can block.
            conn.setConnectTimeout(10000);
            InputStream inputStream = conn.getInputStream();
            StringBuffer buffer = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    buffer.append(line + "\n");
                } else {
                    reader.close();
                    inputStream.close();
                    return buffer.length() == 0 ? "" : buffer.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Releases the connection with its stream, which a read that fails midway leaves open.
            if (conn != null) {
                conn.disconnect();
            }
            throw e;
        }
    }

    /**
     * Returns null on any failure: an empty response, an empty filtered response, unparsable text
     * or an unexpected exception.
     */
    public static JSONObject fetchJson(Context context, String rawUrl, ResponseCallback responseCallback) {
        // Only spaces are percent-encoded; for example "a b" becomes "a%20b", while other reserved
        // characters pass through unchanged.
        String urlString = rawUrl.replace(" ", "%20");
        lastResponse = "";
        lastJson = null;
        try {
            URL url = new URL(urlString);
            String response;
            // Network failures are retried with growing delays; after the second failure
            // the retries stop when a stored config is present.
            try {
                response = readUrl(url);
            } catch (Exception e) {
                // Only timeouts, refused connections and unknown hosts lead to a retry; any other
                // exception leaves the response empty, so the method returns null.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
                    Bundle bundle = new Bundle();
                    if (e instanceof UnknownHostException) {
                        FirebaseAnalytics.getInstance(context).logEvent("E_H_C1", bundle);
                    } else {
                        FirebaseAnalytics.getInstance(context).logEvent("ERR_CONNECTED_1", bundle);
                    }
                    e.toString();
                    try {
                        Thread.sleep(1500);
                    } catch (Exception ignored) {
                    }
                    try {
                        response = readUrl(url);
                    } catch (Exception retryException) {
                        if (retryException instanceof SocketTimeoutException || retryException instanceof ConnectException || retryException instanceof UnknownHostException) {
                            retryException.toString();
                            // Reads the value stored under the package name as key and decodes it
                            // with ConfigSource.decode; a missing value reads as an empty string.
                            String stored = ConfigSource.decode(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getPackageName(), ""));
                            // An empty value counts as "{}". Once spaces are removed, anything
                            // other than "{}" is taken as a stored config and ends the fetch with
                            // null. For example " { } " reduces to "{}", so the retries go on.
                            if (!(stored.equals("") ? "{}" : stored).replaceAll(" ", "").equals("{}")) {
                                return null;
                            }
                            try {
                                // The delays grow from 1.5 to 2 to 2.5 seconds. A fetch that fails
                                // every time therefore makes four attempts, with 6 seconds of
                                // sleep plus up to four 10-second connect timeouts.
                                Thread.sleep(2000);
                            } catch (Exception ignored) {
                            }
                            try {
                                response = readUrl(url);
                            } catch (Exception thirdException) {
                                thirdException.toString();
                                // A failure that is not a network error skips the fourth attempt.
                                if (thirdException instanceof SocketTimeoutException || thirdException instanceof ConnectException || thirdException instanceof UnknownHostException) {
                                    try {
                                        Thread.sleep(2500);
                                    } catch (Exception ignored) {
                                    }
                                    try {
                                        response = readUrl(url);
                                    } catch (Exception lastException) {
                                        lastException.toString();
                                        response = "";
                                    }
                                } else {
                                    response = "";
                                }
                            }
                        } else {
                            response = "";
                        }
                    }
                } else {
                    response = "";
                }
            }
            if (response == null || response.equals("")) {
                return null;
            }
            // The filtered text, not the raw response, is what gets stored in lastResponse and
            // parsed.
            lastResponse = ItemFilter.filter(response);
            if (lastResponse.equals("")) {
                return null;
            }
            try {
                // A parse failure leaves lastJson null, so null is returned while lastResponse
                // still holds the filtered text.
                lastJson = new JSONObject(lastResponse);
            } catch (JSONException e) {
                e.toString();
            }
            return lastJson;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            return null;
        }
    }

    /**
     * Makes one GET with an 11-second connect timeout and no retries, decoding the body as UTF-8.
     * If the request fails, responseStream stays null and the read throws, but that exception is
     * swallowed. lastResponse then stays empty, parsing "" fails, and null is returned.
     */
    public static JSONObject fetchJsonWithHttpClient(String urlString) {
        String encodedUrl = urlString.replace(" ", "%20");
        lastResponse = "";
        lastJson = null;
        responseStream = null;
        DefaultHttpClient client = null;
        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
            HttpConnectionParams.setConnectionTimeout(httpParams, 11000);
            client = new DefaultHttpClient(httpParams);
            responseStream = client.execute(new HttpGet(encodedUrl)).getEntity().getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"), 8);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line + "\n");
            }
            responseStream.close();
            // Each line carries a trailing newline, as in readUrl.
            lastResponse = stringBuilder.toString();
        } catch (Exception e) {
            e.toString();
        } finally {
            // Shutting the client down closes its connection, and with it a stream left open by a failed read.
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        try {
            // Unlike fetchJson, this path applies no ItemFilter; the raw text is parsed.
            lastJson = new JSONObject(lastResponse);
        } catch (JSONException e) {
            e.toString();
        }
        return lastJson;
    }
}
