/*
 * Runs the app interactively inside Robolectric, with a Swing window acting as the device screen.
 * The test thread owns the activity stack and loops: it drains clicks and Escape presses queued by
 * the Swing thread and advances the main looper by 200 ms. It then opens and closes activities as
 * the app asks through follow, paints every visible window into one bitmap, and hands that bitmap
 * to Swing. Only input and open cross threads; stack and gone stay on the test thread.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Not a test: the README's start command. It plays the device's part for the app under
 * Robolectric: shows the top windows in a Swing window, turns mouse clicks into touches and
 * Escape into back, and opens each activity the app starts. It ends when the window closes or
 * after -Dstart.seconds (600 by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start {
    /**
     * The qualifiers give a 360×640 dp screen at mdpi, where one dp is one pixel, so the bitmap
     * and the Swing label share these pixel sizes.
     */
    private static final int W = 360, H = 640;

    /**
     * The top controller is the activity in front; each started activity is pushed and each
     * finishing one removed.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Filled on the Swing event thread and drained on the test thread: a two-element array is a
     * click at x, y, and an empty one is Escape, meaning back.
     */
    private final ConcurrentLinkedQueue<int[]> input = new ConcurrentLinkedQueue<>();
    /**
     * Volatile because windowClosed sets it on the Swing event thread.
     */
    private volatile boolean open = true;
    /** The windows of activities that are stopped or closed: no longer on screen. */
    private final java.util.Set<View> gone = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        // JFrame throws HeadlessException while java.awt.headless is true, so it is cleared before
        // any window is made.
        System.setProperty("java.awt.headless", "false");
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 600) * 1000;
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());

        JLabel screen = new JLabel();
        JFrame frame = new JFrame("Dumbbell Workout");
        // invokeAndWait builds the frame on the Swing event thread and returns once it is shown.
        SwingUtilities.invokeAndWait(() -> {
            screen.setPreferredSize(new java.awt.Dimension(W, H));
            frame.add(screen);
            frame.pack();
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosed(java.awt.event.WindowEvent e) {
                    open = false;
                }
            });
            screen.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    input.add(new int[]{e.getX(), e.getY()});
                }
            });
            frame.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        input.add(new int[0]);
                    }
                }
            });
            frame.setVisible(true);
        });

        while (open && System.currentTimeMillis() < end && !stack.isEmpty()) {
            for (int[] event; (event = input.poll()) != null; ) {
                if (event.length == 0) {
                    back();
                } else {
                    touch(event[0], event[1]);
                }
            }
            // The looper clock moves 200 ms per pass, matching the sleep below, so delayed work
            // such as GIF frames runs at about real speed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            follow();
            BufferedImage image = draw();
            SwingUtilities.invokeLater(() -> screen.setIcon(new ImageIcon(image)));
            Thread.sleep(200);
        }
        SwingUtilities.invokeLater(frame::dispose);
    }

    /** The windows on screen, bottom first, each with where it stands. */
    private List<Object[]> windows() throws Exception {
        // WindowManagerGlobal keeps each added window's root view in mViews and its layout params
        // in mParams at the same index; both fields are private, so reflection reads them.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        Field params = global.getDeclaredField("mParams");
        views.setAccessible(true);
        params.setAccessible(true);
        List<?> v = new ArrayList<>((List<?>) views.get(instance));
        List<?> p = new ArrayList<>((List<?>) params.get(instance));
        List<Object[]> out = new ArrayList<>();
        for (int i = 0; i < v.size(); i++) {
            View view = (View) v.get(i);
            // Hidden windows, windows not yet laid out (width 0), and covered or closed activities
            // are left out of drawing and touches.
            if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || gone.contains(view)) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) p.get(i);
            Rect where = new Rect();
            // Gravity 0 is read as top-start, so lp.x and lp.y are offsets from the top-left; a
            // 300×200 window with CENTER gravity and zero offsets lands at left 30, top 220.
            int gravity = lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity;
            Gravity.apply(gravity, view.getWidth(), view.getHeight(), new Rect(0, 0, W, H), lp.x, lp.y, where);
            out.add(new Object[]{view, where, lp.type});
        }
        // An activity's own window lies under the dialogs and menus shown over it.
        out.sort(java.util.Comparator.comparingInt(w -> (Integer) w[2]));
        // List.sort is stable, so windows of one type keep their add order, later ones above.
        return out;
    }

    private BufferedImage draw() throws Exception {
        // ARGB_8888 pixels come out of getPixels as ARGB ints, the same packing TYPE_INT_ARGB
        // takes in setRGB.
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (Object[] w : windows()) {
            Rect where = (Rect) w[1];
            canvas.save();
            canvas.translate(where.left, where.top);
            ((View) w[0]).draw(canvas);
            canvas.restore();
        }
        int[] pixels = new int[W * H];
        bitmap.getPixels(pixels, 0, W, 0, 0, W, H);
        BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, W, H, pixels, 0, W);
        return image;
    }

    /** A click goes to the top window under it, as a press and a release. */
    private void touch(int x, int y) throws Exception {
        List<Object[]> windows = windows();
        // Windows are searched top down; a click that hits none goes to the bottom one, with
        // coordinates that may lie outside it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            Rect where = (Rect) windows.get(i)[1];
            if (where.contains(x, y) || i == 0) {
                View view = (View) windows.get(i)[0];
                long now = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    // Coordinates become relative to the window's top-left; down and up share one
                    // time, making a tap with no hold.
                    MotionEvent event = MotionEvent.obtain(now, now, action, x - where.left, y - where.top, 0);
                    view.dispatchTouchEvent(event);
                    event.recycle();
                }
                return;
            }
        }
    }

    private void back() throws Exception {
        List<Object[]> windows = windows();
        View top = (View) windows.get(windows.size() - 1)[0];
        // With more than one window the top one sits over the activity's own, so a full back press
        // goes to it; otherwise the front activity handles back directly.
        if (windows.size() > 1) {
            long now = SystemClock.uptimeMillis();
            top.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
            top.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        } else {
            stack.peek().get().onBackPressed();
        }
    }

    /** Opens what the app started and closes what it finished. */
    private void follow() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> type = null;
            try {
                // An intent with no component, or one naming no known class, is only printed.
                if (intent.getComponent() != null) {
                    type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                }
            } catch (ClassNotFoundException e) {
                type = null;
            }
            if (type == null) {
                System.out.println("The app asks the system to open: " + intent);
                continue;
            }
            if (!stack.isEmpty()) {
                // The covered activity's window leaves drawing and touches; a finishing one skips
                // pause and stop because the loop below destroys it.
                gone.add(stack.peek().get().getWindow().getDecorView());
                if (!stack.peek().get().isFinishing()) {
                    stack.peek().pause().stop();
                }
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        }
        boolean closed = false;
        // Finishing activities are popped from the top with a full teardown; if B over A finishes,
        // B is destroyed and A becomes the top.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            gone.add(stack.peek().get().getWindow().getDecorView());
            stack.pop().pause().stop().destroy();
            closed = true;
        }
        // finishAffinity() closes the activities below as well.
        stack.removeIf(c -> c.get().isFinishing() && c.destroy() != null);
        // Only after a pop does the new top return: its window is drawn again, and it runs restart
        // then resume after the pause and stop it got when covered.
        if (closed && !stack.isEmpty()) {
            gone.remove(stack.peek().get().getWindow().getDecorView());
            stack.peek().restart().resume();
        }
    }
}
