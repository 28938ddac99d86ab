package app.player.activity;

/** Listens to the game activity's state. */
public interface StateListener {
}
