/*
 * Callbacks that a sign-in flow reports to, one for success and one for failure.
 */
package app.signin;

public interface SignInListener
{
	void onSignInSucceeded();
	
	void onSignInFailed();
}
