/*
 * Drives a GIF animation one frame at a time. loadNextFrame advances the decoder's frame pointer
 * and asks the request builder to decode the next frame into a DelayTarget due after the current
 * frame's delay. onFrameReady then makes that target current, updates every registered
 * GifDrawable, posts the replaced target to the handler, and starts the next load. isRunning,
 * loadPending, pendingTarget and isCleared pass state between the two methods. loadPending stops a
 * second load from starting while one is outstanding, and a frame that arrives while stopped is
 * held in pendingTarget.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final GifDecoder frameSequence;
    /**
     * Frame listeners, cast to GifDrawable when told of a new frame and walked from last to first.
     */
    public final ArrayList callbacks;
    /**
     * Main-looper handler run by FrameLoaderCallback. onFrameReady sends it message 2 carrying a
     * DelayTarget it has finished with.
     */
    public final Handler handler;
    public boolean isRunning;
    /**
     * Set when a frame load starts and cleared in onFrameReady; while it is set, loadNextFrame
     * returns without loading.
     */
    public boolean loadPending;
    public final BitmapPool bitmapPool;
    public final RequestManager requestManager;
    public RequestBuilder requestBuilder;
    /**
     * current is the frame being shown, next is the frame last requested, and pendingTarget is a
     * frame that arrived while stopped and is shown on the next loadNextFrame.
     */
    public DelayTarget current;
    public DelayTarget next;
    public DelayTarget pendingTarget;

    /**
     * Bitmap given to setFrameTransformation. It is returned to the pool the first time a decoded
     * frame with a resource replaces current.
     */
    public Bitmap currentBitmap;
    public int bitmapByteSize;
    public int bitmapWidth;
    public int bitmapHeight;
    public boolean isCleared;

    public GifFrameLoader(com.bumptech.glide.Glide glide, GifDecoder gifDecoder, int width, int height, Bitmap bitmap) {
        BitmapPool pool = glide.j0;
        ContextWrapper glideContext = glide.l0;
        // Both request managers are obtained from the same base context.
        RequestManager manager = com.bumptech.glide.Glide.c(glideContext.getBaseContext());
        RequestManager bitmapManager = com.bumptech.glide.Glide.c(glideContext.getBaseContext());
        // Dereferences bitmapManager so that a null manager fails here.
        bitmapManager.getClass();
        RequestBuilder builder = new RequestBuilder(bitmapManager.glide, bitmapManager, Bitmap.class, bitmapManager.context).apply(RequestManager.DECODE_TYPE_BITMAP);
        // Frame requests skip the disk cache and memory cache and use the animation pool. The
        // override just below sizes them to width by height.
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).useAnimationPool()).skipMemoryCache();
        this.callbacks = new ArrayList<>();
        this.requestManager = manager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = builder.apply(options.override(width, height));
        this.frameSequence = gifDecoder;
        // Runs last because it reads and replaces requestBuilder, which is set just above.
        setFrameTransformation(UnitTransformation.INSTANCE, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing while stopped.
        if (this.isRunning) {
            if (this.loadPending) {
                return;
            }
            // A frame that finished while stopped is shown first, and no new load starts on this
            // call.
            DelayTarget pending = this.pendingTarget;
            if (pending != null) {
                this.pendingTarget = null;
                onFrameReady(pending);
                return;
            }
            this.loadPending = true;
            GifDecoder decoder = this.frameSequence;
            GifHeader header = decoder.header;
            int frameCount = header.frameCount;
            int delay = 0;
            int framePointer;
            int frameDelay;
            // The delay is 0 when the GIF has no frames or the pointer is negative, and the
            // current frame's delay otherwise. For example, pointer 2 of 5 frames with a delay of
            // 100 makes the next frame due 100 ms from now.
            if (frameCount > 0 && (framePointer = decoder.framePointer) >= 0) {
                if (framePointer < 0 || framePointer >= frameCount) {
                    frameDelay = -1;
                } else {
                    frameDelay = ((GifFrame) header.frames.get(framePointer)).delay;
                }
                delay = frameDelay;
            }
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            // The pointer wraps to 0 after the last frame; for example, 4 of 5 becomes 0.
            decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
            this.next = new DelayTarget(this.handler, decoder.framePointer, uptimeMillis);
            // A random signature makes every frame request distinct, so a cached result for an
            // earlier frame is not reused.
            RequestBuilder request = this.requestBuilder.apply((RequestOptions) new RequestOptions().signature(new ObjectKey(Math.random()))).load(decoder);
            request.into(this.next, null, request, TaskExecutors.DIRECT);
        }
    }

    public final void onFrameReady(DelayTarget delayTarget) {
        // Cleared first, so that the loadNextFrame call at the end can start another load.
        this.loadPending = false;
        if (this.isCleared) {
            // Once cleared, the loader hands the frame straight to the handler instead of showing
            // it.
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
        } else if (!this.isRunning) {
            // While stopped, the frame is kept and shown on the next loadNextFrame.
            this.pendingTarget = delayTarget;
        } else {
            // A target without a resource does not replace current, but the next load still starts
            // below.
            if (delayTarget.resource != null) {
                Bitmap bitmap = this.currentBitmap;
                if (bitmap != null) {
                    this.bitmapPool.put(bitmap);
                    this.currentBitmap = null;
                }
                DelayTarget previous = this.current;
                this.current = delayTarget;
                ArrayList callbacks = this.callbacks;
                for (int size = callbacks.size() - 1; size >= 0; size--) {
                    FrameCallback frameCallback = (FrameCallback) callbacks.get(size);
                    GifDrawable drawable = (GifDrawable) frameCallback;
                    Drawable.Callback callback = drawable.getCallback();
                    // Walks up nested drawables to the outermost callback. If there is none, the
                    // drawable is stopped and only invalidated.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        GifFrameLoader gifFrameLoader = (GifFrameLoader) drawable.state.frameLoader;
                        DelayTarget currentTarget = gifFrameLoader.current;
                        // Showing the last frame index counts one loop; for example, index 4 of 5
                        // frames increments loopCount.
                        if ((currentTarget != null ? currentTarget.index : -1) == gifFrameLoader.frameSequence.header.frameCount - 1) {
                            drawable.loopCount++;
                        }
                        int maxLoopCount = drawable.maxLoopCount;
                        // A maxLoopCount of -1 never stops the drawable. Otherwise it stops once
                        // loopCount reaches the limit.
                        if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                            drawable.stop();
                        }
                    }
                }
                if (previous != null) {
                    // The replaced target is posted only after every drawable has moved on to the
                    // new frame.
                    this.handler.obtainMessage(2, previous).sendToTarget();
                }
            }
            loadNextFrame();
        }
    }

    public final void setFrameTransformation(Transformation transformation, Bitmap bitmap) {
        // Both arguments must be non-null.
        FocusTraversal.checkNotNull(transformation, "Argument must not be null");
        FocusTraversal.checkNotNull(bitmap, "Argument must not be null");
        this.currentBitmap = bitmap;
        // Adds the transformation to every later frame request. The cached byte size and
        // dimensions describe the given bitmap.
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.bitmapByteSize = EmptyChars.getBitmapByteSize(bitmap);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }
}
