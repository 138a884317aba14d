/*
 * Exposes the inherited missed-target counter that ClassicMode reads.
 */
package com.bralefen.SilverDollarShooterGame.GameModes.Classic;

import com.bralefen.SilverDollarShooterGame.GameModes.GameState;

public class ClassicModeGameState extends GameState {
	
	public int getTargetsMissed() {
		return mTargetsMissed;
	}

}
