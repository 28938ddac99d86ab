package belreRia.eqConsPers.projectStatBr;

/** Hears a video player's events: its id and what happened. */
interface SizeListener {
    void onSizeChanged(int videoId, int event);
}
