/*
 * Applies the classic rules on top of the shared game model. Each tick runs the base update and
 * then the model's own tick handling. removeMissedTargets drops targets that have fallen below the
 * field, and counts any that were never hit as misses in the shared game state. Once the misses
 * pass the limit, the game ends. A touch scores only a target not yet hit. The three HUD strings
 * read the miss count, score and accuracy from the same state object.
 */
package com.bralefen.SilverDollarShooterGame.GameModes.Classic;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;
import com.bralefen.SilverDollarShooterGame.GameModes.GameState;
import com.bralefen.SilverDollarShooterGame.Targets.Target;

public class ClassicMode extends GameModel {

	/**
	 * The check is "greater than", so four misses are allowed and the fifth one ends the game.
	 */
	private static final int MAX_MISSES = 4;

	public ClassicMode(float width, float height, Constants.ScreenResolution resolution, World world, GameState gameState) {
		super(width, height, resolution, world);
		mGameState = gameState;
	}

	@Override
	public void startGame() {
		super.startGame();
	}
	
	@Override
	public void tick(float dt, int timeStep) {
		super.tick(dt, timeStep);
		
		handleTick();
	}

	@Override
	public void removeMissedTargets() {
		// Targets are collected first and removed after the loop, so the actor group is not
		// changed while it is being iterated.
		mTargetsToRemove.clear();
		for (Actor actor : mTargetGroup.getActors()) {
			// Every actor in the target group must be a Target, or this cast throws.
			Target target = (Target) actor;
			Body body = target.getBody();
			// The y value is in physics units from the body. Below -2.0, the target has fallen
			// past the bottom of the field.
			if (body.getPosition().y < -2.0f) {
				mTargetsToRemove.add(target);
				if (!target.isTargetHit())
					mGameState.incrementMissedTargets();
				// The limit is checked for each removed target, whether or not that target was
				// hit.
				if (getTargetsMissed() > ClassicMode.MAX_MISSES)
					gameOver();
			}
		}
		for (Target target : mTargetsToRemove) {
			removeTarget(target);
		}
	}

	@Override
	protected void handleTouchedTarget(Target target) {
		// This guard stops a target that was already hit from scoring or counting a hit twice.
		if (!target.isTargetHit()) {
			mGameState.addScore(target.getPoints());
			mGameState.incrementShotsHit();
			target.shootTarget();
		}

	}
	
	@Override
	public String getLeftDisplayString() {
		return "Missed: " + getTargetsMissed();
	}

	@Override
	public String getRightDisplayString() {
		return "Score: $" + mGameState.getScore();
	}

	@Override
	public String getCenterDisplayString() {
		return "Accuracy: " + mGameState.getAccuracyString() + "%";
	}
	
	public int getTargetsMissed() {
		// The cast needs the constructor's state to be a ClassicModeGameState, which
		// ClassicModeGame supplies.
		return ((ClassicModeGameState) mGameState).getTargetsMissed();
	}


}
