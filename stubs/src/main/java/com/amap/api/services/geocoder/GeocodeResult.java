// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeResult), which answers
// locally here. Only the type is used (OnGeocodeSearchListener); no forward geocoding is run.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
