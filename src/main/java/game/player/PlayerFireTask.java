/*
 * Runnable that calls Player.shoot(); Player.fire() queues it through Game instead of shooting
 * directly.
 */
package game.player;

class PlayerFireTask implements Runnable {
	final Player player;

	PlayerFireTask(Player player) {
		this.player = player;
	}

	@Override
	public void run() {
		player.shoot();
	}
}
