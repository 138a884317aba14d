/*
 * Builds a JUnit 3 suite named after this class, with no tests added.
 */
package com.bralefen.SilverDollarShooterGame.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public static Test suite() {
		TestSuite suite = new TestSuite(AllTests.class.getName());
		return suite;
	}

}
