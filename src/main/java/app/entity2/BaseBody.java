package app.entity2;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.d.h_2;

import shop.Direction;

/**
 * Pairs a physics body with its sprite; subclasses assign both in their constructors.
 */
public abstract class BaseBody {
	public Body body;
	public h_2 sprite;
	public boolean removed = false;
	public Direction direction = Direction.UP;
	/**
	 * needsRefresh starts true, so a new body is always processed once.
	 */
	protected boolean enabled = true;  
	protected boolean needsRefresh = true; 

	public void setDirection(Direction direction) {
		this.direction = direction;		
	}

	public void setFlipped(boolean flag){
		sprite.f(flag);
	}

	public Body getBody(){
		return body;
	}

	public void setVisible(boolean flag){
		sprite.e(flag);
	}
	
	public h_2 getSprite(){
		return sprite;
	}
	
	public void setEnabled(boolean flag) {
		// needsRefresh is set only when the flag actually changes.
		if(enabled == !flag){
			needsRefresh = true;
		}
		enabled = flag;
	}
	
    public float getRotation(){

		return sprite.c_();
	}

	public float getWidth(){

		return sprite.o();
	}

	public float getHeight(){

		return sprite.e();
	}

	public float getScaleX(){

		return sprite.f();
	}
	
	public float getScaleY(){

		return sprite.g();
	}
	
	public float getAlpha(){

		return sprite.h();
	}
	
	public boolean isVisible(){

		return sprite.N();
	}
	
	public boolean isFlipped(){

		return sprite.M();
	}
	
	/**
	 * body and sprite must both be assigned before this is called.
	 */
	protected void attachSprite(){
		body.setAttachedSprite(sprite);
	}

	public Direction getDirection() {
		return direction;
	}	
}
