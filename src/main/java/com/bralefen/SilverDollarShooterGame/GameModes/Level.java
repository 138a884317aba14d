/*
 * Plain data holder for a level: an id, spawn times and an event count.
 */
package com.bralefen.SilverDollarShooterGame.GameModes;

public class Level {
	int id;
	float[] spawnTimes;
	int numEvents;
}
