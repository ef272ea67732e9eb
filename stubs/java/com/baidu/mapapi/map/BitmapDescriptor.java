// Stand-in for the Baidu map SDK's BitmapDescriptor: an image for the map (here the drawable resource it names).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
