/*
 * A view for freehand drawing in a square area, centred in the view, whose strokes are held by the
 * sketch object. A press that stays within 3 px for 500 ms opens a ring of six colour swatches
 * around the press point, and dragging onto a swatch picks the colour for later strokes. The touch
 * handler, the timer task on the executor thread and the drawing code share the press fields, and
 * changes to them are made while synchronized on showPaletteTask. The timer thread posts
 * invalidate through a Handler rather than calling it directly.
 */
package wmgc.mobi.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SketchPad extends View {
	
	/**
	 * Distance from the press point to each swatch centre.
	 */
	final float paletteRadius = 100f;
	/**
	 * Swatch radius, also the half-width of the square hit test in onTouchEvent.
	 */
	final float circleRadius = 40f;
	
	private Handler handler;
	private ShowPalette showPaletteTask;
	/**
	 * Future of the pending palette timer from the latest press, cancelled on the next down or up.
	 */
	private ScheduledFuture<?> paletteTimer;
	private ScheduledThreadPoolExecutor threadPool;
	
	/**
	 * Each swatch's paint and angle in radians; the list index is the colour number stored in
	 * sketch line segments.
	 */
	private ArrayList<Pair<Paint,Double>> palette;
	private boolean showPalette;
	
	/**
	 * True once a stroke began for the current press; the timer task checks it so the palette
	 * never opens after drawing starts.
	 */
	private boolean hasMoved;
	private float downX;
	private float downY;
	
	public OldSketch sketch;
	private Paint paint;
	private Paint bgPaint;
	private Paint areaPaint;
	private Paint shadePaint;
	private Rect area;

	/**
	 * Palette index used for new strokes; 0 is black.
	 */
	private int selectedColour;

	public SketchPad(Context context, OldSketch sketch, ScheduledThreadPoolExecutor threadPool) {
		super(context);
		this.threadPool = threadPool;
		init(sketch);
	}
	
	private void init(OldSketch sketch) {
		this.sketch = sketch;
		if (threadPool == null) {
			threadPool = new ScheduledThreadPoolExecutor(1);
		}
		handler = new Handler();
		showPaletteTask = new ShowPalette();
		
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(2f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		
		bgPaint = new Paint();
		bgPaint.setColor(0xFFafb5bb);

		areaPaint = new Paint();
		areaPaint.setColor(Color.WHITE);
		
		shadePaint = new Paint();
		shadePaint.setColor(Color.GRAY);
		shadePaint.setAlpha(50);
		
		int[] colours = new int[] { Color.BLACK, Color.WHITE, Color.GREEN, Color.BLUE, Color.RED, Color.YELLOW };
		
		palette = new ArrayList<Pair<Paint,Double>>( colours.length );
		
		// Palette entries are spread evenly around a circle
		final double seg = 2*Math.PI / colours.length;
		
		// With six colours, seg is π/3, so the angles are 0°, 60° … 300°; because screen y grows
		// downward, the angles run clockwise from the right of the press point.
		for (int i=0; i<colours.length; i++) {
			Paint p = new Paint();
			p.setColor(colours[i]);
			p.setStrokeWidth(8f);
			p.setStrokeCap(Paint.Cap.ROUND);
			p.setStyle(Paint.Style.STROKE);
			p.setAntiAlias(true);
			
			palette.add( new Pair<Paint, Double>(p, (i * seg)) );
		}
	
		selectedColour = 0;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Portrait keeps 190 px free and landscape 10. For 1080×1920, d = 890 and area spans (95,
		// 515) to (985, 1405).
		boolean portrait = h > w;
		
		int d = Math.min(w,h);
		d -= portrait ? 190 : 10;
		
		sketch.setDimensions(d,d);
		area = new Rect( (getWidth() - d)/2, (getHeight()-d)/2, (getWidth() + d)/2, (getHeight() + d)/2);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawPaint(bgPaint);
		canvas.drawRect(area, areaPaint);
		
		// Clipping and translating map area-relative sketch coordinates onto the area; restore
		// lets the palette draw outside it.
		canvas.save();
		canvas.clipRect(area);
		canvas.translate( area.left, area.top );
		
		for (OldSketch.LineSegment line : sketch.lines) {
			canvas.drawPath( line.path, palette.get(line.colour).first );
		}
		
		canvas.restore();
		
		if (showPalette) {
			// Radius 150 covers every swatch, whose outer edge is at 100 + 40 = 140.
			canvas.drawCircle(downX, downY, 150f, shadePaint);
			for (int i=0; i<palette.size(); i++) {
				Pair<Paint,Double> pair = palette.get(i);
				
				if (i == selectedColour) {
					// The shared 2 px outline paint marks the selected swatch white and the others
					// black.
					this.paint.setColor(Color.WHITE);
				} else {
					this.paint.setColor(Color.BLACK);
				}
				
				drawCircle(canvas, downX, downY, pair.second, pair.first, this.paint);
			}
		}
	}
	
	private void drawCircle(Canvas canvas, float cX, float cY, double angle, Paint fillPaint, Paint strokePaint) {
		float x = cX + paletteRadius * (float)Math.cos(angle);
		float y = cY+ paletteRadius * (float)Math.sin(angle);
		
		fillPaint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(x, y, circleRadius, fillPaint);
		
		// Style goes back to STROKE because onDraw draws strokes with the same palette paints.
		fillPaint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(x, y, circleRadius, strokePaint);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			synchronized(showPaletteTask) {
				// This cancels a palette timer still pending from an earlier press before the next
				// one is scheduled. The executor queues a wrapper of the runnable, so the future that
				// schedule returned is cancelled rather than the runnable removed.
				if (paletteTimer != null) paletteTimer.cancel(false);
				// The press point is kept in view coordinates and later becomes the palette
				// centre.
				downX = event.getX();
				downY = event.getY();
				hasMoved = false;
				showPalette = false;
				paletteTimer = threadPool.schedule(showPaletteTask, 500, TimeUnit.MILLISECONDS);
			}
			
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			synchronized(showPaletteTask) {
				if (showPalette) {
					float cX;
					float cY;
					
					for (int i=0; i<palette.size(); i++) {
						double angle = palette.get(i).second;
						cX = downX + paletteRadius * ((float)Math.cos(angle));
						cY = downY + paletteRadius * ((float)Math.sin(angle));
						
						float dx = cX - event.getX();
						float dy = cY - event.getY();
						
						// The first swatch whose square holds the pointer wins; outside all of
						// them, the previous choice stays.
						if (Math.abs(dx) < circleRadius && Math.abs(dy) < circleRadius) {
							selectedColour = i;
							break;
						}
					}
				} else {
					float dx = downX - event.getX();
					float dy = downY - event.getY();
					// Only draw once the pointer has left the tap tolerance around the down point
					if (area.contains((int)downX, (int)downY) && area.contains((int)event.getX(), (int)event.getY()) && (Math.abs(dx) > 3 || Math.abs(dy) > 3)) {
						// The first qualifying move starts the path at the press point, so the
						// stroke begins where the finger landed.
						if (!hasMoved) {
							sketch.moveTo(downX - area.left, downY-area.top, selectedColour);
							hasMoved = true;
						}
						
						// Moves outside area are skipped, and the next move inside joins the path
						// with a straight segment.
						sketch.lineTo(event.getX()-area.left, event.getY()-area.top);
					}
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			synchronized(showPaletteTask) {
				if (paletteTimer != null) paletteTimer.cancel(false);
				float dx = downX - event.getX();
				float dy = downY - event.getY();
				
				// Lifting while the palette is open only closes it; the selection remains.
				if (showPalette) {
					showPalette = false;
					
				} else {
					// A tap without movement draws a dot
					if (area.contains((int)downX, (int)downY) && Math.abs(dx) < 3 && Math.abs(dy) < 3) {
						if (!hasMoved) {
							sketch.moveTo(downX - area.left, downY-area.top, selectedColour);
						}
						// A 1 px segment downward makes a tap leave a visible dot.
						sketch.lineTo(downX - area.left, 1+downY-area.top);
					}
					// A timer task already running when cancel(false) is called still gets the
					// lock, then sees this flag and leaves the palette closed.
					hasMoved = true;
				}
			}
		}
		
		invalidate();
		// Returning true keeps the view receiving the gesture's later move and up events.
		return true;
	}
	
	public byte[] pack() {
		return sketch.pack();
	}
	
	public void undo() {
		sketch.undo();
		invalidate();
	}
	
	public void clear() {
		sketch.clear();
		invalidate();
	}
	
	/**
	 * Runs on the executor thread 500 ms after a press, and posts invalidate to the Handler's
	 * thread.
	 */
	private class ShowPalette implements Runnable {
		@Override
		public void run() {
			synchronized (showPaletteTask) {
				if (!hasMoved) {
					showPalette = true;
					handler.post( new Runnable() {
						@Override
						public void run() {
							invalidate();
						}
					});
				}
			}
		}
	}
}
