package wmgc.mobi.reader;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: a sketch pad on a new sketch.
 */
public class SketchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new SketchPad(this, new OldSketch(), null));
    }
}
