package app.player.activity;

/** The game activity the splash hands over to: BaseGameActivity hosting the engine's player. */
public class GameActivity extends BaseGameActivity {
}
