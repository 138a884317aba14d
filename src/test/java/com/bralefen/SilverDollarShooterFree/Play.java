/*
 * Drives the free edition in Robolectric as a player would. The constructor goes from the menu to
 * New Game to a mode button through menu and follow, keeps the game activity's controller, and
 * reseeds the model's Random so target spawns repeat between runs. game, model and view read
 * private fields by name through field. run idles the main looper to advance frames, and tap turns
 * model coordinates into touch events. shootNext and runUntilGameOver repeat run with frame and
 * time caps, so a broken game ends the loop instead of hanging.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;
import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;
import com.bralefen.SilverDollarShooterGame.Targets.Clock;
import com.bralefen.SilverDollarShooterGame.Targets.Target;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/** Test helper: starts a game screen, runs its frames and taps its targets as a player does. */
public class Play {
    public final ActivityController<? extends Activity> controller;
    public final Activity activity;

    /**
     * Starts a game as a user does: New Game from the main menu, then the mode's button. Its target
     * spawns are drawn from a fixed seed.
     */
    public Play(int modeButton) {
        controller = follow(follow(menu(), R.id.new_game_button).get(), modeButton);
        activity = controller.get();
        // The seed is set after setup, so any random draws made while the screen was starting do
        // not repeat between runs.
        Random random = field(model(), "mRand");
        random.setSeed(1);
    }

    /** Launches the app and accepts its licence agreement. */
    public static StartupActivityFree menu() {
        StartupActivityFree menu = Robolectric.buildActivity(StartupActivityFree.class).setup().get();
        // Clicks whichever dialog was shown last; on a first launch that is the licence dialog.
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        return menu;
    }

    /** Presses a button and starts the screen that it asks for. */
    public static ActivityController<? extends Activity> follow(Activity from, int button) {
        from.findViewById(button).performClick();
        // The started intent must name an explicit component. Its class is loaded by name and
        // built with the same intent, so any extras carry over.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through create, start and resume, so it is showing when
            // returned.
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public SilverDollarShooterGame game() {
        return field(activity, "mGame");
    }

    public GameModel model() {
        return field(game(), "mGameModel");
    }

    public View view() {
        return field(activity, "mGameView");
    }

    /** Runs the game's frames for this much time. */
    public static void run(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due in that time;
        // run(0) runs only tasks already due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs frames until an unshot coin or plate flies, then taps its centre. */
    public Target shootNext() {
        // At most 10000 frames of 16 ms, which is 160 s of game time, before giving up.
        for (int frame = 0; frame < 10000; frame++) {
            // Read again each frame, because targets spawn and are removed between frames.
            Group targets = field(model(), "mTargetGroup");
            for (Actor actor : targets.getActors()) {
                Target target = (Target) actor;
                // Clocks and shot targets are skipped, and only targets above y = 1 count, so the
                // tap lands on one in flight.
                if (!(target instanceof Clock) && !target.isTargetHit() && target.y > 1) {
                    tap(target.x, target.y);
                    return target;
                }
            }
            run(16);
        }
        throw new AssertionError("no target flew");
    }

    /** Taps the game view at a point of the model, in metres, y up. */
    public void tap(float x, float y) {
        View view = view();
        float screenX = x / model().width * view.getWidth();
        // Model y points up and screen y points down, so y is flipped. For example, with a model
        // height of 10 and a view 400 pixels high, y = 2 gives 400 - 80 = 320.
        float screenY = view.getHeight() - y / model().height * view.getHeight();
        // Down and up share one timestamp, so the view sees an instant tap at that point.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0));
    }

    /** Runs frames until the game is over, at most ten minutes of play. */
    public void runUntilGameOver() {
        // 4 is the running state that GameStateTest sees for game over. The loop stops there, or
        // after 600 one-second steps.
        for (int second = 0; second < 600 && model().getGameRunningState() != 4; second++) {
            run(1000);
        }
    }

    public static SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE. The tests read and seed scores and settings in this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences(".highScores", 0);
    }

    /** Clicks a dialog's button and lets its listeners run. */
    public static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog delivers button clicks through the main looper, so idling it runs the
        // listener and any dismissal before this returns.
        ShadowLooper.idleMainLooper();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // Climbs from the runtime class through its superclasses, so a field declared higher up is
        // found; the first class that declares the name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                // The cast is unchecked, so a wrong T fails with ClassCastException at the
                // caller's assignment, not here.
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached when no class in the chain declares the name.
        throw new AssertionError("no field " + name);
    }
}
