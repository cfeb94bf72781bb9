/*
 * Sends a request's callback work to an executor and reads response details for logging. The
 * constructor wraps the caller's UrlRequest.Callback in CallbackAdapter. When
 * config.allowDirectExecutor is false, the given executor is wrapped in ExecutorWrapper and the
 * unwrapped one is kept in directExecutor; otherwise it is used as is and directExecutor stays
 * null. postCallback submits tasks through executor. logTrafficInfo runs logResponseHeaders inside
 * a catch, so a RuntimeException from logging is logged rather than thrown.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.UrlRequest;
import org.chromium.net.impl.CronetExceptionImpl;

public final class CronetRequestHandler {
   public final RequestConfig config;
   public final CallbackAdapter callback;
   public final Executor executor;
   public final Executor directExecutor;

   public CronetRequestHandler(RequestConfig config, UrlRequest.Callback callback, Executor executor) {
      this.config = config;
      this.callback = new CallbackAdapter(callback);
      if(config.allowDirectExecutor) {
         this.executor = executor;
         this.directExecutor = null;
      } else {
         this.directExecutor = executor;
         this.executor = new ExecutorWrapper(executor, 0);
      }

   }

   public static void logTrafficInfo(CronetRequestHandler handler) {
      // getClass throws NullPointerException for a null handler before the try block, so the catch
      // below never sees that case.
      handler.getClass();

      try {
         TrafficInfo trafficInfo = handler.config.trafficInfo;
         handler.logResponseHeaders();
         trafficInfo.getClass();
      } catch (RuntimeException e) {
         Log.e("Ui0", "Error while trying to log CronetTrafficInfo: ", e);
      }

   }

   public final void logResponseHeaders() {
      RequestConfig requestInfo = this.config;
      ResponseHeaders urlResponseInfo = requestInfo.responseInfo;
      Map urlResponseHeaders;
      if(urlResponseInfo != null) {
         // When responseInfo is null, an empty map takes the place of the response headers, so the
         // later Content-Length lookup finds nothing.
         urlResponseHeaders = urlResponseInfo.headers.getAsMap();
         String statusText = requestInfo.responseInfo.statusText;
      } else {
         urlResponseHeaders = Collections.EMPTY_MAP;
      }

      TreeMap requestHeaders = requestInfo.requestHeaders;
      if(requestHeaders != null) {
         for(Map.Entry entry : (Set<Map.Entry>)requestHeaders.entrySet()) {
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
         }
      }

      if(urlResponseHeaders != null) {
         for(Map.Entry entry : (Set<Map.Entry>)urlResponseHeaders.entrySet()) {
            String key = (String)entry.getKey();
            if(entry.getValue() != null) {
               for(String value : (List<String>)entry.getValue()) {
               }
            }
         }
      }

      if(urlResponseHeaders.containsKey("Content-Length")) {
         // Only the first Content-Length value is read. A non-numeric value is swallowed here,
         // while an empty value list throws, and logTrafficInfo catches that throw.
         String contentLengthHeader = (String)((List)urlResponseHeaders.get("Content-Length")).get(0);

         try {
            Long.parseLong(contentLengthHeader);
         } catch (NumberFormatException e) {
            ;
         }
      }

      Duration.ofSeconds(0L);
      Duration.ofSeconds(0L);
   }

   public final void postCallback(IoRunnable task) {
      RequestConfig request = this.config;

      try {
         // A RejectedExecutionException from the executor is turned into request.fail with a
         // CronetExceptionImpl instead of reaching the caller.
         this.executor.execute(new CallbackTask(request, task, 2));
      } catch (RejectedExecutionException e) {
         request.fail(new CronetExceptionImpl("Exception posting task to executor", e));
      }

   }
}
