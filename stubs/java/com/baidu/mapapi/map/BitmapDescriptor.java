// Stand-in for the Baidu map SDK's BitmapDescriptor: an image for the map (nothing is drawn here).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
