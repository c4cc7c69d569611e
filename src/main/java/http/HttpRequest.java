/*
 * Sends an HTTPS GET request and returns its status code and body. appendQuery form-encodes params
 * onto the URL's query string. execute then opens the connection, adds every entry in headers as a
 * request property, reads the whole body as UTF-8 text and wraps it in an HttpResponse. headers
 * starts empty, and execute reads it at call time, so entries added before the call are sent.
 * Checked I/O exceptions leave execute undeclared through rethrow.
 */
package http;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import logging.Logger2;
import util.text.TextUtils2;

public class HttpRequest {
   public final Map<String, String> headers;
   public final String url;
   public final Map<String, String> params;

   public HttpRequest(String url, Map<String, String> params) {
      this.url = url;
      this.params = params;
      this.headers = new HashMap<String, String>();
   }

   public HttpResponse execute() {
      try {
         // These start as null so the finally block can tell which resources were actually opened.
         String responseBody = null;
         InputStream input = null;
         HttpsURLConnection conn = null;

         HttpResponse response;
         try {
            String requestUrl = this.appendQuery(this.url, this.params);
            Logger2.instance.log("GET Request URL: " + requestUrl);
            // The cast means only https URLs work; any other scheme fails here with a
            // ClassCastException.
            conn = (HttpsURLConnection)(new URL(requestUrl)).openConnection();
            // Both timeouts are in milliseconds, so connecting and each read wait at most ten
            // seconds.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            Iterator<Map.Entry<String, String>> headerIterator = this.headers.entrySet().iterator();

            while(headerIterator.hasNext()) {
               Map.Entry<String, String> header = headerIterator.next();
               conn.addRequestProperty(header.getKey(), header.getValue());
            }

            conn.connect();
            int responseCode = conn.getResponseCode();
            // For error statuses, HttpURLConnection's getInputStream throws an IOException. That
            // exception leaves through the outer catch, so no HttpResponse is built.
            input = conn.getInputStream();
            if(input != null) {
               // The 8192-char buffer is drained until read returns -1, so the whole body is held
               // in memory as one string.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
               char[] buffer = new char[8192];
               StringBuilder sb = new StringBuilder();

               int length;
               while((length = reader.read(buffer)) != -1) {
                  sb.append(buffer, 0, length);
               }

               responseBody = sb.toString();
            }

            response = new HttpResponse(responseCode, responseBody);
         } finally {
            if(input != null) {
               input.close();
            }

            if(conn != null) {
               conn.disconnect();
            }

         }

         return response;
      } catch (Throwable thrown) {
         // rethrow always throws the original exception; the throw keyword only satisfies the
         // compiler's return check.
         throw rethrow(thrown);
      }
   }

   /**
    * With no params the URL is returned unchanged. Otherwise the pairs are joined in the map's
    * iteration order.
    */
   public final String appendQuery(String url, Map<String, String> params) {
      StringBuilder result = new StringBuilder();
      Iterator<Map.Entry<String, String>> itr = params.entrySet().iterator();
      if(!itr.hasNext()) {
         return url;
      }
      Map.Entry<String, String> param1 = itr.next();
      StringBuilder builder = new StringBuilder();
      builder.append(encode(param1.getKey()) + "=");
      Object query = param1.getValue();
      // A null value still yields its key, so {b: null} gives "b=". The key and value are
      // form-encoded, so "a b" becomes "a+b".
      if(query == null) {
         query = "";
      }

      builder.append(encode((String)query));
      result.append(builder.toString());

      while(itr.hasNext()) {
         Map.Entry<String, String> entry = itr.next();
         builder = TextUtils2.newBuilder("&");
         String query1 = encode(entry.getKey()) + "=";
         String hasValue = entry.getValue() != null?entry.getValue():"";
         builder.append(query1 + encode(hasValue));
         result.append(builder.toString());
      }

      query = result.toString();
      if(((String)query).isEmpty()) {
         return url;
      } else {
         // A URL that already has a query gets "&" before the new pairs, unless it already ends
         // with "&". A URL without one is joined to the pairs through "?" by concatThree.
         if(url.contains("?")) {
            if(!url.endsWith("&")) {
               query = TextUtils2.concat("&", (String)query);
            }

            result.setLength(0);
            result.append(TextUtils2.concat(url, (String)query));
         } else {
            result.setLength(0);
            result.append(TextUtils2.concatThree(url, "?", (String)query));
         }

         return result.toString();
      }
   }

   // Form-encodes a query key or value as UTF-8.
   private static String encode(String text) {
      try {
         return URLEncoder.encode(text, "UTF-8");
      } catch (java.io.UnsupportedEncodingException e) {
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
