/*
 * Pairs empty JUnit 4 setup and teardown hooks with a testWallCollision method.
 */
package com.bralefen.SilverDollarShooterGame.test;

import org.junit.After;
import org.junit.Before;

public class TargetTest {

	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

	public void testWallCollision() {
	}
}
