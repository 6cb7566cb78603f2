// Stand-in for AMap's forward-geocode result (AMap search service); the app only names it in its listener.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
