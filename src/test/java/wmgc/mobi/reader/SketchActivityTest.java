/*
 * Starts the launcher activity under Robolectric, finds its SketchPad and drives it with synthetic
 * touch events, then checks the lines in pad.sketch, the palette opened by a held press, undo and
 * clear, and the packed MsgPack. Each test gets a fresh activity from startApp, with cx and cy at
 * the pad's centre.
 */
package wmgc.mobi.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import wmgc.MsgPackDecoder;

@RunWith(RobolectricTestRunner.class)
public class SketchActivityTest {
    private Intent launch;
    private SketchPad pad;
    private float cx, cy;

    @Before
    public void startApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the intent from the package manager makes the first test also check what the
        // launcher starts.
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume to a visible window, so the
        // pad is laid out with a size.
        Activity activity = Robolectric.buildActivity(SketchActivity.class, launch).setup().get();
        pad = (SketchPad) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        cx = pad.getWidth() / 2f;
        cy = pad.getHeight() / 2f;
    }

    private void touch(int action, float x, float y) {
        // Down time and meta state are 0; the event goes through dispatchTouchEvent as a real
        // touch would.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private void stroke(float x, float y, float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void launcherStartsSketchPad() {
        assertEquals("za.co.daltavex.vodacom", launch.getComponent().getPackageName());
        assertEquals(SketchActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(pad.getWidth() > 0 && pad.getHeight() > 0);
    }

    @Test
    public void strokeAndDotDrawInsideTheSquareOnly() {
        stroke(cx, cy, 20, 10);
        assertEquals(1, pad.sketch.lines.size());
        assertEquals(0, pad.sketch.lines.get(0).colour);
        // Six floats are the x, y pairs of the DOWN and both MOVEs; the UP adds none, and colour 0
        // is used before any palette choice.
        assertEquals(6, pad.sketch.lines.get(0).points.size());

        tap(cx, cy);
        assertEquals(2, pad.sketch.lines.size());

        // (1, 1) lies outside the drawing square, so neither this stroke nor the tap adds a line.
        stroke(1, 1, 20, 20);
        tap(1, 1);
        assertEquals(2, pad.sketch.lines.size());
    }

    @Test
    public void heldPressOpensPaletteAndDragSelectsSwatch() throws Exception {
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        // The wait and idle() let the held press's delayed palette opening run before the drag.
        Thread.sleep(700);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Swatch 2 sits 120 degrees round the ring.
        touch(MotionEvent.ACTION_MOVE, cx - 50, cy + 87);
        // The drag ends about 100 px from the press, since √(50² + 87²) ≈ 100.3, and picking a
        // swatch draws no line.
        touch(MotionEvent.ACTION_UP, cx - 50, cy + 87);
        assertEquals(0, pad.sketch.lines.size());

        stroke(cx, cy, 10, 0);
        assertEquals(1, pad.sketch.lines.size());
        assertEquals(2, pad.sketch.lines.get(0).colour);
    }

    @Test
    public void pressAfterTapOpensPaletteOnlyAfterItsOwn500ms() throws Exception {
        tap(cx, cy);
        Thread.sleep(300);
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        // The tap's timer was due 200 ms into this press, this press's own at 500 ms.
        Thread.sleep(350);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(MotionEvent.ACTION_MOVE, cx + 10, cy);
        touch(MotionEvent.ACTION_UP, cx + 10, cy);
        // Two lines, the tap's dot and this press's stroke: no palette opened, because the tap's
        // timer did not act on this press.
        assertEquals(2, pad.sketch.lines.size());
    }

    @Test
    public void undoAndClear() {
        // Undo with nothing drawn must leave the sketch usable.
        pad.undo();
        stroke(cx, cy, 10, 0);
        stroke(cx, cy, 0, 10);
        pad.undo();
        assertEquals(1, pad.sketch.lines.size());
        OldSketch.LineSegment first = pad.sketch.lines.get(0);
        // Entries 4 and 0 are the x of the last and first points, 10 apart, so the kept line is
        // the horizontal first stroke.
        assertEquals(10f, first.points.get(4) - first.points.get(0), 0f);
        pad.clear();
        assertEquals(0, pad.sketch.lines.size());
    }

    @Test
    public void packReadsBackWithMsgPackDecoder() throws Exception {
        stroke(cx, cy, 20, 10);
        MsgPackDecoder decoder = new MsgPackDecoder(pad.pack());
        assertEquals(3, decoder.getArray());
        long width = decoder.getInteger();
        // Height equals width, so the sketch is packed as a square.
        assertEquals(width, decoder.getInteger());
        assertEquals(1, decoder.getArray());
        // Seven entries: colour 0, then the three points' six coordinates in whole pixels.
        assertEquals(7, decoder.getArray());
        assertEquals(0, decoder.getInteger());
        long x0 = decoder.getInteger(), y0 = decoder.getInteger();
        // The view's centre maps to the square's centre; width / 2 is integer division and
        // rounding can move a point by one.
        assertTrue(Math.abs(x0 - width / 2) <= 1 && Math.abs(y0 - width / 2) <= 1);
        decoder.getInteger();
        decoder.getInteger();
        assertEquals(x0 + 20, decoder.getInteger());
        assertEquals(y0 + 10, decoder.getInteger());
    }
}
