/*
 * Checks, under Robolectric, how a shot Plate breaks up inside the physics world of a classic-mode
 * game model. The first test steps the world and checks that isOffScreen is true exactly when all
 * four fragments have dropped below y = -2, and that removing missed targets brings the world's
 * body count back to where it was before the plate was added. The second test gives the plate a
 * 3x3 grid of pieces and checks that each fragment gets its own piece and that all nine are used.
 */
package com.bralefen.SilverDollarShooterGame.Targets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.bralefen.SilverDollarShooterFree.Play;
import com.bralefen.SilverDollarShooterFree.R;
import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BreakableTargetTest {

    @Test
    public void shotPlateBreaksIntoFourAndIsOffScreenOnlyWhenAllHaveFallen() {
        GameModel model = new Play(R.id.classic_mode_button).model();
        World world = Play.field(model, "mWorld");
        // Reaches the jbox2d world inside the wrapper, whose body count shows how many bodies
        // exist.
        org.jbox2d.dynamics.World physics = Play.field(world, "mWorld");
        // Taken before the plate exists, so the final check proves that the plate's bodies and all
        // its fragment bodies were destroyed.
        int bodies = physics.getBodyCount();
        Plate plate = new Plate(0, 10, 5, 0, 0, 1, 1, world, new TextureRegion[4], new TextureRegion[2][2], null, null, 2, 2);
        model.addTarget(plate, false);
        plate.shootTarget();
        assertEquals(4, plate.mTargetFragments.size());

        boolean sawSomeFallen = false;
        // 300 steps of 1/60 s simulate five seconds, which the final assertions need to be long
        // enough for every fragment to fall.
        for (int step = 0; step < 300; step++) {
            int fallen = 0;
            for (BreakableTarget.TargetFragment fragment : plate.mTargetFragments) {
                fallen += fragment.mFragBody.getPosition().y < -2 ? 1 : 0;
            }
            // True once some but not all fragments are down, which proves the loop reached the
            // case where isOffScreen must still be false.
            sawSomeFallen |= fallen > 0 && fallen < 4;
            // Checked before each step, so the state straight after shooting is tested too.
            assertEquals(fallen == 4, plate.isOffScreen());
            world.step(1 / 60f, 3, 3);
        }
        assertTrue(sawSomeFallen);
        assertTrue(plate.isOffScreen());

        // Removing the fallen plate takes its fragments out of the world too.
        model.removeMissedTargets();
        assertEquals(bodies, physics.getBodyCount());
    }

    @Test
    public void oddGridBreaksIntoEveryPiece() {
        World world = Play.field(new Play(R.id.classic_mode_button).model(), "mWorld");
        TextureRegion[][] pieces = new TextureRegion[3][3];
        Set<TextureRegion> unused = new HashSet<TextureRegion>();
        for (TextureRegion[] row : pieces) {
            for (int column = 0; column < row.length; column++) {
                // Nine separate objects, so the set keeps all nine and matches a fragment's region
                // only when it is one of these same objects.
                row[column] = new TextureRegion(null, 0, 0, 1, 1);
            }
            unused.addAll(Arrays.asList(row));
        }
        Plate plate = new Plate(0, 10, 5, 0, 0, 1, 1, world, new TextureRegion[4], pieces, null, null, 3, 3);
        plate.shootTarget();
        for (BreakableTarget.TargetFragment fragment : plate.mTargetFragments) {
            // remove is false for a region that is not in the grid or was already taken by another
            // fragment, so a repeated piece fails here.
            assertTrue(unused.remove(fragment.mFragmentTextureRegion));
        }
        // Together with the loop, an empty set means exactly nine fragments, one per piece.
        assertTrue(unused.isEmpty());
    }
}
