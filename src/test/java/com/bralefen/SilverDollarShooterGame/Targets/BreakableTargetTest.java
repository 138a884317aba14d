package com.bralefen.SilverDollarShooterGame.Targets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.bralefen.SilverDollarShooterFree.Play;
import com.bralefen.SilverDollarShooterFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BreakableTargetTest {

    @Test
    public void shotPlateBreaksIntoFourAndIsOffScreenOnlyWhenAllHaveFallen() {
        World world = Play.field(new Play(R.id.classic_mode_button).model(), "mWorld");
        Plate plate = new Plate(0, 10, 5, 0, 0, 1, 1, world, new TextureRegion[4], new TextureRegion[2][2], null, null, 2, 2);
        plate.shootTarget();
        assertEquals(4, plate.mTargetFragments.size());

        boolean sawSomeFallen = false;
        for (int step = 0; step < 300; step++) {
            int fallen = 0;
            for (BreakableTarget.TargetFragment fragment : plate.mTargetFragments) {
                fallen += fragment.mFragBody.getPosition().y < -2 ? 1 : 0;
            }
            sawSomeFallen |= fallen > 0 && fallen < 4;
            assertEquals(fallen == 4, plate.isOffScreen());
            world.step(1 / 60f, 3, 3);
        }
        assertTrue(sawSomeFallen);
        assertTrue(plate.isOffScreen());
    }
}
