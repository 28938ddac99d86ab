/*
 * Carries clipboard text captured by ClipboardReader and, when run, passes it unchanged to
 * coBasePrefix.miPrimePo.
 */
package prineNo.endInte.inInstantiated;

class ClipboardTextTask implements Runnable {
    final ClipboardReader parent;
    final String text;

    ClipboardTextTask(ClipboardReader parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public void run() {
        coBasePrefix.miPrimePo(text);
    }
}
