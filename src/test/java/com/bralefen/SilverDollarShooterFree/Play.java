package com.bralefen.SilverDollarShooterFree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/** Test helper: starts a game screen, runs its frames and taps its targets as a player does. */
public class Play {
    public final ActivityController<? extends Activity> controller;
    public final Activity activity;

    /** Starts the game screen with its target spawns drawn from a fixed seed. */
    public Play(Class<? extends Activity> gameActivity) {
        controller = Robolectric.buildActivity(gameActivity).setup();
        activity = controller.get();
        Random random = field(model(), "mRand");
        random.setSeed(1);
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
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs frames until an unshot coin or plate flies, then taps its centre. */
    public Target shootNext() {
        for (int frame = 0; frame < 10000; frame++) {
            Group targets = field(model(), "mTargetGroup");
            for (Actor actor : targets.getActors()) {
                Target target = (Target) actor;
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
        float screenY = view.getHeight() - y / model().height * view.getHeight();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0));
    }

    /** Runs frames until the game is over, at most ten minutes of play. */
    public void runUntilGameOver() {
        for (int second = 0; second < 600 && model().getGameRunningState() != 4; second++) {
            run(1000);
        }
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(".highScores", 0);
    }

    /** Clicks a dialog's button and lets its listeners run. */
    public static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
