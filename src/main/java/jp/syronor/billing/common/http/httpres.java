/*
 * Runs one HTTP GET or form-encoded POST on a background thread and hands the response body, as a
 * string, to an overridable callback on the UI thread. The constructor builds a client with
 * 30-second timeouts and the WebView user agent. doInBackground then calls dataLoad_start, runs
 * getData or postData, stores the body in returnStr and shuts the client down. onPostExecute
 * passes returnStr to dataLoad, which callers override to consume the result. POST fields must be
 * added with postData_set before execute.
 */
package jp.syronor.billing.common.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class httpres extends AsyncTask<String, Integer, Long>{
	private static final String  TAG = "httpres";
	/**
	 * Holds the body of the finished request, "" when nothing was read, or "IOException" when a
	 * POST failed; it is read by onPostExecute.
	 */
	public String returnStr = "";
	
	HttpClient httpclient;
	Context context;
	String url;
	boolean postFlag;
	
	/**
	 * Form fields sent by postData, in insertion order.
	 */
	List<NameValuePair> nameValuePair;
	
	public httpres(Context c,String u,boolean postF){
		postFlag = postF;
		
		context = c;
		url = u;

		if(nameValuePair == null){
			nameValuePair = new ArrayList<NameValuePair>(1);
		}

		httpClient_set();
	}
	/**
	 * Hook run on the background thread just before the request; empty here.
	 */
	public void dataLoad_start(){
		
	}
	/**
	 * Hook run on the UI thread with the response body; subclasses override it to handle the
	 * result.
	 */
	public void dataLoad(String result){
		
	}
	@Override
	protected Long doInBackground(String... params) {
		Log.i(TAG,"doInBackground");

		dataLoad_start();

		// Neither request method returns null, so toString just yields the same string.
		if(postFlag) returnStr = postData().toString();
		else returnStr = getData().toString();
		Log.i(TAG,"miss");
		// The task runs only once, so the client is shut down here and httpclient becomes null.
		httpClient_stop();
		return null;
	}

	@Override
	protected void onPostExecute(Long result) {
		Log.i(TAG,"onPostExecute");
		// By now doInBackground has returned, so this cancel comes after the work is done, and
		// dataLoad is still called on the next line.
		free_httpres();
		dataLoad(returnStr);
	}

	/**
	 * Cancels the task and interrupts it if running; callers use this to drop an earlier request
	 * before starting a new one.
	 */
	public void free_httpres(){
		cancel(true);
	}
	public void httpClient_set(){

		// Shuts down any existing client first so its connections are released before it is
		// replaced.
		httpClient_stop();
		httpclient = new DefaultHttpClient();


		HttpParams param= httpclient.getParams();
		HttpConnectionParams.setConnectionTimeout(param, 30000);
		HttpConnectionParams.setSoTimeout(param, 30000);

		// A throwaway WebView is created only to read the platform's browser user agent, which is
		// then sent with every request.
		WebSettings webSettings = new WebView(context).getSettings();
		String ua = webSettings.getUserAgentString();
		param.setParameter(CoreProtocolPNames.USER_AGENT, ua);
	}
	public void httpClient_stop(){
		if(httpclient !=null){
			httpclient.getConnectionManager().shutdown();
			httpclient = null;
		}

	}
	public String getData() {
		String result = "";
		try {
			Log.i(TAG,"getData: try");
			HttpGet httpGet = null;
			
			httpGet = new HttpGet(url);
			HttpResponse httpResponse = httpclient.execute(httpGet);
			// Any status below 400 (for example 200 or 302) has its body read; 4xx and 5xx
			// responses leave result as "".
			if(httpResponse.getStatusLine().getStatusCode()<400){
				Log.i(TAG,"getData: access " + httpResponse.getStatusLine().getStatusCode());
				InputStream inputStream = httpResponse.getEntity().getContent();
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				StringBuilder stringBuilder = new StringBuilder();
				String line;
				// Lines are joined with no separator, so a body "a\nb" becomes "ab".
				while ((line = bufferedReader.readLine()) != null) {
					stringBuilder.append(line);
				}
				result = stringBuilder.toString();
				inputStream.close();
			}
		} catch (IOException e) {
			Log.d(TAG,"error: " + e);
		}
		return result;
	}

	public String postData() {
		String result = "";
		try {
			Log.i(TAG,"postData: try");
			HttpPost httpPost = new HttpPost(url);
			HttpResponse httpResponse = null;
			// Pairs are encoded as a=b&c=d; an empty list sends an empty body.
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
			httpResponse = httpclient.execute(httpPost);
			if(httpResponse.getStatusLine().getStatusCode()<400){
				Log.i(TAG,"postData: access " + httpResponse.getStatusLine().getStatusCode());
				InputStream inputStream = httpResponse.getEntity().getContent();
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				StringBuilder stringBuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					stringBuilder.append(line);
				}
				result = stringBuilder.toString();
				inputStream.close();

			}
		} catch (IOException ex) {
			Log.i(TAG,"error: " + ex.getMessage());
			ex.printStackTrace();
			return "IOException";
		}
		return result;
	}

	/**
	 * Appends one form field; duplicates are kept. It must be called before execute to be included
	 * in the POST.
	 */
	public void postData_set(String a,String b){
		if(nameValuePair == null){
			nameValuePair = new ArrayList<NameValuePair>(1);
		}
		nameValuePair.add(new BasicNameValuePair(a, b));
	}
}
