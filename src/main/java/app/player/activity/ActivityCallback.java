package app.player.activity;

/** A callback the game activity may hold. */
interface ActivityCallback {
}
