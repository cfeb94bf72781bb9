/*
 * Model loader whose accepted input and fetcher are chosen by kind, with config cast to a
 * different helper type for each kind. Kind 0 takes byte arrays, kind 1 takes values whose text
 * starts with "data:image", kind 2 takes files, and any other kind takes remote models. handles
 * decides whether an input is accepted, and buildLoadData pairs a cache key with the fetcher that
 * will read the data.
 */
package unnamed;

import java.io.File;

public final class ModelLoaderAdapter implements ModelLoaderContract {
    public final int kind;
    public final Object config;

    public ModelLoaderAdapter(Object config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final boolean handles(Object object) {
        switch (kind) {
            case 0:
                // Input of the wrong type fails with ClassCastException, so kinds 0, 2 and the
                // default accept by type alone.
                byte[] data = (byte[]) object;
                return true;

            case 1:
                // Only kind 1 inspects the value, and it uses toString, so any object whose text
                // starts with the prefix qualifies.
                return object.toString().startsWith("data:image");

            case 2:
                File file = (File) object;
                return true;

            default:
                RemoteModel stream = (RemoteModel) object;
                return true;
        }
    }

    @Override
    public final LoadDataResult buildLoadData(Object object, int width, int height, TranscodeOptions options) {
        switch (kind) {
            case 0: {
                byte[] data = (byte[]) object;
                // The byte array itself becomes the key content, and the converter from config
                // goes to the fetcher along with the extra argument 1.
                return new LoadDataResult(new ModelKey(data), new ByteArrayFetcher(data, (ByteArrayConverter) config, 1));
            }

            case 1: {
                String dataUri = object.toString();
                DataUriDecoder helper = (DataUriDecoder) config;
                // The original object becomes the key, while the fetcher receives its text form
                // and the decoder.
                return new LoadDataResult(new ModelKey(object), new SourceFetcher(0, dataUri, helper));
            }

            case 2: {
                File file = (File) object;
                FileOpener helper = (FileOpener) config;
                return new LoadDataResult(new ModelKey(file), new SourceFetcher(1, file, helper));
            }

            default: {
                RemoteModel stream = (RemoteModel) object;
                RemoteClient helper = (RemoteClient) config;
                // The remote model is used directly as the key, unlike the other kinds, which wrap
                // theirs in a ModelKey.
                return new LoadDataResult(stream, new RemoteFetcher(helper, stream));
            }
        }
    }
}
