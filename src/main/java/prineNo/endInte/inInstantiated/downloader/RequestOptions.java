/*
 * Immutable bundle of two optional request hooks, an ImageProcessor and a Resolver, copied from an
 * OptionsBuilder when the options object is created.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;
import prineNo.endInte.inInstantiated.http.downloader.image.ImageProcessor;

public class RequestOptions {

    private ImageProcessor imageProcessor;
    private Resolver parser;

    /**
     * The builder's formatter and parser are read once here, so builder changes made afterwards
     * are not seen; a null builder throws NullPointerException.
     */
    public RequestOptions(OptionsBuilder builder) {
        this.imageProcessor = builder.formatter;
        this.parser = builder.parser;
    }

    public ImageProcessor getImageProcessor() {
        return imageProcessor;
    }

    public Resolver getParser() {
        return parser;
    }

}
