// Stand-in for the Baidu Map SDK (Marker) in this build.
package com.baidu.mapapi.map;

public class Marker {
}
