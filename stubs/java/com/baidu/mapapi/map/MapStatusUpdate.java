// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's view (nothing is drawn here).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
