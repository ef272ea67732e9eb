// Stand-in for the Baidu map SDK's MyLocationData: the user's position drawn on the map (nothing is drawn here).
package com.baidu.mapapi.map;

public class MyLocationData {
    private MyLocationData() {
    }

    public static class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        /**
         * Values are dropped here, while Baidu's MyLocationData keeps them as fields.
         */
        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
