/*
 * Pairs a Box2D World field with JUnit 4 hooks that run before and after each test.
 */
package com.bralefen.SilverDollarShooterGame.test;

import com.badlogic.gdx.physics.box2d.World;

import org.junit.After;
import org.junit.Before;

public class GameModelTest {

	World mWorld;
	
	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

}
