package app.player.activity;

import java.util.HashMap;
import java.util.Map;

/** Request headers kept for the game's session; cleared when the game activity goes away. */
final class HeaderCache {
    static final Map<String, String> headers = new HashMap<>();

    private HeaderCache() {
    }

    static void clear() {
        headers.clear();
    }
}
