package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Result;

/**
 * Result whose isSuccessful always returns true and whose getError always returns null. It wraps
 * the value given to the superclass and records the resolver that created it.
 */
class SuccessfulResult extends Result {

    final StringResolver owner;
    SuccessfulResult(StringResolver owner, Object value){
        super(value);
        this.owner = owner;
    }

    @Override
    public String getError() {
        return null;
    }

    @Override
    public boolean isSuccessful() {
        return true;
    }


}
