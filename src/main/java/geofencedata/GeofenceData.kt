package geofencedata

/** A geofence that app.geofence.GeofenceFilter judges; no caller reads its fields. */
class GeofenceData
