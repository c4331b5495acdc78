// Stand-in for the platform's list result model (outside code that can't be had): a result with
// the total size of the list.
package com.ds.config;

public class ListResultModel<T> extends ResultModel<T> {
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
