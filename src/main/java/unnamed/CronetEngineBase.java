/*
 * Base Cronet engine whose request builders are each a new EngineUrlRequestBuilder given the URL,
 * callback, executor and this engine.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
  public CronetEngineBase() {}

  @Override
  public final ExperimentalUrlRequest.Builder newUrlRequestBuilder(String str,
      UrlRequest.Callback callback, Executor executor) {
    return new EngineUrlRequestBuilder(str, callback, executor, this);
  }
}
