/*
 * Runs one HTTPS GET request and returns its status code and body. appendQueryParams builds the
 * final URL from the endpoint and the query map. execute then opens an HttpsURLConnection with
 * 10-second connect and read timeouts, adds every entry of the headers map, reads the whole
 * response as UTF-8 text and wraps code and text in a k7.v0_2. headers starts empty, so callers
 * fill it before execute. The stream and connection are released in finally whether the call
 * succeeds or throws.
 */
package http;

import android.util.Log;

import androidx.appcompat.widget.c1_2;
import androidx.fragment.app.v0_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class GetRequest {

    public final String url;
    public final Map<String, String> queryParams;
    public final HashMap headers;

    public GetRequest(String url, HashMap queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    /**
     * queryParams must hold at least one entry, because the first entry is taken with next()
     * without a hasNext check. Keys are appended raw, values are URL-encoded as UTF-8, and a null
     * value gives "key=". For example {q: "a b"} yields "q=a+b". Pair order follows the map's
     * iteration order, which a HashMap does not fix.
     */
    public static String appendQueryParams(String endpoint, Map queryParams) throws UnsupportedEncodingException {
        String paramString;
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = queryParams.entrySet().iterator();
        Map.Entry first = (Map.Entry) it.next();
        stringBuilder.append((String) first.getKey());
        stringBuilder.append("=");
        if (first.getValue() == null) {
            paramString = "";
        } else {
            paramString = URLEncoder.encode((String) first.getValue(), "UTF-8");
        }
        stringBuilder.append(paramString);
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            stringBuilder.append("&");
            stringBuilder.append((String) entry.getKey());
            stringBuilder.append("=");
            if (entry.getValue() == null) {
                paramString = "";
            } else {
                paramString = URLEncoder.encode((String) entry.getValue(), "UTF-8");
            }
            stringBuilder.append(paramString);
        }
        String paramsString = stringBuilder.toString();
        if (paramsString.isEmpty()) {
            return endpoint;
        }
        // If the endpoint already has a query string, the pairs are joined with "&". No extra "&"
        // is added when the endpoint already ends in one. Otherwise "?" separates endpoint and
        // pairs.
        if (endpoint.contains("?")) {
            if (!endpoint.endsWith("&")) {
                paramsString = v0_2.d("&", paramsString);
            }
            return v0_2.d(endpoint, paramsString);
        }
        return c1_2.c(endpoint, "?", paramsString);
    }

    public final k7.v0_2 execute() throws IOException {
        String responseBody;
        InputStream inputStream = null;
        HttpsURLConnection urlConnection = null;
        int statusCode;

        try {
            String finalUrl = appendQueryParams(this.url, this.queryParams);
            String logMessage = "GET Request URL: " + finalUrl;
            // The full URL, query values included, is logged only when the tag allows level 2,
            // which is Log.VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logMessage, null);
            }

            URL urlObj = new URL(finalUrl);
            urlConnection = (HttpsURLConnection) urlObj.openConnection();
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");

            for (Map.Entry headerEntry : (Set<Map.Entry>) this.headers.entrySet()) {
                urlConnection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
            }

            urlConnection.connect();
            // HttpURLConnection.getInputStream throws IOException for status 400 and above, so
            // error responses leave as exceptions and only success codes reach the returned
            // object.
            statusCode = urlConnection.getResponseCode();
            inputStream = urlConnection.getInputStream();

            if (inputStream == null) {
                responseBody = null;
            } else {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder result = new StringBuilder();
                int n;
                // Reads in 8192-char chunks until read returns -1, so a body of any length is kept
                // whole in memory.
                while ((n = reader.read(buffer)) != -1) {
                    result.append(buffer, 0, n);
                }
                responseBody = result.toString();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // statusCode is always set here, because any failure before it was read has already thrown
        // out of the try.
        return new k7.v0_2(statusCode, responseBody);
    }

}
