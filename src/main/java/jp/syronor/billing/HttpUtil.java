/*
 * Sends blocking HTTP GET or POST requests through the Apache client and reports the outcome in an
 * HttpResult, with asynchronous wrappers that run the request on an AsyncTask and hand the result
 * to a callback on the main thread. query builds a client with ten-second timeouts, redirect
 * following turned off and an optional proxy taken from system properties. It encodes the entity
 * map as a query string or form body, adds the headers, executes the request and reads the body
 * and headers when the status is below 400. Any exception during execution produces a fresh
 * HttpResult whose result flag is false.
 */
package jp.syronor.billing;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpUtil {
    private static final String TAG = "HTTPUtil";
    /**
     * Charset for query-string and form encoding and for a string body; it is public, static and
     * mutable, so a change affects every later request.
     */
    public static String Encode = "UTF-8";

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * it returns false rather than dereferencing null.
     */
    public static boolean reachable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null) ? connectivityManager.getActiveNetworkInfo().isConnected() : false;
    }

    /**
     * Blocks the calling thread, so callers on Android use queryAsync. The method must equal "GET"
     * or "POST" exactly (case-sensitive); any other value throws IllegalArgumentException before
     * the try block, so it reaches the caller.
     */
    public static HttpResult query(final String method, final String url, final HashMap<String, String> header, HashMap<String, String> entity, final String body) {

            HttpClient client = new DefaultHttpClient();
            HttpParams httpParams = client.getParams();
            // Both limits are in milliseconds: ten seconds to connect and ten seconds of silence
            // while reading.
            HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
            HttpConnectionParams.setSoTimeout(httpParams, 10000);

            // With redirects off, a 3xx response is returned as is, and because it is below 400 it
            // counts as a success carrying the redirect's own body.
            httpParams.setParameter(ClientPNames.HANDLE_REDIRECTS, false);

            // プロキシの存在チェック
            if (System.getProperty("http.proxyHost") != null && System.getProperty("http.proxyPort") != null) {
                // The proxy is applied only when both the host and port properties are set.
                int port = Integer.parseInt(System.getProperty("http.proxyPort"));
                HttpHost httpHost = new HttpHost(System.getProperty("http.proxyHost"), port);
                client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, httpHost);
            }

            HttpResult result = new HttpResult();

            // パラメータ形式
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            // A null entity leaves params empty; HashMap iteration means the parameter order is
            // not fixed.
            if (entity != null) {
                for (String key : entity.keySet()) {
                    params.add(new BasicNameValuePair(key, entity.get(key)));
                }
            }

            HttpRequestBase request = null;
            if (method.equals(org.apache.http.client.methods.HttpGet.METHOD_NAME)) {
                // For example, entity {a=1, b=x y} is formatted as "a=1&b=x+y" and appended after
                // "?".
                String param = URLEncodedUtils.format(params, Encode);
                request = new HttpGet(url + "?" + param);

            } else if (method.equals(org.apache.http.client.methods.HttpPost.METHOD_NAME)) {
                request = new HttpPost(url);

                UrlEncodedFormEntity content;
                try {
                    content = new UrlEncodedFormEntity(params, Encode);
                    ((HttpPost) request).setEntity(content);
                    // A non-null body replaces the form entity set just above, so entity pairs are
                    // not sent when a body is given.
                    if (body != null) {
                        ((HttpPost) request).setEntity(new StringEntity(body, Encode));
                    }
                } catch (UnsupportedEncodingException e) {
                }

            } else {
                throw new IllegalArgumentException("Not implemented Method");

            }

            if (header != null) {
                for (String key : header.keySet()) {
                    // addHeader appends rather than replaces, so a header the client also sets may
                    // appear twice.
                    request.addHeader(key, header.get(key));
                }
            }

            try {
                HttpResponse response = client.execute(request);
                // statusCode is stored before the check, so a 4xx or 5xx response keeps its code
                // while result stays false and header and body stay null.
                result.statusCode = response.getStatusLine().getStatusCode();

                if (result.statusCode < 400) {
                    // 結果
                    InputStream is = response.getEntity().getContent();
                    InputStreamReader sr = new InputStreamReader(is);
                    BufferedReader br = new BufferedReader(sr);
                    String data = "";
                    StringBuilder sb = new StringBuilder();
                    // readLine drops line terminators, so a multi-line body comes back joined
                    // without newlines.
                    while ((data = br.readLine()) != null) {
                        sb.append(data);
                    }
                    String httpResponse = sb.toString();
                    is.close();

                    // ヘッダー取得
                    Header[] headers = response.getAllHeaders();
                    // A header name repeated in the response keeps only its last value, because
                    // each put overwrites the earlier one.
                    result.header = new HashMap<String, String>();
                    for (Header h : headers) {
                        result.header.put(h.getName(), h.getValue());
                    }

                    result.body = httpResponse;
                    result.result = true;
                }
            } catch (SSLException e) {
                // Replacing result discards any status code already stored, so callers see
                // statusCode 0 and result false after any exception.
                result = new HttpResult();
            } catch (IOException e) {
                result = new HttpResult();
            } catch (Exception e) {
                result = new HttpResult();
            }


        return result;
    }


    /**
     * Sends the entity map as query parameters, with no body.
     */
    public static void getAsync(final Activity activity, final HttpCallback callback, final String url, final HashMap<String, String> header, final HashMap<String, String> entity) {
        queryAsync(activity, callback,url, "GET", header, entity, null);
    }


    /**
     * Sends body as a raw string entity, with no form parameters.
     */
    public static void postAsync(final Activity activity, final HttpCallback callback, final String url, final HashMap<String, String> header, final String body) {
        queryAsync(activity, callback, url, "POST", header, null, body);
    }

    /**
     * Sends the entity map as a form-encoded POST body.
     */
    public static void postAsync(final Activity activity, final HttpCallback callback, final String url, final HashMap<String, String> header, final HashMap<String, String> entity) {
        queryAsync(activity,callback, url, "POST", header, entity, null);
    }


    /**
     * doInBackground runs query off the main thread, and onPostExecute delivers the result to
     * callback on the main thread; callback must be non-null. Starting the task through
     * runOnUiThread when an activity is given makes execute run on the main thread.
     */
    public static void queryAsync(final Activity activity, final HttpCallback callback, final String url, final String method, final HashMap<String, String> header, final HashMap<String, String> entity, final String body) {
        final AsyncTask<Void, Void, HttpResult> task = new AsyncTask<Void, Void, HttpResult>() {
            @Override
            protected HttpResult doInBackground(Void... params) {
                return query(method, url, header, entity, body);
            }

            @Override
            protected void onPostExecute(HttpResult result) {
                callback.callback(result);
                super.onPostExecute(result);
            }

        };

        if (activity != null) {
            activity.runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    task.execute((Void) null);
                }
            });
        } else {
            task.execute((Void) null);
        }
    }

    /**
     * Implementations receive the HttpResult in onPostExecute, on the main thread.
     */
    public static abstract class HttpCallback {
        public abstract void callback(HttpResult result);
    }

    /**
     * Fields are package-private; result is true only after a status below 400 with the body read,
     * and header and body are set only in that case.
     */
    public static class HttpResult {
        boolean result = false;
        int statusCode;
        HashMap<String, String> header;
        String body;
    }

}
