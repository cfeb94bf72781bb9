/*
 * Restarts unfinished requests when connectivity comes back. On a true notification it clears each
 * request that is neither complete nor cleared. It then either begins the request again or, if the
 * tracker is paused, queues it as pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RequestPauseListener implements ConnectivityListener {
    public final RequestManager lock;
    public final RequestTracker state;

    public RequestPauseListener(RequestManager requestManager, RequestTracker imageCache) {
        this.lock = requestManager;
        this.state = imageCache;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // A false notification does nothing at all.
        if (isConnected) {
            // The walk and every change to the tracker's sets happen while holding the request
            // manager's monitor, shared with other code that locks the same manager.
            synchronized (this.lock) {
                RequestTracker imageCache = this.state;
                Iterator it = ((ArrayList) EmptyChars.toList((Set) imageCache.requests)).iterator();
                while (it.hasNext()) {
                    Request request = (Request) it.next();
                    // Complete or already cleared requests are skipped, so only interrupted work
                    // is restarted.
                    if (!request.isComplete() && !request.isCleared()) {
                        request.clear();
                        // While paused, a cleared request waits in pendingRequests instead of
                        // starting now.
                        if (imageCache.isPaused) {
                            ((HashSet) imageCache.pendingRequests).add(request);
                        } else {
                            request.begin();
                        }
                    }
                }
            }
        }
    }
}
