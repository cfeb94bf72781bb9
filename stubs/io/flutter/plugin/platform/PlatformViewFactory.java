// Stand-in for the Flutter embedding's PlatformViewFactory: makes the platform view for one view id from
// the creation parameters that Dart sent; it is built with the codec those parameters come in.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {
    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {}

    public abstract PlatformView create(Context context, int viewId, Object args);
}
