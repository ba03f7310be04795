/*
 * Wraps a GameHelper made for the Game activity and forwards sign-in lifecycle calls to it.
 * Subclasses supply the SignInListener success and failure callbacks. onCreate hands helper.setup
 * this object as listener, along with the requestCode field (3) and the scopes array. The getters,
 * sign-in and sign-out methods each forward one call to the helper and return its result
 * unchanged.
 */
package app.signin;

import activity.Game;

import android.content.Intent;
import android.os.Bundle;

public abstract class BaseSignInHelper implements SignInListener 
{	
	protected GameHelper helper;
	protected int requestCode = 3;
	protected Game activity;
	private String[] scopes;
    
	protected BaseSignInHelper(Game game) 
    {
        this.activity = game;
        this.helper = new GameHelper(this.activity);
    }
    
    protected void connect() 
    {
    	this.helper.connect(activity);
    }
    
    /**
     * The requestCode parameter shadows the field, so the incoming code is forwarded as given, not
     * 3.
     */
    protected void onActivityResult(int requestCode, int responseCode,
            Intent intent)
    {
    	helper.onActivityResult(requestCode, responseCode, intent);
    }
    
    protected void onCreate(Bundle savedInstanceState)
    {
    	helper.setup(this, requestCode,scopes);
    }
    
    protected void debugLog(String message)
    {
    	helper.debugLog(message);
    }
    
    protected void disconnect()
    {
    	helper.disconnect();
    }
        
    protected com.google.android.gms.games.b_2 getGamesClient()
    {
        return helper.getGamesClient();
    }
    
    protected com.google.android.gms.plus.a_2 getPlusClient()
    {
        return helper.getPlusClient();
    }

    protected boolean isSignedIn() 
    {
    	return helper.isSignedIn();
    }

    protected void signOut()
    {
    	helper.signOut();
    }
    
    protected void beginUserInitiatedSignIn() 
    {
    	helper.beginUserInitiatedSignIn();
    }
    
    protected String getInvitationId()
    {
    	return helper.getInvitationId();
    }
    
    protected void registerConnectionCallbacks()
    {
    	// Looks up the games client through helper on each call and passes the helper, cast to
    	// c_2, to its a method.
    	getGamesClient().a((com.google.android.gms.common.c_2) helper);
    }
    
}
