// Stand-in for the Flutter embedding's FlutterActivity: no Flutter view; on create it makes an engine and
// hands it to configureFlutterEngine, where the app registers its plug-ins and channels.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(new FlutterEngine(this));
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}
}
