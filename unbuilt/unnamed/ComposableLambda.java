package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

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
                ComposerHandle $composer = (ComposerHandle) p1;
                int $force = ((Number) p2).intValue();
                boolean changed = ($force & 3) != 2;
                int flags = $force & 1;
                ComposerState state = (ComposerState) $composer;
                if (state.shouldRun(flags, changed)) {
                    throw null;
                }
                state.skipGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHandle $composer = (ComposerHandle) p1;
                ((Number) p2).intValue();
                ComposerState state = (ComposerState) $composer;
                state.startGroup(666084174);
                String title = ((TitledItem) content).title;
                state.endGroup(false);
                return title;
            }
            case 2: {
                ComposerHandle $composer = (ComposerHandle) p1;
                ((Number) p2).intValue();
                ComposerState state = (ComposerState) $composer;
                state.startGroup(950061013);
                String label = String.valueOf(((TextClassification) content).getLabel());
                state.endGroup(false);
                return label;
            }
            default: {
                ComposerHandle $composer = (ComposerHandle) p1;
                ((Number) p2).intValue();
                ComposerState state = (ComposerState) $composer;
                state.startGroup(-1376593684);
                String title = ((RemoteAction) content).getTitle().toString();
                state.endGroup(false);

                return title;
            }
        }
    }
}
