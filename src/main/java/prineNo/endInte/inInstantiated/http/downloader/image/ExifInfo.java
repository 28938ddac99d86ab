/*
 * Immutable rotation and mirror setting that ImageCompressor applies to a bitmap before saving;
 * the no-argument form means no change.
 */
package prineNo.endInte.inInstantiated.http.downloader.image;

class ExifInfo {

    public final int rotation;
    public final boolean mirrored;

    protected ExifInfo() {
        this.rotation = 0;
        this.mirrored = false;
    }

    protected ExifInfo(int rotation, boolean mirrored) {
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
