package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;
import prineNo.endInte.inInstantiated.platform.common.resolve.Result;

/**
 * Does no parsing: any content, including null, is wrapped unchanged in a result that always
 * reports success.
 */
public class StringResolver extends Resolver {
    @Override
    public Result<String> resolve(String content) throws Exception {
        return new SuccessfulResult(this, content);
    }
}
