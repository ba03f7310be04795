// Stand-in for the engine's vertex buffer object manager (obfuscated org.andengine.opengl.d.e_2); nothing is drawn. Not the real engine.
package org.andengine.opengl.d;

public class e_2
{
}
