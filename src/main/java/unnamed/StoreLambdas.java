package unnamed;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.InterProcessCoordinatorKt;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function1;

/** DataStore file storage defaults. */
public final class StoreLambdas {
    /** By default one process owns a store file: its coordinator is keyed by the file's canonical path. */
    public static final Function1<File, InterProcessCoordinator> defaultCoordinatorProducer = file -> {
        try {
            return InterProcessCoordinatorKt.createSingleProcessCoordinator(file.getCanonicalFile().getAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    };

    private StoreLambdas() {}
}
