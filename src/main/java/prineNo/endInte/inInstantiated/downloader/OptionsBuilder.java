/*
 * Holds a per-request resolver and image processor for RequestOptions, whose constructor reads
 * this builder's fields. Unset fields stay null: RequestTask then skips URL processing, or falls
 * back to the config's resolver.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;
import prineNo.endInte.inInstantiated.http.downloader.image.ImageProcessor;

public class OptionsBuilder {

    Resolver parser;

    ImageProcessor formatter;

    public OptionsBuilder setParser(Resolver parser) {
        this.parser = parser;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }

    public OptionsBuilder setFormatter(ImageProcessor formatter) {
        this.formatter = formatter;
        return this;
    }

}
