/*
 * Box2D contact listener that passes each new contact's two bodies, in fixture order, to
 * CollisionHandler.dispatchContact and, before each solve, disables contacts between an enemy and
 * its own bullet.
 */
package game.collision;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.badlogic.gdx.physics.box2d.Manifold;

class CollisionListener implements ContactListener {
	
	final CollisionHandler collisionHandler;

	CollisionListener(final CollisionHandler handler) {
		this.collisionHandler = handler;
	}

	@Override
	public void beginContact(final Contact contact) {
		collisionHandler.dispatchContact(contact.getFixtureA().getBody(),
				contact.getFixtureB().getBody(), contact);
	}

	@Override
	public void endContact(final Contact contact) {
		// nothing to do here
	}

	@Override
	public void preSolve(final Contact contact, final Manifold oldManifold) {
		// Box2D re-enables contacts every step, so the disable in onEnemyContact lasts one step;
		// repeating it on each preSolve stops an enemy and the bullet sharing its user data object
		// from colliding for as long as they overlap.
		if (((	contact.getFixtureA().getBody().getBodyType()
				==	 GameBodyType.ENEMY
				&& 	contact.getFixtureB().getBody().getBodyType() 
				== 	GameBodyType.ENEMY_BULLET)
				||
				(contact.getFixtureA().getBody().getBodyType() 
						== GameBodyType.ENEMY_BULLET
					&& contact.getFixtureB().getBody().getBodyType() 
						== GameBodyType.ENEMY))
				&&	contact.getFixtureA().getBody().getUserData() 
					== contact.getFixtureB().getBody().getUserData()){
			contact.setEnabled(false);
		}	
	}

	@Override
	public void postSolve(final Contact contact, final ContactImpulse impulse) {
		// nothing to do here
	}
}
