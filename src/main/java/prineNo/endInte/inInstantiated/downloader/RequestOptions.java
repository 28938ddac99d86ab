package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;
import prineNo.endInte.inInstantiated.http.downloader.image.ImageProcessor;

public class RequestOptions {

    private ImageProcessor bodyParser;
    private Resolver errorPolicy;

    public RequestOptions(OptionsBuilder builder) {
        this.bodyParser = builder.formatter;
        this.errorPolicy = builder.parser;
    }

    public ImageProcessor getBodyParser() {
        return bodyParser;
    }

    public Resolver getErrorPolicy() {
        return errorPolicy;
    }

}
