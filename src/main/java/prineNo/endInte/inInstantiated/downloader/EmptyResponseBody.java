package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Result;

class EmptyResponseBody extends Result {

    final StringTaskCreator owner;
    EmptyResponseBody(StringTaskCreator z, Object value){
        super(value);
        this.owner = z;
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
