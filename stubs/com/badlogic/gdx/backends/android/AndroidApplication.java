// Stand-in for libGDX's Android backend, which no served gdx has in the version this game is written
// for. The renderer is not rebuilt: the game view runs the listener's frames and passes touches on,
// and nothing is drawn.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;

public class AndroidApplication extends Activity implements Application {
	private static final long FRAME_MILLIS = 16;

	/** Runs on the UI thread. */
	public Handler handler;

	private GameView mView;
	/** Logs until the game sets LOG_NONE. */
	private int mLogLevel = LOG_NONE + 1;
	private boolean mRunning;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
	}

	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		mView = new GameView(this, listener, config);
		Gdx.app = this;
		Gdx.graphics = mView;
		Gdx.input = mView;
		Gdx.files = new Files(getAssets());
		Gdx.audio = new Audio();
		return mView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mRunning = true;
		if (mView != null && mView.mCreated) {
			mView.mListener.resume();
			mView.startFrames();
		}
	}

	@Override
	protected void onPause() {
		mRunning = false;
		if (mView != null && mView.mCreated) {
			handler.removeCallbacks(mView);
			mView.mListener.pause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (mView != null && mView.mCreated) {
			mView.mListener.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void log(String tag, String message) {
		if (mLogLevel > LOG_NONE) {
			// Any level above LOG_NONE logs here, while libGDX's backend logs only from LOG_INFO
			// up, so LOG_ERROR silences it there.
			Log.i(tag, message);
		}
	}

	@Override
	public void setLogLevel(int logLevel) {
		mLogLevel = logLevel;
	}

	@Override
	public Preferences getPreferences(String name) {
		return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	@Override
	public Graphics getGraphics() {
		return mView;
	}

	/** Creates the game once it has a size, then renders a frame about every 16 ms while resumed. */
	private class GameView extends View implements Graphics, Input, Runnable {
		final ApplicationListener mListener;
		private final AndroidApplicationConfiguration mConfig;
		boolean mCreated;
		private InputProcessor mProcessor;
		private long mLastFrame;
		private float mDeltaTime;

		GameView(Context context, ApplicationListener listener, AndroidApplicationConfiguration config) {
			super(context);
			mListener = listener;
			mConfig = config;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int[] size = mConfig.resolutionStrategy.calcMeasures(widthMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(size[0], size[1]);
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			if (!mCreated) {
				mListener.create();
				mCreated = true;
				if (mRunning) {
					startFrames();
				}
			}
			mListener.resize(width, height);
		}

		void startFrames() {
			mLastFrame = SystemClock.uptimeMillis();
			handler.removeCallbacks(this);
			// Frames run on the UI thread, posted every 16 ms, while libGDX renders continuously
			// on its own GL thread.
			handler.postDelayed(this, FRAME_MILLIS);
		}

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			mDeltaTime = (now - mLastFrame) / 1000f;
			mLastFrame = now;
			mListener.render();
			if (mRunning) {
				handler.postDelayed(this, FRAME_MILLIS);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (mProcessor != null) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				// Only ACTION_DOWN and ACTION_UP pass on, as pointer 0, while libGDX also reports
				// drags and every pointer.
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					mProcessor.touchDown(x, y, 0, 0);
				} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
					mProcessor.touchUp(x, y, 0, 0);
				}
			}
			return true;
		}

		@Override
		public float getDeltaTime() {
			return mDeltaTime;
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			mProcessor = processor;
		}

		@Override
		public void vibrate(int milliseconds) {
			((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
		}
	}
}
