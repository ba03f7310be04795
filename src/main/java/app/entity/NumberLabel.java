/*
 * Pairs an icon with a number shown in the game font, as one HUD item. Each constructor sizes the
 * icon by sprite.e() and sprite.f() times modifier times the resource scale, places it at x plus
 * inset, and puts the text padding to its right at y-1. setValue swaps in a new text object at
 * that spot, and a_ moves both. getWidth and c_ give CompactHud and FullHud what they need to
 * chain labels left to right.
 */
package app.entity;

import android.opengl.GLES20;

import org.andengine.b.a.a.a_2;
import org.andengine.c.d.h_2;
import org.andengine.opengl.c.c.b_2;
import org.andengine.opengl.d.e_2;

import game.sprite.GameResources;

public class NumberLabel extends a_2
{
	private org.andengine.c.d.h_2 sprite;
	private float x,y,spriteWidth,spriteHeight,labelWidth;
	/**
	 * Only the int constructor scales these two by the square of the resource scale. The float
	 * constructor keeps 4 and 6.
	 */
	private int padding = 4,inset = 6;
	private e_2 bufferManager;
	private org.andengine.opengl.a.a_2 font;
	private org.andengine.c.e.b_2 label;
	
	public NumberLabel(float x, float y, org.andengine.b.a.b_2 camera, b_2 texture, e_2 bufferManager, float initialValue,float modifier,GameResources resources)
	{
		super();
		font = resources.getFont();
		this.bufferManager = bufferManager;
		this.b(camera);
		this.sprite = new h_2(0, 0, texture, bufferManager);
		this.spriteWidth = sprite.e()*modifier*resources.getScale();
		this.spriteHeight = sprite.f()*modifier*resources.getScale();
		sprite.b((int)spriteWidth, (int)spriteHeight);
		sprite.a_((int)(x+inset), (int)y);
		this.x = sprite.c_();
		this.y = sprite.o();
		this.sprite.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.b(sprite);
		// whole numbers are shown without a fractional part
		if(initialValue%1==0)
		{
			this.label = new org.andengine.c.e.b_2(this.x+this.spriteWidth+padding, this.y-1, this.font,String.valueOf((int)initialValue), new org.andengine.c.e.c_2(org.andengine.f.b_2.LEFT), bufferManager);
		}
		else
		{
			this.label = new org.andengine.c.e.b_2(this.x+this.spriteWidth+padding, this.y-1, this.font,String.valueOf(initialValue), new org.andengine.c.e.c_2(org.andengine.f.b_2.LEFT), bufferManager);
		}
		this.b(label);
		// labelWidth is taken once from the first label, and setValue never updates it. getWidth
		// therefore depends only on the initial value.
		this.labelWidth = label.e();
	}
	
	public NumberLabel(float x, float y, org.andengine.b.a.b_2 camera, b_2 texture, e_2 bufferManager, int initialValue, float modifier,GameResources resources)
	{
		super();
		font = resources.getFont();
		this.bufferManager = bufferManager;
		this.b(camera);
		// The int cast truncates. Scale 2 gives padding 4*2*2 = 16 and inset 6*2*2 = 24, while
		// scale 1.1 gives 4*1.21 = 4.84, which becomes 4.
		padding = (int)(padding*resources.getScale()*resources.getScale());
		inset = (int)(inset*resources.getScale()*resources.getScale());
		this.sprite = new h_2(0, 0, texture, bufferManager);
		this.spriteWidth = sprite.e()*modifier*resources.getScale();
		this.spriteHeight = sprite.f()*modifier*resources.getScale();
		sprite.b((int)spriteWidth, (int)spriteHeight);
		sprite.a_((int)(x+inset), (int)y);
		this.x = sprite.c_();
		this.y = sprite.o();
		this.sprite.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.b(sprite);
		this.label = new org.andengine.c.e.b_2(this.x+this.spriteWidth+padding, this.y-1, this.font,String.valueOf(initialValue), new org.andengine.c.e.c_2(org.andengine.f.b_2.LEFT), bufferManager);
		this.b(label);
		this.labelWidth = label.e();
	}
	
	public void setValue(int value)
	{
		// The text is rebuilt on every call rather than edited: c is given the old label and b the
		// new one, the same b the constructors use. The new one is placed with sprite.e() rather
		// than the stored spriteWidth.
		this.c(label);
		label = new org.andengine.c.e.b_2(this.x+this.sprite.e()+padding, this.y-1, this.font,String.valueOf(value), new org.andengine.c.e.c_2(org.andengine.f.b_2.LEFT), bufferManager);
		this.b(label);
	}
	
	public void setValue(float value)
	{
		this.c(label);
		// value%1==0 picks whole numbers, so 5.0f prints as "5" and 2.5f as "2.5".
		if(value%1==0)
		{
			label = new org.andengine.c.e.b_2(this.x+this.sprite.e()+padding, this.y-1, this.font,String.valueOf((int)value), new org.andengine.c.e.c_2(org.andengine.f.b_2.LEFT), bufferManager);
		}
		else
		{
			label = new org.andengine.c.e.b_2(this.x+this.sprite.e()+padding, this.y-1, this.font,String.valueOf(value), new org.andengine.c.e.c_2(org.andengine.f.b_2.LEFT), bufferManager);
		}
		this.b(label);
	}
	@Override
	public void a_(float x, float y)
	{
		// Placed as in the constructor: the icon at the inset, the label right of it.
		sprite.a_(x+inset, y);
		this.x = x+inset;
		this.y = y;
		label.a_(this.x+this.sprite.e()+padding, this.y-1);
	}
	
	public float getWidth()
	{
		// With the int constructor at scale 1, an icon 20 wide and a first label 30 wide give 20 +
		// 4 + 30 = 54.
		return spriteWidth+padding+labelWidth;
	}

	/**
	 * Returns the inset-shifted x, not the x given to the constructor or a_. HUD chaining
	 * therefore starts the next label at this value plus getWidth.
	 */
	@Override
	public float c_()
	{
		return x;
	}
}
