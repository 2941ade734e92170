package wmgc.mobi.reader;

import android.graphics.Path;

import java.util.ArrayList;

import wmgc.MsgPackEncoder;

/**
 * The strokes drawn on a SketchPad, in drawing order, with points relative to the square's
 * top-left corner.
 */
public class OldSketch {

    public static class LineSegment {
        public final Path path = new Path();
        /** Index into SketchPad's palette. */
        public final int colour;
        /** x0, y0, x1, y1, … */
        final ArrayList<Float> points = new ArrayList<Float>();

        LineSegment(int colour) {
            this.colour = colour;
        }

        void add(float x, float y) {
            points.add(x);
            points.add(y);
        }
    }

    public final ArrayList<LineSegment> lines = new ArrayList<LineSegment>();
    private LineSegment current;
    private int width;
    private int height;

    public void setDimensions(int w, int h) {
        width = w;
        height = h;
    }

    public void moveTo(float x, float y, int colour) {
        current = new LineSegment(colour);
        current.path.moveTo(x, y);
        current.add(x, y);
        lines.add(current);
    }

    public void lineTo(float x, float y) {
        current.path.lineTo(x, y);
        current.add(x, y);
    }

    public void undo() {
        if (!lines.isEmpty()) {
            lines.remove(lines.size() - 1);
        }
    }

    public void clear() {
        lines.clear();
    }

    /**
     * MsgPack of [width, height, lines], each line [colour, x0, y0, x1, y1, …] in whole pixels.
     */
    public byte[] pack() {
        MsgPackEncoder encoder = new MsgPackEncoder();
        try {
            encoder.array(3);
            encoder.value(width);
            encoder.value(height);
            encoder.array(lines.size());
            for (LineSegment line : lines) {
                encoder.array(1 + line.points.size());
                encoder.value(line.colour);
                for (float p : line.points) {
                    encoder.value(Math.round(p));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return encoder.getBytes();
    }
}
