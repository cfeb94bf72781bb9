/*
 * Compose lambda whose branch is picked by kind: kind 0 only handles the skip path, while the
 * other kinds each read a string from content inside a replace group and return it.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda
    implements Function2
{
    public final int kind;
    public final Object content;

    public ComposableLambda(Object obj, int i) {
        this.kind = i;
        this.content = obj;
    }

	@Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $force = ((Number) p2).intValue();
                // Only the low two bits matter here: a $force of 2 or 6 gives changed false, while
                // 0, 1 or 3 gives true.
                boolean changed = ($force & 3) != 2;
                int flags = $force & 1;
                Composer state = $composer;
                if (changed || !state.getSkipping()) {
                    throw null;
                }
                state.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                Composer state = $composer;
                // The start and end calls must pair, so the string is read between them and
                // returned only after the group closes.
                state.startReplaceGroup(666084174);
                String title = ((TitledItem) content).title;
                state.endReplaceGroup();
                return title;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                Composer state = $composer;
                state.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text null instead of throwing.
                String label = String.valueOf(((TextClassification) content).getLabel());
                state.endReplaceGroup();
                return label;
            }
            // Every kind other than 0, 1 or 2 lands here, so content must then be a RemoteAction
            // or the cast throws ClassCastException.
            default: {
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                Composer state = $composer;
                state.startReplaceGroup(-1376593684);
                String title = ((RemoteAction) content).getTitle().toString();
                state.endReplaceGroup();

                return title;
            }
        }
    }
}
