package com.bralefen.SilverDollarShooterGame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/*
 * This class implements an indestructible wall, with the given start and end coordinates.
 */
public class Wall {
    private float mXMax, mXMin, mYMax, mYMin;
    private Body wallBody;

    // Fixed wall parameters.
    public static final float WALL_DENSITY = 1f;

    public static final float WALL_RESTITUTION = 0f;

    public static final float WALL_FRICTION = 0f;

    public Wall(World world, float x1, float y1, float x2, float y2) {
        // The bounds are stored as given and are not sorted, so mXMin exceeds mXMax when x1 > x2.
        mXMin = x1;
        mYMin = y1;

        mXMax = x2;
        mYMax = y2;

        // The midpoint of the wall.
        float midX = (x1 + x2) / 2;
        float midY = (y1 + y2) / 2;

        // The angular rotation of the wall, measured counter-clockwise from horizontal.
        float angle = (float) Math.atan2(y2 - y1, x2 - x1);

        // The length of the wall, in metres.
        float length = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
        
        // The (fixed) thickness of the wall, in metres.
        float thickness = 0.10f;

        // Calculate start and end points of the wall, so that the thickness of the wall
        // is the pre-defined thickness and its length is the pre-defined length.
        x1 = midX - (length / 2);
        // The box is rebuilt unrotated around the midpoint, with its length along x and its
        // thickness along y. For (0,0) to (3,4): x from -1 to 4, y from 1.95 to 2.05.
        y1 = midY - (thickness / 2);
        x2 = midX + (length / 2);
        y2 = midY + (thickness / 2);

        // For convenience, we are going to use the coordinates of the top-left and bottom-right
        // corners of the wall to set it.
        float centerX = (x1 + x2) / 2;
        // For the same example: centre (1.5, 2), halfWidth 2.5, halfHeight 0.05. Equal endpoints
        // give halfWidth 0.
        float centerY = (y1 + y2) / 2;
        float halfWidth = (x2 - x1) / 2;
        float halfHeight = (y2 - y1) / 2;

        if (halfWidth < 0f) {
            halfWidth = -halfWidth;
        }
        if (halfHeight < 0f) {
            halfHeight = -halfHeight;
        }

        // Collision detection polygon and properties.
        PolygonShape wallPoly = new PolygonShape();

        // Create a box with the computed half extents, rotated by the wall's angle.
        wallPoly.setAsBox(halfWidth, halfHeight, new Vector2(0, 0), angle);

        // The box is centred on the body origin and rotated here, so the body position alone
        // places the wall.
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = wallPoly;

        fixtureDef.density = WALL_DENSITY;
        fixtureDef.restitution = WALL_RESTITUTION; // 0 means it doesn't bounce at all.
        fixtureDef.friction = WALL_FRICTION;

        // Body properties.
        BodyDef bodyDef = new BodyDef();

        // The position is determined in terms of the center of the body.
        bodyDef.position.set(centerX, centerY);
        
        // Set the body.
        wallBody = world.createBody(bodyDef);

        // Create the fixture.
        wallBody.createFixture(fixtureDef);

        // Dispose the temporary shape.
        wallPoly.dispose();

        // A static body is not moved by gravity or collisions.
        wallBody.setType(BodyDef.BodyType.StaticBody);
    }
}
