// Stand-in for Google Maps' LatLng (com.google.android.gms:play-services-maps, not in this build): a point on
// the earth, as Places hands it out.
package com.google.android.gms.maps.model

class LatLng(val latitude: Double, val longitude: Double)
