/*
 * Holds the state shared by every game entity: a physics body, its sprite, a facing direction and
 * the stopped and refresh flags. Position, size, collided and removal-marked state are not stored
 * in fields; they are read from and written to the sprite. A subclass must therefore assign sprite
 * before any of these calls, and assign body before attachSprite.
 */
package app.entity2;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.d.h_2;

import shop.Direction;

public abstract class BaseBody {
	public Body body;
	public h_2 sprite;
	public boolean removed = false;
	public Direction direction = Direction.UP;
	protected boolean stopped = true;  
	protected boolean needsRefresh = true; 

	public void setDirection(Direction direction) {
		this.direction = direction;		
	}

	public void setCollided(boolean flag){
		sprite.f(flag);
	}

	public Body getBody(){
		return body;
	}

	public void setMarkedForRemoval(boolean flag){
		sprite.e(flag);
	}
	
	public h_2 getSprite(){
		return sprite;
	}
	
	public void setStopped(boolean flag) {
		// needsRefresh is raised only when the flag actually changes. For example, with stopped
		// true, setStopped(false) raises it, but setStopped(true) called twice does not. This
		// class never clears it.
		if(stopped == !flag){
			needsRefresh = true;
		}
		stopped = flag;
	}
	
    public float getX(){

		return sprite.c_();
	}

	public float getY(){

		return sprite.o();
	}

	public float getWidth(){

		return sprite.e();
	}

	public float getHeight(){

		return sprite.f();
	}
	
	public float getScaledWidth(){

		return sprite.g();
	}
	
	public float getScaledHeight(){

		return sprite.h();
	}
	
	public boolean isCollided(){

		return sprite.N();
	}
	
	public boolean isMarkedForRemoval(){

		return sprite.M();
	}
	
	protected void attachSprite(){
		body.setAttachedSprite(sprite);
	}

	public Direction getDirection() {
		return direction;
	}	
}
