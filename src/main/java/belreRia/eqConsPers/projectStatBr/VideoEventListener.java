package belreRia.eqConsPers.projectStatBr;

/** Hears a video player's events: its id and what happened. */
interface VideoEventListener {
    void onVideoEvent(int videoId, int event);
}
