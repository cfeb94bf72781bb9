/*
 * Single Function1 that dispatches on kind. Kind 0 takes a content node and brackets the current
 * thread snapshot with a non-observable enter and restore. Kind 1 and any other kind pass the
 * stored index and the Integer argument to two loading-content helpers.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import com.stripe.android.financialconnections.features.common.LoadingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingContentLambda implements Function1 {
    public final int kind;
    public final int index;

    /**
     * Mind the argument order: the first int is the index and the second is the kind.
     */
    public LoadingContentLambda(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    /**
     * This constructor always selects kind 0.
     */
    public LoadingContentLambda(ContentScope scope, int index) {
        this.kind = 0;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContentNode contentNode = (ContentNode) obj;
                Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                // The read observer is saved before entering, and the same observer is handed back
                // on restore, so the thread's snapshot state after this line matches the state
                // before it.
                Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), readObserver);
                contentNode.getClass();
                return Unit.INSTANCE;
            case 1:
                return LoadingContentKt.i(this.index, (Integer) obj);
            default:
                return LoadingContentKt.k(this.index, (Integer) obj);
        }
    }
}
